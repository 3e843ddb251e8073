/*
 * Binding for the other-platform-service item. inflate builds app_item_other_platform_service and
 * hands its root to bind, which resolves five views by id in field order and returns a holder over
 * the ConstraintLayout root. The first id it cannot find stays in id when the labeled block is
 * left, and a NullPointerException naming it is thrown instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

/**
 * Built only through bind, since the constructor is private.
 */
public final class ItemOtherPlatformServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Typed as AlphaTextView, so bind casts the tv_contact_me view to that custom class.
   */
  @NonNull
  public final AlphaTextView tvContactMe;

  @NonNull
  public final TextView tvNickname;

  /**
   * Plain View, needing no cast.
   */
  @NonNull
  public final View vQrCodeBg;

  /**
   * ivPlatform and ivQrCode share the ImageView type, so swapping them in the argument list would
   * compile yet cross the fields.
   */
  private ItemOtherPlatformServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlatform, @NonNull ImageView ivQrCode,
      @NonNull AlphaTextView tvContactMe, @NonNull TextView tvNickname, @NonNull View vQrCodeBg) {
    this.rootView = rootView;
    this.ivPlatform = ivPlatform;
    this.ivQrCode = ivQrCode;
    this.tvContactMe = tvContactMe;
    this.tvNickname = tvNickname;
    this.vQrCodeBg = vQrCodeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherPlatformServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherPlatformServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added afterwards, so the return value is the item root;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.app_item_other_platform_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherPlatformServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_platform;
      ImageView ivPlatform = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_contact_me;
      AlphaTextView tvContactMe = (AlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactMe == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.v_qr_code_bg;
      View vQrCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (vQrCodeBg == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new ItemOtherPlatformServiceBinding((ConstraintLayout) rootView, ivPlatform, ivQrCode,
          tvContactMe, tvNickname, vQrCodeBg);
    }
    // getResourceName gives the package:type/entry name of the id last tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
