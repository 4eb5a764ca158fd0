/*
 * Binds one VIP list row: a LinearLayout root holding an icon, a content text and two further
 * image views named ivBasic and ivPremium. inflate creates the row and passes it to bind. bind
 * looks up each child in order and either returns a complete binding or throws, naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dualspace.multiapp.clone.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VipListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBasic;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final TextView tvContent;

  private VipListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBasic, @NonNull ImageView ivIcon,
      @NonNull ImageView ivPremium,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivBasic = ivBasic;
    this.ivIcon = ivIcon;
    this.ivPremium = ivPremium;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the row detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached. The optional addView afterward needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vip_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipListItemBinding bind(@NonNull View rootView) {
    int id;
    // Ids here mix camel case and underscores, matching the layout resource names. The lookup
    // order decides which id is reported when several are absent.
    missingId: {
      id = R.id.ivBasic;
      ImageView ivBasic = ViewBindings.findChildViewById(rootView, id);
      if (ivBasic == null) {
        break missingId;
      }

      // The field ivIcon is found through R.id.iv_icon, so renaming one of them does not rename
      // the other.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type fails here with ClassCastException.
      return new VipListItemBinding((LinearLayout) rootView, ivBasic, ivIcon, ivPremium, tvContent);
    }
    // The exception message ends with the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
