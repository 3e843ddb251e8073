/*
 * Gives typed access to the views of the app_activity_userinfo layout: eleven LinearLayouts, five
 * TextViews, a RoundedImageView and a logout button. inflate always ends in bind, which looks up
 * seventeen children by id. bind either returns a fully filled binding or throws, naming the first
 * id it could not find. getRoot returns the LinearLayout passed to bind, and the binding keeps
 * every reference for its lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * bind assigns the app_iv_userhead view to this type, so a view of another type under that id
   * fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final LinearLayout accountCancellationLayout;

  @NonNull
  public final LinearLayout bindPhoneLayout;

  @NonNull
  public final TextView birthdateText;

  @NonNull
  public final LinearLayout identityLayout;

  @NonNull
  public final TextView identityText;

  @NonNull
  public final LinearLayout licenceLayout;

  @NonNull
  public final AlphaButton logoutButton;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final LinearLayout pwdLayout;

  @NonNull
  public final LinearLayout usernameLayout;

  @NonNull
  public final TextView usernameText;

  /**
   * userheadLayout is found under app_layout_userhead, while avatarImage comes from
   * app_iv_userhead; they are two separate views.
   */
  @NonNull
  public final LinearLayout userheadLayout;

  /**
   * The parameter order differs from the order in which bind looks views up. Eleven parameters are
   * LinearLayouts and five are TextViews, so only their position keeps them apart.
   */
  private UserInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull RoundedImageView avatarImage,
      @NonNull LinearLayout accountCancellationLayout, @NonNull LinearLayout bindPhoneLayout,
      @NonNull TextView birthdateText, @NonNull LinearLayout identityLayout,
      @NonNull TextView identityText, @NonNull LinearLayout licenceLayout,
      @NonNull AlphaButton logoutButton, @NonNull LinearLayout nicknameLayout,
      @NonNull TextView nicknameText, @NonNull TextView phoneText,
      @NonNull LinearLayout privacyLayout,
      @NonNull LinearLayout pwdLayout, @NonNull LinearLayout usernameLayout,
      @NonNull TextView usernameText, @NonNull LinearLayout userheadLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.accountCancellationLayout = accountCancellationLayout;
    this.bindPhoneLayout = bindPhoneLayout;
    this.birthdateText = birthdateText;
    this.identityLayout = identityLayout;
    this.identityText = identityText;
    this.licenceLayout = licenceLayout;
    this.logoutButton = logoutButton;
    this.nicknameLayout = nicknameLayout;
    this.nicknameText = nicknameText;
    this.phoneText = phoneText;
    this.privacyLayout = privacyLayout;
    this.pwdLayout = pwdLayout;
    this.usernameLayout = usernameLayout;
    this.usernameText = usernameText;
    this.userheadLayout = userheadLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root and not parent. Attaching by hand
    // afterwards lets bind still receive the root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.app_activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed.
    missingId: {
      id = R.id.app_content_layout;
      // Lookups search the root's descendants in the order of their id names. That order decides
      // which id is reported when several are missing.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.app_iv_userhead;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.app_layout_account_cancellation;
      LinearLayout accountCancellationLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountCancellationLayout == null) {
        break missingId;
      }

      id = R.id.app_layout_bind_phone;
      LinearLayout bindPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneLayout == null) {
        break missingId;
      }

      id = R.id.app_layout_identity;
      LinearLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityLayout == null) {
        break missingId;
      }

      id = R.id.app_layout_licence;
      LinearLayout licenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenceLayout == null) {
        break missingId;
      }

      id = R.id.app_layout_nickname;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.app_layout_privacy;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.app_layout_pwd;
      LinearLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.app_layout_userhead;
      LinearLayout userheadLayout = ViewBindings.findChildViewById(rootView, id);
      if (userheadLayout == null) {
        break missingId;
      }

      id = R.id.app_layout_username;
      LinearLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.app_tv_birthdate;
      TextView birthdateText = ViewBindings.findChildViewById(rootView, id);
      if (birthdateText == null) {
        break missingId;
      }

      id = R.id.app_tv_identity;
      TextView identityText = ViewBindings.findChildViewById(rootView, id);
      if (identityText == null) {
        break missingId;
      }

      id = R.id.app_tv_nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.app_tv_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.app_tv_username;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      AlphaButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The arguments follow the constructor's
      // order, not the lookup order, and the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new UserInfoBinding((LinearLayout) rootView, contentLayout, avatarImage,
          accountCancellationLayout, bindPhoneLayout, birthdateText, identityLayout, identityText,
          licenceLayout, logoutButton, nicknameLayout, nicknameText, phoneText, privacyLayout,
          pwdLayout, usernameLayout, usernameText, userheadLayout);
    }
    // For example, if app_tv_phone and btn_logout are both missing, fourteen lookups succeed and
    // the block stops at app_tv_phone, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that wants to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
