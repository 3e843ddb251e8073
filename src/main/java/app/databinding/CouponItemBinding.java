/*
 * Wraps the layout app_item_my_coupon2 in typed references to a ConstraintLayout root and
 * seventeen of its children, among them the custom AutoFitTextView and AlphaTextView widgets. The
 * inflate overloads inflate the layout and pass it to bind. bind looks the children up in a fixed
 * order and stops at the first absent one, whose resource name goes into the thrown exception. A
 * successful bind passes all seventeen to the private constructor, so every public field is
 * non-null for the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.autofit.AutoFitTextView;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public final class CouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRightTop;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final Space sBottom;

  @NonNull
  public final Space sTop;

  @NonNull
  public final TextView tvContent;

  /**
   * Declared as AutoFitTextView, so the view under tv_m_desc must really be that class; the
   * generic lookup in bind casts on assignment and throws ClassCastException for a plain TextView.
   */
  @NonNull
  public final AutoFitTextView tvMDesc;

  @NonNull
  public final AutoFitTextView tvMoney;

  /**
   * Declared as AlphaTextView, so callers can use that widget's own API without casting; the
   * layout must use that class under tv_option.
   */
  @NonNull
  public final AlphaTextView tvOption;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidity;

  /**
   * This and the five View fields below only need to exist under their ids; being typed as View,
   * they accept any widget class in the layout.
   */
  @NonNull
  public final View vBorderBig;

  @NonNull
  public final View vCircleSmall;

  @NonNull
  public final View vGapBottom;

  @NonNull
  public final View vGapTop;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  /**
   * Private; the only caller is bind, which passes the arguments positionally in this same order.
   */
  private CouponItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clRightTop, @NonNull ImageView ivState, @NonNull Space sBottom,
      @NonNull Space sTop, @NonNull TextView tvContent, @NonNull AutoFitTextView tvMDesc,
      @NonNull AutoFitTextView tvMoney, @NonNull AlphaTextView tvOption, @NonNull TextView tvTitle,
      @NonNull TextView tvValidity, @NonNull View vBorderBig, @NonNull View vCircleSmall,
      @NonNull View vGapBottom, @NonNull View vGapTop, @NonNull View vLeft,
      @NonNull View vRight) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.clRightTop = clRightTop;
    this.ivState = ivState;
    this.sBottom = sBottom;
    this.sTop = sTop;
    this.tvContent = tvContent;
    this.tvMDesc = tvMDesc;
    this.tvMoney = tvMoney;
    this.tvOption = tvOption;
    this.tvTitle = tvTitle;
    this.tvValidity = tvValidity;
    this.vBorderBig = vBorderBig;
    this.vCircleSmall = vCircleSmall;
    this.vGapBottom = vGapBottom;
    this.vGapTop = vGapTop;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, because the inflater never attaches; attachToParent
   * true needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_my_coupon2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The seventeen lookups run top to bottom, and a break keeps id at the failing lookup; for
    // example, if iv_state is absent, cl_left and cl_right_top have already been found, the
    // message names iv_state, and the fourteen later ids are never searched.
    missingId: {
      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_right_top;
      ConstraintLayout clRightTop = ViewBindings.findChildViewById(rootView, id);
      if (clRightTop == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.s_bottom;
      Space sBottom = ViewBindings.findChildViewById(rootView, id);
      if (sBottom == null) {
        break missingId;
      }

      id = R.id.s_top;
      Space sTop = ViewBindings.findChildViewById(rootView, id);
      if (sTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_m_desc;
      AutoFitTextView tvMDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AutoFitTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_option;
      AlphaTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.v_border_big;
      View vBorderBig = ViewBindings.findChildViewById(rootView, id);
      if (vBorderBig == null) {
        break missingId;
      }

      id = R.id.v_circle_small;
      View vCircleSmall = ViewBindings.findChildViewById(rootView, id);
      if (vCircleSmall == null) {
        break missingId;
      }

      id = R.id.v_gap_bottom;
      View vGapBottom = ViewBindings.findChildViewById(rootView, id);
      if (vGapBottom == null) {
        break missingId;
      }

      id = R.id.v_gap_top;
      View vGapTop = ViewBindings.findChildViewById(rootView, id);
      if (vGapTop == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // The order here must match the constructor's parameters: the six plain View arguments share
      // a type, so swapping vLeft and vRight would compile yet bind each to the other's view; the
      // cast also requires a ConstraintLayout root.
      return new CouponItemBinding((ConstraintLayout) rootView, clLeft, clRightTop, ivState,
          sBottom, sTop, tvContent, tvMDesc, tvMoney, tvOption, tvTitle, tvValidity, vBorderBig,
          vCircleSmall, vGapBottom, vGapTop, vLeft, vRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
