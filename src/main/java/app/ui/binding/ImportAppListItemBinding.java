/*
 * Binds one import-list row, holding its action button, icon and three text views, plus the row
 * container itself. inflate builds the row from its layout and hands it to bind. bind resolves
 * each child in a set order and throws, naming the first one it cannot find. The finished binding
 * lets a list adapter fill in a row through plain field access.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import dualspace.multiapp.clone.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImportAppListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final ImageView listAppIcon;

  @NonNull
  public final TextView listAppPackage;

  @NonNull
  public final TextView listAppSelectOrder;

  @NonNull
  public final TextView listAppTitle;

  private ImportAppListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAction,
      @NonNull LinearLayout layoutItem,
      @NonNull ImageView listAppIcon,
      @NonNull TextView listAppPackage,
      @NonNull TextView listAppSelectOrder,
      @NonNull TextView listAppTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.layoutItem = layoutItem;
    this.listAppIcon = listAppIcon;
    this.listAppPackage = listAppPackage;
    this.listAppSelectOrder = listAppSelectOrder;
    this.listAppTitle = listAppTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportAppListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportAppListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout-param resolution. Attaching happens by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.import_app_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportAppListItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently requested id, which is what the error path reports after a
    // break.
    missingId: {
      id = R.id.btnAction;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // layoutItem is the root view itself rather than a looked-up child. It needs no null check
      // and leaves id unchanged, and layoutItem and getRoot return the same object. A root that is
      // not a LinearLayout fails at this cast with ClassCastException, before the remaining
      // children are checked.
      LinearLayout layoutItem = (LinearLayout) rootView;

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

      // The root was already cast for layoutItem, so this second cast cannot fail.
      return new ImportAppListItemBinding((LinearLayout) rootView, btnAction, layoutItem,
          listAppIcon, listAppPackage, listAppSelectOrder, listAppTitle);
    }
    // Resolves the failing id to its resource name for the exception message. For example, a row
    // lacking list_app_package reports that name, because the icon check before it has already
    // passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
