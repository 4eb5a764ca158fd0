/*
 * Gives typed access to the views of the activity_calc_settings layout, whose root is a
 * ConstraintLayout: a FrameLayout named settings and the image, text and touch area of a back
 * button. The inflate overloads create the layout and hand its root to bind. bind requires all
 * four children and, if any is absent, throws and names the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dualspace.multiapp.clone.app.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalcSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout settings;
    @NonNull
    public final ImageView settingsBackButton;
    @NonNull
    public final View settingsBackButtonHitbox;
    @NonNull
    public final TextView settingsBackButtonText;

    @NonNull
    public static CalcSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CalcSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root; when attachToParent
        // is true, addView adds it to viewGroup, which must then be non-null.
        View root = layoutInflater.inflate(R.layout.activity_calc_settings, viewGroup, false);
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

    private CalcSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout settings, @NonNull ImageView settingsBackButton, @NonNull View settingsBackButtonHitbox, @NonNull TextView settingsBackButtonText) {
        this.rootView = rootView;
        this.settings = settings;
        this.settingsBackButton = settingsBackButton;
        this.settingsBackButtonHitbox = settingsBackButtonHitbox;
        this.settingsBackButtonText = settingsBackButtonText;
    }

    @NonNull
    public static CalcSettingsBinding bind(@NonNull View view) {
        // Lookups run in the order settings, back button, hit box, text; the first null stops the
        // chain with id naming that view.
        int id = R.id.settings;
        FrameLayout settings = (FrameLayout) ViewBindings.findChildViewById(view, R.id.settings);
        if (settings != null) {
            id = R.id.settings_back_button;
            ImageView settingsBackButton = (ImageView) ViewBindings.findChildViewById(view, R.id.settings_back_button);
            if (settingsBackButton != null) {
                id = R.id.settings_back_button_hitbox;
                // No cast here: the hit box is bound as a plain View, so any view type with this
                // id is accepted.
                View settingsBackButtonHitbox = ViewBindings.findChildViewById(view, R.id.settings_back_button_hitbox);
                if (settingsBackButtonHitbox != null) {
                    id = R.id.settings_back_button_text;
                    TextView settingsBackButtonText = (TextView) ViewBindings.findChildViewById(view, R.id.settings_back_button_text);
                    if (settingsBackButtonText != null) {
                        // A root that is not a ConstraintLayout fails this cast with
                        // ClassCastException even when every child was found.
                        return new CalcSettingsBinding((ConstraintLayout) view, settings, settingsBackButton, settingsBackButtonHitbox, settingsBackButtonText);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // The message ends with the missing child's resource name, for example the
        // settings_back_button_text entry when only that view is absent.
        throw new NullPointerException(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
