/*
 * Gives typed access to the views of the activity_web layout so callers don't look them up by id.
 * Both inflate overloads build the layout and pass its root to bind. bind finds each required
 * child, wraps the included title layout in its own LayoutTitleCommonBinding, and only then builds
 * the instance. If any child is missing, binding stops with a NullPointerException that names that
 * id, so every instance holds all seven views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import dualspace.multiapp.clone.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout layoutError;

    @NonNull
    public final LinearLayout layoutNormal;

    /**
     * This is a nested binding rather than a raw view, because layoutTitle's id points to an
     * included layout whose children LayoutTitleCommonBinding resolves.
     */
    @NonNull
    public final LayoutTitleCommonBinding layoutTitle;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final WebView webView;

    /**
     * The constructor is private, so bind is the only caller, and bind reaches it only after every
     * lookup has succeeded.
     */
    private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch,
            @NonNull EditText etSearch, @NonNull LinearLayout layoutError,
            @NonNull LinearLayout layoutNormal, @NonNull LayoutTitleCommonBinding layoutTitle,
            @NonNull ProgressBar loading, @NonNull WebView webView) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.etSearch = etSearch;
        this.layoutError = layoutError;
        this.layoutNormal = layoutNormal;
        this.layoutTitle = layoutTitle;
        this.loading = loading;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent; attaching is then done by hand only when asked.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            // When attachToParent is true the caller must pass a non-null parent, since addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Each step stores its id before the lookup, so a break leaves the id of the first view
        // that was not found, in the fixed order below, for the error message.
        missingId: {
            id = R.id.btnSearch;
            TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.layoutError;
            LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }
            id = R.id.layoutNormal;
            LinearLayout layoutNormal = ViewBindings.findChildViewById(rootView, id);
            if (layoutNormal == null) {
                break missingId;
            }
            id = R.id.layoutTitle;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // The view found for layoutTitle becomes the root from which the nested binding looks
            // up its own children.
            LayoutTitleCommonBinding binding_layoutTitle = LayoutTitleCommonBinding.bind(layoutTitle);

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // The cast requires the bound view to be a LinearLayout, which is the type getRoot
            // returns.
            return new ActivityWebBinding((LinearLayout) rootView, btnSearch, etSearch, layoutError, layoutNormal, binding_layoutTitle, loading, webView);
        }
        // getResourceName turns the numeric id into its resource name, and the exception message
        // ends with that name so it shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
