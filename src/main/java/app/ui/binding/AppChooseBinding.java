/*
 * Gives typed access to the views of the activity_app_choose layout, whose root is a
 * RelativeLayout. Both inflate overloads create the layout and pass its root to bind. bind finds
 * the back image, title bar, bottom navigation, pager and title text by id, and builds the binding
 * only if all five exist. Otherwise bind throws, so a caller never gets a binding with a missing
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dualspace.multiapp.clone.app.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppChooseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final RelativeLayout layoutTitle;
    @NonNull
    public final BottomNavigationView mainBottomNavigation;
    @NonNull
    public final ViewPager2 mainPager;
    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public static AppChooseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root is neither attached nor given parent layout params; the
        // caller must put getRoot() into a view tree itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AppChooseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's root rather than the
        // parent; the parent, if any, only supplies layout params, and addView below does the
        // attaching.
        View root = layoutInflater.inflate(R.layout.activity_app_choose, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private AppChooseBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView back, @NonNull RelativeLayout layoutTitle, @NonNull BottomNavigationView mainBottomNavigation, @NonNull ViewPager2 mainPager, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.back = back;
        this.layoutTitle = layoutTitle;
        this.mainBottomNavigation = mainBottomNavigation;
        this.mainPager = mainPager;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static AppChooseBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so after the first null result it still holds that
        // view's id; if back is missing, the error names the resource of R.id.back.
        int id = R.id.back;
        AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            id = R.id.layout_title;
            RelativeLayout layoutTitle = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_title);
            if (layoutTitle != null) {
                id = R.id.main_bottom_navigation;
                BottomNavigationView mainBottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.main_bottom_navigation);
                if (mainBottomNavigation != null) {
                    id = R.id.main_pager;
                    ViewPager2 mainPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.main_pager);
                    if (mainPager != null) {
                        id = R.id.tvTitle;
                        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                        if (tvTitle != null) {
                            return new AppChooseBinding((RelativeLayout) view, back, layoutTitle, mainBottomNavigation, mainPager, tvTitle);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Reached on any failed lookup: the NullPointerException message is a decoded prefix
        // followed by the full resource name of the missing id.
        throw new NullPointerException(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
