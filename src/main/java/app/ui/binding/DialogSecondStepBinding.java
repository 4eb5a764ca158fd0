/*
 * Gives typed access to the dialog_second_step layout: a cancel text view, a close image and a
 * message text view inside a RelativeLayout. The inflate overloads produce the root and hand it to
 * bind. bind looks up the three children in order and returns a binding only when all three exist;
 * otherwise it throws naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dualspace.multiapp.clone.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogSecondStepBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvMessage;

    private DialogSecondStepBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
            @NonNull ImageView ivClose, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.ivClose = ivClose;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSecondStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from returning parent, so bind always receives this
        // layout's root; attaching happens afterwards only when requested, with a non-null parent.
        View root = inflater.inflate(R.layout.dialog_second_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSecondStepBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The checks run in the order btnCancel, ivClose, tvMessage. For example, if only
        // tvMessage is missing, the first two lookups pass and id ends up as tvMessage's id when
        // the block is left.
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            // This is reached only after all three lookups return non-null views, and it requires
            // a RelativeLayout root.
            return new DialogSecondStepBinding((RelativeLayout) rootView, btnCancel, ivClose, tvMessage);
        }
        // id here is always the id whose lookup returned null, and its resource name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
