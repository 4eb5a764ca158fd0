/*
 * Binds the home_app_list_item layout, a RelativeLayout root with an icon ImageView and three
 * TextViews for package, select order and title. Either inflate overload inflates the layout
 * without attaching it and passes the root to bind. bind looks up the four children in a fixed
 * order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dualspace.multiapp.clone.app.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class HomeAppListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView listAppIcon;

  @NonNull
  public final TextView listAppPackage;

  @NonNull
  public final TextView listAppSelectOrder;

  @NonNull
  public final TextView listAppTitle;

  private HomeAppListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView listAppIcon,
      @NonNull TextView listAppPackage, @NonNull TextView listAppSelectOrder,
      @NonNull TextView listAppTitle) {
    this.rootView = rootView;
    this.listAppIcon = listAppIcon;
    this.listAppPackage = listAppPackage;
    this.listAppSelectOrder = listAppSelectOrder;
    this.listAppTitle = listAppTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAppListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAppListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while attachToRoot stays false, so the returned view
    // is the item root that bind casts; it is attached only if attachToParent is true.
    View root = inflater.inflate(R.layout.home_app_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAppListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      // The order of lookups decides the reported id: if both list_app_icon and list_app_title are
      // absent, list_app_icon is named.
      id = R.id.list_app_icon;
      ImageView listAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (listAppIcon == null) {
        break missingId;
      }

      id = R.id.list_app_package;
      TextView listAppPackage = ViewBindings.findChildViewById(rootView, id);
      if (listAppPackage == null) {
        break missingId;
      }

      id = R.id.list_app_select_order;
      TextView listAppSelectOrder = ViewBindings.findChildViewById(rootView, id);
      if (listAppSelectOrder == null) {
        break missingId;
      }

      id = R.id.list_app_title;
      TextView listAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (listAppTitle == null) {
        break missingId;
      }

      // The cast happens after all four lookups, so a wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new HomeAppListItemBinding((RelativeLayout) rootView, listAppIcon, listAppPackage,
          listAppSelectOrder, listAppTitle);
    }
    // The full resource name of the failed id becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
