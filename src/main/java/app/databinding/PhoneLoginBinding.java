/*
 * Finds the views of the phone-login layout by ID and holds them with the LinearLayout root. The
 * screen includes the phone, code and password fields, clear and toggle icons, the licence
 * checkbox and texts, and alternative login links. Both inflate overloads build the layout and
 * pass the root to bind. bind resolves twenty IDs in a fixed order and returns the binding only
 * when all of them are present; otherwise it throws with the name of the first ID that was
 * missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaButton;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public final class PhoneLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout appContentLayout;

  @NonNull
  public final AlphaButton loginButton;

  @NonNull
  public final CheckBox licenceCheckBox;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText pwdEdit;

  /**
   * Bound to R.id.iv_clear, which is kept distinct from the password field's iv_clear_pwd.
   */
  @NonNull
  public final ImageView clearPhoneIcon;

  @NonNull
  public final ImageView clearPwdIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageButton togglePwdButton;

  @NonNull
  public final RelativeLayout licenceLayout;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  /**
   * Bound to R.id.tt; subtitleText below is bound to R.id.tt1.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final AlphaTextView loginAccountText;

  @NonNull
  public final AlphaTextView loginNeteaseText;

  @NonNull
  public final TextView licenceText;

  @NonNull
  public final TextView privacyText;

  /**
   * The constructor is private, so instances come only from bind, which supplies every argument
   * non-null.
   */
  private PhoneLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appContentLayout, @NonNull AlphaButton loginButton,
      @NonNull CheckBox licenceCheckBox, @NonNull EditText codeEdit, @NonNull EditText phoneEdit,
      @NonNull EditText pwdEdit, @NonNull ImageView clearPhoneIcon, @NonNull ImageView clearPwdIcon,
      @NonNull ImageView moreIcon, @NonNull ImageButton togglePwdButton,
      @NonNull RelativeLayout licenceLayout, @NonNull LinearLayout loginLayout,
      @NonNull LinearLayout phoneLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView getCodeText,
      @NonNull AlphaTextView loginAccountText, @NonNull AlphaTextView loginNeteaseText,
      @NonNull TextView licenceText, @NonNull TextView privacyText) {
    this.rootLayout = rootView;
    this.appContentLayout = appContentLayout;
    this.loginButton = loginButton;
    this.licenceCheckBox = licenceCheckBox;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.pwdEdit = pwdEdit;
    this.clearPhoneIcon = clearPhoneIcon;
    this.clearPwdIcon = clearPwdIcon;
    this.moreIcon = moreIcon;
    this.togglePwdButton = togglePwdButton;
    this.licenceLayout = licenceLayout;
    this.loginLayout = loginLayout;
    this.phoneLayout = phoneLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.getCodeText = getCodeText;
    this.loginAccountText = loginAccountText;
    this.loginNeteaseText = loginNeteaseText;
    this.licenceText = licenceText;
    this.privacyText = privacyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is built without a parent, so no parent layout parameters are applied and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, so inflate returns the new root
    // instead of the parent while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.app_activity_login_by_phone, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and the first absent ID ends the block. For example, if
    // et_code and et_pwd are both missing, the error names only R.id.et_code.
    missingId: {
      id = R.id.app_content_layout;
      // findChildViewById searches below rootView, not rootView itself.
      LinearLayout appContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appContentLayout == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AlphaButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.cb_licence;
      CheckBox licenceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (licenceCheckBox == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText pwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit == null) {
        break missingId;
      }

      // Each assignment to id must come before its lookup; otherwise the exception would report
      // the previous ID.
      id = R.id.iv_clear;
      ImageView clearPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearPhoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_clear_pwd;
      ImageView clearPwdIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearPwdIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.iv_toggle_pwd;
      ImageButton togglePwdButton = ViewBindings.findChildViewById(rootView, id);
      if (togglePwdButton == null) {
        break missingId;
      }

      id = R.id.layout_licence;
      RelativeLayout licenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenceLayout == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // The odd IDs tt and tt1 are used as they stand.
      id = R.id.tt;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tt1;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView getCodeText = ViewBindings.findChildViewById(rootView, id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.tv_login_account;
      AlphaTextView loginAccountText = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountText == null) {
        break missingId;
      }

      id = R.id.tv_login_netease;
      AlphaTextView loginNeteaseText = ViewBindings.findChildViewById(rootView, id);
      if (loginNeteaseText == null) {
        break missingId;
      }

      id = R.id.tv_register_licence;
      TextView licenceText = ViewBindings.findChildViewById(rootView, id);
      if (licenceText == null) {
        break missingId;
      }

      id = R.id.tv_register_privacy;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      // This point is reached only after all twenty lookups succeed; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new PhoneLoginBinding((LinearLayout) rootView, appContentLayout, loginButton,
          licenceCheckBox, codeEdit, phoneEdit, pwdEdit, clearPhoneIcon, clearPwdIcon, moreIcon,
          togglePwdButton, licenceLayout, loginLayout, phoneLayout, titleText, subtitleText,
          getCodeText, loginAccountText, loginNeteaseText, licenceText, privacyText);
    }
    // The message is built from the last ID that was tried, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
