/*
 * Gives typed access to twelve views of the activity_vip_settings layout, whose root is a
 * ConstraintLayout: a back image, title and description texts, a premium label, an app icon with
 * title and select-order texts, a money container, a progress bar, two RecyclerViews and a setup
 * button. Both inflate overloads create the layout and pass its root to bind, the only caller of
 * the private constructor. bind looks the children up one by one. It either returns a binding with
 * every field non-null or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dualspace.multiapp.clone.app.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VipSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final ImageView listAppIcon;
    @NonNull
    public final TextView listAppSelectOrder;
    @NonNull
    public final TextView listAppTitle;
    @NonNull
    public final LinearLayoutCompat moneyContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Both recycler fields have the same type and differ only by id, so the ids used in bind alone
     * decide which list each field holds.
     */
    @NonNull
    public final RecyclerView recyclerViewMoney;
    @NonNull
    public final AppCompatButton setupButton;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final TextView tvPremium;
    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public static VipSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The single-argument form inflates with no parent and no attachment; the caller is left
        // to place getRoot() in a view hierarchy.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VipSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here keeps the returned view the layout root, so bind searches the
        // layout's own children; attaching, if requested, happens through addView afterwards.
        View root = layoutInflater.inflate(R.layout.activity_vip_settings, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Arguments are assigned in the order given; several share a type, such as the three TextView
     * parameters and the two RecyclerView ones, so the call in bind must keep this order or fields
     * get the wrong views without a compile error.
     */
    private VipSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back, @NonNull ImageView listAppIcon, @NonNull TextView listAppSelectOrder, @NonNull TextView listAppTitle, @NonNull LinearLayoutCompat moneyContainer, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewMoney, @NonNull AppCompatButton setupButton, @NonNull AppCompatTextView tvDesc, @NonNull TextView tvPremium, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.back = back;
        this.listAppIcon = listAppIcon;
        this.listAppSelectOrder = listAppSelectOrder;
        this.listAppTitle = listAppTitle;
        this.moneyContainer = moneyContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.recyclerViewMoney = recyclerViewMoney;
        this.setupButton = setupButton;
        this.tvDesc = tvDesc;
        this.tvPremium = tvPremium;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static VipSettingsBinding bind(@NonNull View view) {
        // Twelve lookups run in field order, from back to tvTitle, each nested inside the previous
        // null check; id is updated before each one, so when, say, the setup button is missing,
        // the chain stops there and id still equals R.id.setupButton.
        int id = R.id.back;
        AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            id = R.id.list_app_icon;
            ImageView listAppIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.list_app_icon);
            if (listAppIcon != null) {
                id = R.id.list_app_select_order;
                TextView listAppSelectOrder = (TextView) ViewBindings.findChildViewById(view, R.id.list_app_select_order);
                if (listAppSelectOrder != null) {
                    id = R.id.list_app_title;
                    TextView listAppTitle = (TextView) ViewBindings.findChildViewById(view, R.id.list_app_title);
                    if (listAppTitle != null) {
                        id = R.id.money_container;
                        LinearLayoutCompat moneyContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.money_container);
                        if (moneyContainer != null) {
                            id = R.id.progressBar;
                            // The casts rely on the layout: a view found under an id but of
                            // another class raises ClassCastException here, not the null-pointer
                            // error below.
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                            if (progressBar != null) {
                                id = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                if (recyclerView != null) {
                                    id = R.id.recyclerViewMoney;
                                    RecyclerView recyclerViewMoney = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerViewMoney);
                                    if (recyclerViewMoney != null) {
                                        id = R.id.setupButton;
                                        AppCompatButton setupButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.setupButton);
                                        if (setupButton != null) {
                                            id = R.id.tvDesc;
                                            AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDesc);
                                            if (tvDesc != null) {
                                                id = R.id.tvPremium;
                                                TextView tvPremium = (TextView) ViewBindings.findChildViewById(view, R.id.tvPremium);
                                                if (tvPremium != null) {
                                                    id = R.id.tvTitle;
                                                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                    if (tvTitle != null) {
                                                        // Only reached when all twelve children were found;
                                                        // the root must itself be a ConstraintLayout for
                                                        // this cast to succeed.
                                                        return new VipSettingsBinding((ConstraintLayout) view, back, listAppIcon, listAppSelectOrder, listAppTitle, moneyContainer, progressBar, recyclerView, recyclerViewMoney, setupButton, tvDesc, tvPremium, tvTitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry form of id, which is appended to the
        // decoded prefix to build the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
