/*
 * Binds the fake_icon_item layout, an ImageView icon and a TextView name inside a LinearLayout
 * root. bind looks up the icon and then the name, throwing a NullPointerException that names the
 * first id not found. The root is exposed both through getRoot() and as the public layoutItem
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dualspace.multiapp.clone.app.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FakeIconItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvName;

  private FakeIconItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutItem = layoutItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fake_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeIconItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The item layout is the root view itself.
      LinearLayout layoutItem = (LinearLayout) rootView;

      // The cast just above runs before tv_name is searched, so a root that is not a LinearLayout
      // throws ClassCastException even when tv_name is absent. layoutItem itself needs no lookup
      // and is never the reported id.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // layoutItem and rootView are the same object, so changes made through either field act on
      // one view.
      return new FakeIconItemBinding((LinearLayout) rootView, ivIcon, layoutItem, tvName);
    }
    // The name of the first missing id, either iv_icon or tv_name, is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
