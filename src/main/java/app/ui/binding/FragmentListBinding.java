/*
 * Gives typed access to the fragment_list layout, a FrameLayout holding a RecyclerView and an
 * empty-state image. The inflate overloads create the layout and forward its root to bind. bind
 * verifies both children before building the instance, and reports the first missing id through a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import dualspace.multiapp.clone.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView fragmentListRecyclerView;

    @NonNull
    public final ImageView ivEmpty;

    private FragmentListBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView fragmentListRecyclerView, @NonNull ImageView ivEmpty) {
        this.rootView = rootView;
        this.fragmentListRecyclerView = fragmentListRecyclerView;
        this.ivEmpty = ivEmpty;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here, so root is the FrameLayout itself; when attachToParent
        // is true, parent must not be null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The recycler view is checked before ivEmpty, so a layout missing both reports the
        // recycler view's id.
        missingId: {
            id = R.id.fragment_list_recycler_view;
            RecyclerView fragmentListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentListRecyclerView == null) {
                break missingId;
            }
            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }
            // The cast assumes the root is a FrameLayout, matching getRoot's return type.
            return new FragmentListBinding((FrameLayout) rootView, fragmentListRecyclerView, ivEmpty);
        }
        // The resource name for the id that failed forms the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
