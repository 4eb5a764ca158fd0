/*
 * Holds typed references to the root ScrollView and eighteen child views of the activity_set_pass
 * layout, so callers need no findViewById calls or casts. Both inflate overloads end in bind. bind
 * resolves every child once and passes them to the private constructor, and from then on the final
 * fields point at the same views for the binding's whole life. bind fails fast with a
 * NullPointerException naming the first absent id, so a binding object exists only when all
 * eighteen children were found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import dualspace.multiapp.clone.app.R;

import StringCodec.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivitySetPassBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextInputLayout confirmPassword;

  @NonNull
  public final TextView contentApp;

  @NonNull
  public final ConstraintLayout contentEdit;

  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editOldPassword;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView iconApp;

  @NonNull
  public final TextView lockPass;

  @NonNull
  public final TextView nameApp;

  @NonNull
  public final EditText neverUse;

  @NonNull
  public final TextInputLayout oldPassword;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final ConstraintLayout rootSetPass;

  @NonNull
  public final TextView saveStart;

  @NonNull
  public final LinearLayout textTitle;

  @NonNull
  public final RelativeLayout titleContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no argument is null here
   * and the constructor just stores them.
   */
  private ActivitySetPassBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView back,
      @NonNull TextInputLayout confirmPassword, @NonNull TextView contentApp,
      @NonNull ConstraintLayout contentEdit, @NonNull EditText editConfirmPassword,
      @NonNull EditText editOldPassword, @NonNull EditText editPassword,
      @NonNull ImageView iconApp, @NonNull TextView lockPass, @NonNull TextView nameApp,
      @NonNull EditText neverUse, @NonNull TextInputLayout oldPassword,
      @NonNull TextInputLayout password, @NonNull ConstraintLayout rootSetPass,
      @NonNull TextView saveStart, @NonNull LinearLayout textTitle,
      @NonNull RelativeLayout titleContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.confirmPassword = confirmPassword;
    this.contentApp = contentApp;
    this.contentEdit = contentEdit;
    this.editConfirmPassword = editConfirmPassword;
    this.editOldPassword = editOldPassword;
    this.editPassword = editPassword;
    this.iconApp = iconApp;
    this.lockPass = lockPass;
    this.nameApp = nameApp;
    this.neverUse = neverUse;
    this.oldPassword = oldPassword;
    this.password = password;
    this.rootSetPass = rootSetPass;
    this.saveStart = saveStart;
    this.textTitle = textTitle;
    this.titleContent = titleContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build LayoutParams for the root, so whoever later adds this
   * view to a container supplies them.
   */
  @NonNull
  public static ActivitySetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the inflated root rather than parent. parent is
    // still passed so the root gets LayoutParams generated from it, and any attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_set_pass, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPassBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // Each step assigns id before searching, so when a break leaves this block id still holds the
    // id that failed. For example, if back and confirm_password are found but content_app is not,
    // the error names content_app and no later lookup runs.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the views under rootView. Its generic result is cast to the
      // declared type, so a view of another class carrying this id throws ClassCastException
      // rather than giving null.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      TextInputLayout confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.content_app;
      TextView contentApp = ViewBindings.findChildViewById(rootView, id);
      if (contentApp == null) {
        break missingId;
      }

      id = R.id.content_edit;
      ConstraintLayout contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.edit_confirm_password;
      EditText editConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_old_password;
      EditText editOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (editOldPassword == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.icon_App;
      ImageView iconApp = ViewBindings.findChildViewById(rootView, id);
      if (iconApp == null) {
        break missingId;
      }

      id = R.id.lock_pass;
      TextView lockPass = ViewBindings.findChildViewById(rootView, id);
      if (lockPass == null) {
        break missingId;
      }

      id = R.id.name_app;
      TextView nameApp = ViewBindings.findChildViewById(rootView, id);
      if (nameApp == null) {
        break missingId;
      }

      id = R.id.never_use;
      EditText neverUse = ViewBindings.findChildViewById(rootView, id);
      if (neverUse == null) {
        break missingId;
      }

      id = R.id.old_password;
      TextInputLayout oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.root_setPass;
      ConstraintLayout rootSetPass = ViewBindings.findChildViewById(rootView, id);
      if (rootSetPass == null) {
        break missingId;
      }

      id = R.id.save_start;
      TextView saveStart = ViewBindings.findChildViewById(rootView, id);
      if (saveStart == null) {
        break missingId;
      }

      id = R.id.text_title;
      LinearLayout textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_content;
      RelativeLayout titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the view handed to
      // bind to be a ScrollView.
      return new ActivitySetPassBinding((ScrollView) rootView, back, confirmPassword, contentApp,
          contentEdit, editConfirmPassword, editOldPassword, editPassword, iconApp, lockPass,
          nameApp, neverUse, oldPassword, password, rootSetPass, saveStart, textTitle, titleContent,
          tvTitle);
    }
    // getResourceName turns the failing int id into its package:type/entry name, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder output with the resource name appended.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
