/*
 * Binds one price row: a ConstraintLayout root, also exposed as layoutMoney, with four text views
 * named tvTitle, tvMoney, tvMoneyType and tvOriMoney. inflate builds the row and calls bind. bind
 * checks the four text views in order and throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dualspace.multiapp.clone.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VipMoneyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvOriMoney;

  @NonNull
  public final TextView tvTitle;

  private VipMoneyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMoney,
      @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyType,
      @NonNull TextView tvOriMoney,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutMoney = layoutMoney;
    this.tvMoney = tvMoney;
    this.tvMoneyType = tvMoneyType;
    this.tvOriMoney = tvOriMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMoneyListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the row without a parent, so it stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMoneyListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done separately by the addView below, which fails if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.vip_money_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMoneyListItemBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when every child exists. layoutMoney and getRoot then refer to the
    // same view.
    ConstraintLayout layoutMoney = (ConstraintLayout) rootView;
    int id;
    // id is set before each lookup so the error path can report the last one attempted.
    missingId: {
      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyType;
      TextView tvMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyType == null) {
        break missingId;
      }

      // tvOriMoney is required like the others. A row without it fails here even though tvMoney
      // and tvMoneyType were found, and tvTitle is never checked.
      id = R.id.tvOriMoney;
      TextView tvOriMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOriMoney == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This second cast cannot fail, because the same object was already cast at the start of
      // bind.
      return new VipMoneyListItemBinding((ConstraintLayout) rootView, layoutMoney, tvMoney,
          tvMoneyType, tvOriMoney, tvTitle);
    }
    // The failed id's resource name is appended to the decoded prefix, giving a message that
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
