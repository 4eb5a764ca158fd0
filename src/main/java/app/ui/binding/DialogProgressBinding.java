/*
 * Gives typed access to the dialog_progress layout, whose only required child is the
 * tv_dialog_content text view under a LinearLayout root. With a single lookup, bind throws at once
 * when that view is missing instead of using a labeled block.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import dualspace.multiapp.clone.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDialogContent;

    private DialogProgressBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDialogContent) {
        this.rootView = rootView;
        this.tvDialogContent = tvDialogContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgressBinding bind(@NonNull View rootView) {
                    // If no view with tv_dialog_content exists under rootView, the lookup returns
                    // null, and that case is handled just below.
                    TextView tvDialogContent = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_content);
            if (tvDialogContent == null) {
                // The name of the fixed id is resolved, and the exception message ends with it.
                String byteString =rootView.getResources().getResourceName(R.id.tv_dialog_content);
                throw new NullPointerException(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}).concat(byteString));
            }
        // The bound root must be a LinearLayout for this cast to succeed.
        return new DialogProgressBinding((LinearLayout) rootView, tvDialogContent);
    }
}
