/*
 * Holds the thirty-three views of the app_activity_rebate_apply_detail layout for data binding:
 * eleven ConstraintLayout sections, twenty-one TextViews and one AlphaTextView. The protected
 * constructor stores each view in a final field. The static factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result
 * to this type. Factories without a component argument use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public abstract class RebateApplyDetailActivityBinding extends ViewDataBinding {
  /**
   * The fields are declared in alphabetical order. The constructor instead takes them grouped: all
   * ConstraintLayouts first, then the TextViews with submitButton among them.
   */
  public final ConstraintLayout actionLayout;

  public final ConstraintLayout amountLayout;

  public final TextView applyAmountText;

  public final TextView applyNoText;

  public final TextView applyTimeText;

  public final ConstraintLayout applyLayout;

  public final ConstraintLayout bottomLayout;

  public final ConstraintLayout contentLayout;

  public final TextView feeText;

  public final ConstraintLayout feeLayout;

  public final TextView proofText;

  public final ConstraintLayout proofLayout;

  public final TextView rebateAmountText;

  public final TextView rebateDateText;

  public final TextView rebateExtraText;

  public final TextView rebateFeeText;

  public final TextView rebateNoText;

  public final TextView rebateNoteText;

  public final TextView rebateOperatorText;

  public final TextView rebateProofText;

  public final TextView rebateRemarkText;

  public final TextView rebateStatusText;

  public final TextView rebateTimeText;

  public final TextView reasonText;

  public final ConstraintLayout reasonLayout;

  public final TextView remarkText;

  public final ConstraintLayout remarkLayout;

  public final TextView statusText;

  public final ConstraintLayout statusLayout;

  /**
   * The only AlphaTextView here. It arrives between applyNoText and reasonText in the constructor.
   */
  public final AlphaTextView submitButton;

  public final TextView timeText;

  public final ConstraintLayout timeLayout;

  public final TextView titleText;

  /**
   * Arguments are positional and twenty-one of them are TextViews, so swapping two compiles yet
   * binds the wrong views. For example, titleText follows actionLayout, and timeText is the last
   * argument rather than next to timeLayout.
   */
  protected RebateApplyDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout applyLayout,
      ConstraintLayout amountLayout, ConstraintLayout timeLayout, ConstraintLayout reasonLayout,
      ConstraintLayout remarkLayout, ConstraintLayout statusLayout, ConstraintLayout proofLayout,
      ConstraintLayout feeLayout, ConstraintLayout bottomLayout, ConstraintLayout actionLayout,
      TextView titleText, TextView applyAmountText, TextView applyTimeText, TextView applyNoText,
      AlphaTextView submitButton, TextView reasonText, TextView remarkText, TextView statusText,
      TextView proofText, TextView feeText, TextView rebateAmountText, TextView rebateTimeText,
      TextView rebateStatusText, TextView rebateRemarkText, TextView rebateProofText,
      TextView rebateFeeText, TextView rebateNoText, TextView rebateOperatorText,
      TextView rebateDateText, TextView rebateExtraText, TextView rebateNoteText,
      TextView timeText) {
    // The super call receives the component, root and local field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.applyLayout = applyLayout;
    this.amountLayout = amountLayout;
    this.timeLayout = timeLayout;
    this.reasonLayout = reasonLayout;
    this.remarkLayout = remarkLayout;
    this.statusLayout = statusLayout;
    this.proofLayout = proofLayout;
    this.feeLayout = feeLayout;
    this.bottomLayout = bottomLayout;
    this.actionLayout = actionLayout;
    this.titleText = titleText;
    this.applyAmountText = applyAmountText;
    this.applyTimeText = applyTimeText;
    this.applyNoText = applyNoText;
    this.submitButton = submitButton;
    this.reasonText = reasonText;
    this.remarkText = remarkText;
    this.statusText = statusText;
    this.proofText = proofText;
    this.feeText = feeText;
    this.rebateAmountText = rebateAmountText;
    this.rebateTimeText = rebateTimeText;
    this.rebateStatusText = rebateStatusText;
    this.rebateRemarkText = rebateRemarkText;
    this.rebateProofText = rebateProofText;
    this.rebateFeeText = rebateFeeText;
    this.rebateNoText = rebateNoText;
    this.rebateOperatorText = rebateOperatorText;
    this.rebateDateText = rebateDateText;
    this.rebateExtraText = rebateExtraText;
    this.rebateNoteText = rebateNoteText;
    // This ends the assignments in parameter order, with each field assigned exactly once.
    this.timeText = timeText;
  }

  public static RebateApplyDetailActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() to the deprecated four-argument overload, which hands root and
    // attachToRoot on to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached root, since the two-argument overload passes a null parent and false.
   */
  public static RebateApplyDetailActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RebateApplyDetailActivityBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The caller must add the returned root to a parent itself.
    return (RebateApplyDetailActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_rebate_apply_detail, null, false, bindingComponent);
  }

  /**
   * Uses the default component. The view is expected to be the root of
   * app_activity_rebate_apply_detail.
   */
  public static RebateApplyDetailActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RebateApplyDetailActivityBinding bind(View view,
      Object bindingComponent) {
    // Casts to this type the binding that ViewDataBinding.bind creates for this layout id.
    return (RebateApplyDetailActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.app_activity_rebate_apply_detail);
  }

  @Deprecated
  public static RebateApplyDetailActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // root and attachToRoot reach inflateInternal unchanged, so attaching, if requested, happens
    // during inflation.
    return (RebateApplyDetailActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_rebate_apply_detail, root, attachToRoot, bindingComponent);
  }
}
