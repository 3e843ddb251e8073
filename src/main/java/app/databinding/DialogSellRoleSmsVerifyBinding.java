/*
 * Binds the SMS verification dialog layout to typed view fields. The inflate overloads build the
 * view tree from app_dialog_sell_role_sms_verify, add it to the parent if asked, and pass the root
 * to bind. bind looks up each required child by id in a fixed order and creates the binding only
 * when all ten are found. Otherwise it throws a NullPointerException that names the first missing
 * id. getRoot casts the inflated root to ConstraintLayout, so the layout's root must be of that
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

/**
 * Instances come only from bind through the private constructor, so every public field is set once
 * and is non-null for the life of the binding.
 */
public final class DialogSellRoleSmsVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clMobile;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final AlphaTextView tvCommit;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final View vLine;

  private DialogSellRoleSmsVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCode, @NonNull ConstraintLayout clMobile,
      @NonNull EditText edCode, @NonNull TextView tvCodeTitle, @NonNull AlphaTextView tvCommit,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvGetCode, @NonNull TextView tvMobile,
      @NonNull TextView tvMobileTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.clCode = clCode;
    this.clMobile = clMobile;
    this.edCode = edCode;
    this.tvCodeTitle = tvCodeTitle;
    this.tvCommit = tvCommit;
    this.tvDialogTitle = tvDialogTitle;
    this.tvGetCode = tvGetCode;
    this.tvMobile = tvMobile;
    this.tvMobileTitle = tvMobileTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSellRoleSmsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's own layout_ attributes get no parent to
    // resolve against and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSellRoleSmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and the parent only supplies layout params.
    // Attaching happens separately below, so attachToParent true needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.app_dialog_sell_role_sms_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSellRoleSmsVerifyBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so when several views are missing
    // only the earliest id in this order is reported.
    missingId: {
      id = R.id.cl_code;
      // findChildViewById is generic, so the cast happens at this assignment: a view with this id
      // of another type throws ClassCastException instead of breaking out.
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.cl_mobile;
      ConstraintLayout clMobile = ViewBindings.findChildViewById(rootView, id);
      if (clMobile == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      AlphaTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_title;
      TextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogSellRoleSmsVerifyBinding((ConstraintLayout) rootView, clCode, clMobile,
          edCode, tvCodeTitle, tvCommit, tvDialogTitle, tvGetCode, tvMobile, tvMobileTitle, vLine);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into the package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
