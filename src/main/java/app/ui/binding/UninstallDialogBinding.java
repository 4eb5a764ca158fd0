/*
 * Binds the uninstall dialog layout: a RelativeLayout root holding a text view named btnGo and an
 * image view named ivClose. Either inflate overload builds the tree and calls bind. bind checks
 * btnGo, then ivClose, and throws naming whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dualspace.multiapp.clone.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UninstallDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final ImageView ivClose;

  private UninstallDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnGo, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UninstallDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UninstallDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_uninstall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UninstallDialogBinding bind(@NonNull View rootView) {
    int id;
    // If both children are absent, only btnGo is reported, because its check breaks out before
    // ivClose is looked up.
    missingId: {
      id = R.id.btnGo;
      TextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout. Otherwise this
      // throws ClassCastException after both children were found.
      return new UninstallDialogBinding((RelativeLayout) rootView, btnGo, ivClose);
    }
    // The resource name of the failed id is appended to the decoded prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
