/*
 * Holds typed references to the core settings screen's three check boxes, three row containers and
 * two text views, all found once under a LinearLayout root. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up each child in a fixed order and either returns a
 * filled binding or throws an exception that names the first absent id. Callers then read the
 * public fields instead of repeating view lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import dualspace.multiapp.clone.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and checked non-null before construction, so a binding that exists always
 * has all eight views available.
 */
public final class CoreSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFirst;

  @NonNull
  public final CheckBox cbSecond;

  @NonNull
  public final CheckBox cbThird;

  @NonNull
  public final LinearLayout settingsItem1;

  @NonNull
  public final LinearLayout settingsItem2;

  @NonNull
  public final LinearLayout settingsItem3;

  @NonNull
  public final TextView tvModifyPass;

  @NonNull
  public final TextView tvUninstall;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument was
   * found.
   */
  private CoreSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFirst, @NonNull CheckBox cbSecond,
      @NonNull CheckBox cbThird,
      @NonNull LinearLayout settingsItem1,
      @NonNull LinearLayout settingsItem2,
      @NonNull LinearLayout settingsItem3,
      @NonNull TextView tvModifyPass,
      @NonNull TextView tvUninstall) {
    this.rootView = rootView;
    this.cbFirst = cbFirst;
    this.cbSecond = cbSecond;
    this.cbThird = cbThird;
    this.settingsItem1 = settingsItem1;
    this.settingsItem2 = settingsItem2;
    this.settingsItem3 = settingsItem3;
    this.tvModifyPass = tvModifyPass;
    this.tvUninstall = tvUninstall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout params from a container and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // deferred to the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_core_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreSettingsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the lookup that
    // failed.
    int id;
    // Lookups run in field order and stop at the first missing child. For example, if cbFirst is
    // present but cbSecond is absent, the break leaves id equal to R.id.cbSecond, and the later
    // ids are never checked.
    missingId: {
      id = R.id.cbFirst;
      CheckBox cbFirst = ViewBindings.findChildViewById(rootView, id);
      if (cbFirst == null) {
        break missingId;
      }

      id = R.id.cbSecond;
      CheckBox cbSecond = ViewBindings.findChildViewById(rootView, id);
      if (cbSecond == null) {
        break missingId;
      }

      id = R.id.cbThird;
      CheckBox cbThird = ViewBindings.findChildViewById(rootView, id);
      if (cbThird == null) {
        break missingId;
      }

      id = R.id.settings_item1;
      LinearLayout settingsItem1 = ViewBindings.findChildViewById(rootView, id);
      if (settingsItem1 == null) {
        break missingId;
      }

      id = R.id.settings_item2;
      LinearLayout settingsItem2 = ViewBindings.findChildViewById(rootView, id);
      if (settingsItem2 == null) {
        break missingId;
      }

      id = R.id.settings_item3;
      LinearLayout settingsItem3 = ViewBindings.findChildViewById(rootView, id);
      if (settingsItem3 == null) {
        break missingId;
      }

      id = R.id.tvModifyPass;
      TextView tvModifyPass = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPass == null) {
        break missingId;
      }

      id = R.id.tvUninstall;
      TextView tvUninstall = ViewBindings.findChildViewById(rootView, id);
      if (tvUninstall == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // ClassCastException, after every child has been found.
      return new CoreSettingsBinding((LinearLayout) rootView, cbFirst, cbSecond, cbThird,
          settingsItem1, settingsItem2, settingsItem3, tvModifyPass, tvUninstall);
    }
    // Turns the failing int id into its resource name, so the exception identifies the absent view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name. A half-filled binding is
    // never returned.
    throw new NullPointerException(StringCodec.StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
