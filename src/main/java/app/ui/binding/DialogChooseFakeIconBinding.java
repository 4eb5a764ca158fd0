/*
 * Gives typed access to the views of the dialog_choose_fake_icon layout: a RecyclerView and a
 * close ImageView under a RelativeLayout root. The inflate overloads build the layout and call
 * bind. bind checks both children before building the instance and throws with the missing id's
 * name otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import dualspace.multiapp.clone.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogChooseFakeIconBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView fragmentListRecyclerView;

    @NonNull
    public final ImageView ivClose;

    private DialogChooseFakeIconBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView fragmentListRecyclerView, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.fragmentListRecyclerView = fragmentListRecyclerView;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseFakeIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseFakeIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches through the inflater, so root is the layout root; the optional
        // attach below then adds it to parent, which must be non-null in that case.
        View root = inflater.inflate(R.layout.dialog_choose_fake_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseFakeIconBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The recycler view is looked up first, so if both views are absent the error names
        // fragment_list_recycler_view.
        missingId: {
            id = R.id.fragment_list_recycler_view;
            RecyclerView fragmentListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentListRecyclerView == null) {
                break missingId;
            }
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new DialogChooseFakeIconBinding((RelativeLayout) rootView, fragmentListRecyclerView, ivClose);
        }
        // The id left over from the failed step is resolved to its resource name, which ends the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
