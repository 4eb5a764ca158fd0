/*
 * Wraps the activity_empty layout, whose root is a FrameLayout with no child views bound, so bind
 * only checks and casts the root itself; the inflate overloads create the layout and pass its root
 * to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import dualspace.multiapp.clone.app.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class EmptyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static EmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_empty, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private EmptyBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static EmptyBinding bind(@NonNull View view) {
        // Only null is rejected; a non-null view that is not a FrameLayout throws
        // ClassCastException from the cast.
        if (view != null) {
            return new EmptyBinding((FrameLayout) view);
        }
        // With no child id involved, the message is the decoded string alone.
        throw new NullPointerException(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
