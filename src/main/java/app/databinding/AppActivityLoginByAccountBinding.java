/*
 * Binds the views of app_activity_login_by_account into typed final fields. The three-argument
 * inflate inflates without attaching, adds the root to the parent on request and calls bind; the
 * one-argument form passes no parent. bind looks up twenty required children by id in a fixed
 * order, builds a nested AppViewTitleBarBinding from the view found under layout_titlebar, and
 * constructs the instance only once all of them are present. The first missing id ends the lookups
 * with a NullPointerException naming that resource.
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

/**
 * Holds typed references to every view of app_activity_login_by_account that bind() requires. Each
 * field is set once in the constructor and is never null.
 */
public final class AppActivityLoginByAccountBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout before storing it here, so a layout whose root
   * is another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appContentLayout;

  @NonNull
  public final AlphaButton btnLogin;

  @NonNull
  public final CheckBox cbLicence;

  /**
   * etPwd and etUsername share the EditText type, so only their position in the constructor call
   * keeps them from being swapped.
   */
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivClearAccount;

  @NonNull
  public final ImageView ivClearPwd;

  @NonNull
  public final ImageView ivMore;

  /**
   * Cast to ImageButton while the other iv_ views are ImageView. ImageButton extends ImageView, so
   * turning this view into a plain ImageView in the layout would make the cast in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageButton ivTogglePwd;

  @NonNull
  public final RelativeLayout layoutLicence;

  /**
   * Nested binding for the included title bar. It is built from the view found under
   * layout_titlebar, not looked up view by view here.
   */
  @NonNull
  public final AppViewTitleBarBinding titleBar;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvGetHelp;

  /**
   * Both AlphaTextView fields come from unchecked casts, so the layout must declare that widget
   * class or a subclass for both ids, or bind throws ClassCastException rather than reporting a
   * missing id.
   */
  @NonNull
  public final AlphaTextView tvLoginNetease;

  @NonNull
  public final AlphaTextView tvLoginPhone;

  @NonNull
  public final TextView tvRegisterLicence;

  @NonNull
  public final TextView tvRegisterPrivacy;

  /**
   * Private, so instances come only from bind(), which has already null-checked every argument.
   */
  private AppActivityLoginByAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appContentLayout, @NonNull AlphaButton btnLogin,
      @NonNull CheckBox cbLicence, @NonNull EditText etPwd, @NonNull EditText etUsername,
      @NonNull ImageView ivClearAccount, @NonNull ImageView ivClearPwd, @NonNull ImageView ivMore,
      @NonNull ImageButton ivTogglePwd, @NonNull RelativeLayout layoutLicence,
      @NonNull AppViewTitleBarBinding titleBar, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llUsername, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle,
      @NonNull TextView tvGetHelp, @NonNull AlphaTextView tvLoginNetease,
      @NonNull AlphaTextView tvLoginPhone, @NonNull TextView tvRegisterLicence,
      @NonNull TextView tvRegisterPrivacy) {
    this.rootView = rootView;
    this.appContentLayout = appContentLayout;
    this.btnLogin = btnLogin;
    this.cbLicence = cbLicence;
    this.etPwd = etPwd;
    this.etUsername = etUsername;
    this.ivClearAccount = ivClearAccount;
    this.ivClearPwd = ivClearPwd;
    this.ivMore = ivMore;
    this.ivTogglePwd = ivTogglePwd;
    this.layoutLicence = layoutLicence;
    this.titleBar = titleBar;
    this.llLogin = llLogin;
    this.llUsername = llUsername;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvGetHelp = tvGetHelp;
    this.tvLoginNetease = tvLoginNetease;
    this.tvLoginPhone = tvLoginPhone;
    this.tvRegisterLicence = tvRegisterLicence;
    this.tvRegisterPrivacy = tvRegisterPrivacy;
  }

  /**
   * Returns the same object bind received, typed as LinearLayout instead of the interface's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityLoginByAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityLoginByAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards. A given parent still
    // supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_activity_login_by_account, parent, false);
    // The root goes to the end of parent's children with the layout params set during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind then throws, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static AppActivityLoginByAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Views found before a failure are dropped; only id leaves the block.
    missingId: {
      id = R.id.app_content_layout;
      LinearLayout appContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appContentLayout == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AlphaButton btnLogin = (AlphaButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_licence;
      CheckBox cbLicence = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbLicence == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_clear_account;
      ImageView ivClearAccount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearAccount == null) {
        break missingId;
      }

      id = R.id.iv_clear_pwd;
      ImageView ivClearPwd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearPwd == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_toggle_pwd;
      ImageButton ivTogglePwd = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivTogglePwd == null) {
        break missingId;
      }

      id = R.id.layout_licence;
      RelativeLayout layoutLicence = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLicence == null) {
        break missingId;
      }

      // A missing title bar view stops here, before AppViewTitleBarBinding.bind runs on it.
      id = R.id.layout_titlebar;
      // Kept as a plain View with no cast, and its type is left to AppViewTitleBarBinding.bind.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // Only the nested binding is stored, not the title bar view itself. Any exception thrown by
      // AppViewTitleBarBinding.bind leaves this method at once, before ll_login and the later ids
      // are checked.
      AppViewTitleBarBinding binding_titleBar = AppViewTitleBarBinding.bind(titlebar);

      id = R.id.ll_login;
      LinearLayout llLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_username;
      LinearLayout llUsername = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUsername == null) {
        break missingId;
      }

      // The ids tt and tt1 back tvTitle and tvSubtitle. The field names do not follow the id
      // names.
      id = R.id.tt;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tt1;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_get_help;
      TextView tvGetHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetHelp == null) {
        break missingId;
      }

      id = R.id.tv_login_netease;
      AlphaTextView tvLoginNetease = (AlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNetease == null) {
        break missingId;
      }

      id = R.id.tv_login_phone;
      AlphaTextView tvLoginPhone = (AlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_register_licence;
      TextView tvRegisterLicence = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterLicence == null) {
        break missingId;
      }

      id = R.id.tv_register_privacy;
      TextView tvRegisterPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPrivacy == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new AppActivityLoginByAccountBinding((LinearLayout) rootView, appContentLayout, btnLogin,
          cbLicence, etPwd, etUsername, ivClearAccount, ivClearPwd, ivMore, ivTogglePwd,
          layoutLicence, binding_titleBar, llLogin, llUsername, tvTitle, tvSubtitle, tvGetHelp,
          tvLoginNetease, tvLoginPhone, tvRegisterLicence, tvRegisterPrivacy);
    }
    // id still holds the id whose lookup failed, because each id is assigned just before its own
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with et_pwd absent, the lookups from app_content_layout through cb_licence succeed,
    // id is left at et_pwd, and the message ends with that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
