/*
 * Exposes the thirteen views of the find-account-by-recharge layout as final fields of an abstract
 * data-binding holder. Instances come from the static factories, which either inflate
 * R.layout.app_activity_find_account_by_recharge or bind an existing view. The plain overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * inflateInternal or the ViewDataBinding bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaConstraintLayout;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public abstract class ActivityFindAccountByRechargeBinding extends ViewDataBinding {
  /**
   * Typed as AlphaConstraintLayout, while layoutTop and layoutBottom are plain ConstraintLayouts.
   */
  @NonNull
  public final AlphaConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * The only editable view in the holder.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AlphaTextView btnSubmit;

  @NonNull
  public final TextView tvTip;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Views arrive by position and several share a type (six TextViews, two ConstraintLayouts), so a
   * reordered argument list would compile yet fill the wrong fields.
   */
  protected ActivityFindAccountByRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlphaConstraintLayout layoutContent, ConstraintLayout layoutTop,
      ConstraintLayout layoutBottom, EditText etInput, ImageView ivStatus, TextView tvTitle,
      TextView tvSubtitle, TextView tvHint, TextView tvNext, TextView tvError,
      AlphaTextView btnSubmit, TextView tvTip, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.etInput = etInput;
    this.ivStatus = ivStatus;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
    this.tvError = tvError;
    this.btnSubmit = btnSubmit;
    this.tvTip = tvTip;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ActivityFindAccountByRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindAccountByRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindAccountByRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false leave the root unattached for the caller to place.
    return ViewDataBinding.<ActivityFindAccountByRechargeBinding>inflateInternal(inflater, R.layout.app_activity_find_account_by_recharge, null, false, component);
  }

  @NonNull
  public static ActivityFindAccountByRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindAccountByRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast.
    return (ActivityFindAccountByRechargeBinding)bind(component, view, R.layout.app_activity_find_account_by_recharge);
  }

  @Deprecated
  @NonNull
  public static ActivityFindAccountByRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent to the inflater, and attachToRoot decides whether the view is also
    // added to it.
    return ViewDataBinding.<ActivityFindAccountByRechargeBinding>inflateInternal(inflater, R.layout.app_activity_find_account_by_recharge, root, attachToRoot, component);
  }
}
