/*
 * Builds a view binding for the register screen from the app_activity_register layout. inflate
 * creates the view tree and passes its root to bind. bind looks up ten required child views by
 * resource ID and stores them in public final fields beside the LinearLayout root. bind either
 * returns a fully populated binding or throws naming the first ID it could not find, so callers
 * never receive a partly filled instance. The constructor is private, so the static methods are
 * the only way to obtain one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaButton;

/**
 * A view binding class for the view resource {@code res/layout/app_activity_register.xml}.
 */
public final class AppActivityRegisterBinding implements ViewBinding {
  // The root view this binding holds.
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the layout IDs: this field holds R.id.app_content_layout. The lookup
   * order in bind fixes which ID feeds each field.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AlphaButton registerButton;

  @NonNull
  public final CheckBox licenceCheckBox;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText usernameEdit;

  @NonNull
  public final ImageButton togglePwdButton;

  /**
   * Holds the view with ID tt; subtitleText below holds tt1.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView licenceText;

  @NonNull
  public final TextView privacyText;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private AppActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull AlphaButton registerButton, @NonNull CheckBox licenceCheckBox,
      @NonNull EditText passwordEdit, @NonNull EditText usernameEdit,
      @NonNull ImageButton togglePwdButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView licenceText, @NonNull TextView privacyText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.registerButton = registerButton;
    this.licenceCheckBox = licenceCheckBox;
    this.passwordEdit = passwordEdit;
    this.usernameEdit = usernameEdit;
    this.togglePwdButton = togglePwdButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.licenceText = licenceText;
    this.privacyText = privacyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here, so the inflater can derive layout params from parent;
    // the attach is done explicitly below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.app_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the view that
    // was missing. For example, if et_pwd is absent, the three earlier lookups succeed and the
    // exception names et_pwd.
    missingId: {
      id = R.id.app_content_layout;
      // findChildViewById searches the root's descendants. A view that has the ID but the wrong
      // type fails the cast with ClassCastException instead of taking the missing-ID path.
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AlphaButton registerButton = (AlphaButton) ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.cb_licence;
      CheckBox licenceCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (licenceCheckBox == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText passwordEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText usernameEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (usernameEdit == null) {
        break missingId;
      }

      id = R.id.iv_toggle_pwd;
      ImageButton togglePwdButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (togglePwdButton == null) {
        break missingId;
      }

      id = R.id.tt;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tt1;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_register_licence;
      TextView licenceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (licenceText == null) {
        break missingId;
      }

      id = R.id.tv_register_privacy;
      TextView privacyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws after all children were found.
      return new AppActivityRegisterBinding((LinearLayout) rootView, contentLayout, registerButton,
          licenceCheckBox, passwordEdit, usernameEdit, togglePwdButton, titleText, subtitleText,
          licenceText, privacyText);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
