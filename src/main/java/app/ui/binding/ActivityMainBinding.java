/*
 * Holds typed references to the views of the activity_main layout, so callers can reach them
 * without repeated lookups. Instances come only from bind, either called directly on an existing
 * view tree or through the two inflate overloads, which inflate the layout and then pass its root
 * to bind. bind looks up each of the nineteen child ids in a fixed order. It builds the binding
 * only when every one is found; the first absent id stops the search and raises a
 * NullPointerException that names it. All fields are final and set once in the private
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dualspace.multiapp.clone.app.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Set from the view given to bind, which casts it to ConstraintLayout only after every child
   * lookup has succeeded; it is exposed solely through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields below are never null after construction, since bind returns a binding
   * only once each lookup has produced a view.
   */
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final AppCompatButton firstDisguiseButton;

  @NonNull
  public final AppCompatImageView ivFreezeAll;

  @NonNull
  public final AppCompatImageView ivUnfreezeAll;

  @NonNull
  public final LinearLayoutCompat layoutGuide;

  @NonNull
  public final LinearLayoutCompat llFreezeAll;

  @NonNull
  public final LinearLayoutCompat llUnfreezeAll;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final BottomNavigationView mainBottomNavigation;

  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final AppCompatButton secondSetupButton;

  @NonNull
  public final AppCompatImageButton settingsButton;

  @NonNull
  public final AppCompatButton setupButton;

  @NonNull
  public final AppCompatButton thirdImportApps;

  @NonNull
  public final AppCompatTextView tvAddApp;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVip;

  @NonNull
  public final AppCompatTextView userGuideTxt;

  /**
   * Private: bind is the only caller, and it passes only views it has already checked against
   * null, so the constructor does no checks of its own.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull AppCompatButton firstDisguiseButton,
      @NonNull AppCompatImageView ivFreezeAll, @NonNull AppCompatImageView ivUnfreezeAll,
      @NonNull LinearLayoutCompat layoutGuide, @NonNull LinearLayoutCompat llFreezeAll,
      @NonNull LinearLayoutCompat llUnfreezeAll, @NonNull AppBarLayout mainAppbar,
      @NonNull BottomNavigationView mainBottomNavigation, @NonNull ViewPager2 mainPager,
      @NonNull Toolbar mainToolbar, @NonNull AppCompatButton secondSetupButton,
      @NonNull AppCompatImageButton settingsButton, @NonNull AppCompatButton setupButton,
      @NonNull AppCompatButton thirdImportApps, @NonNull AppCompatTextView tvAddApp,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVip,
      @NonNull AppCompatTextView userGuideTxt) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.firstDisguiseButton = firstDisguiseButton;
    this.ivFreezeAll = ivFreezeAll;
    this.ivUnfreezeAll = ivUnfreezeAll;
    this.layoutGuide = layoutGuide;
    this.llFreezeAll = llFreezeAll;
    this.llUnfreezeAll = llUnfreezeAll;
    this.mainAppbar = mainAppbar;
    this.mainBottomNavigation = mainBottomNavigation;
    this.mainPager = mainPager;
    this.mainToolbar = mainToolbar;
    this.secondSetupButton = secondSetupButton;
    this.settingsButton = settingsButton;
    this.setupButton = setupButton;
    this.thirdImportApps = thirdImportApps;
    this.tvAddApp = tvAddApp;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
    this.userGuideTxt = userGuideTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied as layout params and the view
    // is left unattached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with true, LayoutInflater would
    // return the parent instead, and bind would then search from and cast the parent. The parent
    // is still passed so that the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent only the first one reached is
      // reported, starting with bottom_container.
      id = R.id.bottom_container;
      // findChildViewById infers its type from the variable, so a view with this id but of another
      // class fails with ClassCastException rather than being treated as missing.
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.firstDisguiseButton;
      AppCompatButton firstDisguiseButton = ViewBindings.findChildViewById(rootView, id);
      if (firstDisguiseButton == null) {
        break missingId;
      }

      id = R.id.iv_freezeAll;
      AppCompatImageView ivFreezeAll = ViewBindings.findChildViewById(rootView, id);
      if (ivFreezeAll == null) {
        break missingId;
      }

      id = R.id.iv_unfreezeAll;
      AppCompatImageView ivUnfreezeAll = ViewBindings.findChildViewById(rootView, id);
      if (ivUnfreezeAll == null) {
        break missingId;
      }

      id = R.id.layoutGuide;
      LinearLayoutCompat layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.ll_freezeAll;
      LinearLayoutCompat llFreezeAll = ViewBindings.findChildViewById(rootView, id);
      if (llFreezeAll == null) {
        break missingId;
      }

      id = R.id.ll_unfreezeAll;
      LinearLayoutCompat llUnfreezeAll = ViewBindings.findChildViewById(rootView, id);
      if (llUnfreezeAll == null) {
        break missingId;
      }

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.main_bottom_navigation;
      BottomNavigationView mainBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigation == null) {
        break missingId;
      }

      id = R.id.main_pager;
      ViewPager2 mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.secondSetupButton;
      AppCompatButton secondSetupButton = ViewBindings.findChildViewById(rootView, id);
      if (secondSetupButton == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      AppCompatImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.setupButton;
      AppCompatButton setupButton = ViewBindings.findChildViewById(rootView, id);
      if (setupButton == null) {
        break missingId;
      }

      id = R.id.thirdImportApps;
      AppCompatButton thirdImportApps = ViewBindings.findChildViewById(rootView, id);
      if (thirdImportApps == null) {
        break missingId;
      }

      id = R.id.tv_add_app;
      AppCompatTextView tvAddApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAddApp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      AppCompatTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.user_guide_txt;
      AppCompatTextView userGuideTxt = ViewBindings.findChildViewById(rootView, id);
      if (userGuideTxt == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomContainer,
          firstDisguiseButton, ivFreezeAll, ivUnfreezeAll, layoutGuide, llFreezeAll, llUnfreezeAll,
          mainAppbar, mainBottomNavigation, mainPager, mainToolbar, secondSetupButton,
          settingsButton, setupButton, thirdImportApps, tvAddApp, tvTitle, tvVip, userGuideTxt);
    }
    // getResourceName yields the full package:type/entry form; for a missing main_pager, the entry
    // part is main_pager.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with that name, so a log shows which id the layout lacked.
    throw new NullPointerException(StringCodec.StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
