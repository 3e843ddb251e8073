/*
 * Gives typed access to the views of the app_activity_game_welfare_apply2 layout: three EditText
 * inputs, a submit button, eight container layouts, four label and four value TextViews, three
 * images and a hint text. The class is abstract and extends ViewDataBinding, so a subclass
 * supplies the views through the protected constructor, which passes the root to the superclass
 * and then stores each view once in a final field. Callers start from the static inflate or bind
 * methods. The overloads without a component fill in DataBindingUtil's default component and route
 * to the deprecated overloads, which hand the layout id to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaButton;
import com.ixtero.android.ui.widget.button.AlphaConstraintLayout;
import com.ixtero.android.ui.widget.button.AlphaImageView;

public abstract class ActivityGameWelfareApplyBinding extends ViewDataBinding {
  @NonNull
  public final AlphaButton btnSubmit;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final AlphaConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clGame;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clRole;

  @NonNull
  public final ConstraintLayout clServer;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout clWelfare;

  @NonNull
  public final EditText etInputAccount;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final AlphaImageView ivArrowRole;

  @NonNull
  public final AlphaImageView ivArrowServer;

  @NonNull
  public final AlphaImageView ivClear;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLabelPrice;

  @NonNull
  public final TextView tvLabelRole;

  @NonNull
  public final TextView tvLabelServer;

  @NonNull
  public final TextView tvLabelTime;

  @NonNull
  public final TextView tvValuePrice;

  @NonNull
  public final TextView tvValueRole;

  @NonNull
  public final TextView tvValueServer;

  @NonNull
  public final TextView tvValueTime;

  /**
   * Stores each view in the field of the same name, and _localFieldCount tells ViewDataBinding how
   * many observable local fields the subclass tracks. The view arguments are matched by position,
   * and many share a type, so callers must keep exactly this order.
   */
  protected ActivityGameWelfareApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaButton btnSubmit, ConstraintLayout clAmount, AlphaConstraintLayout clContact,
      ConstraintLayout clGame, ConstraintLayout clPrice, ConstraintLayout clRole,
      ConstraintLayout clServer, ConstraintLayout clTime, ConstraintLayout clWelfare,
      EditText etInputAccount, EditText etInputName, EditText etInputPhone, AlphaImageView ivArrowRole,
      AlphaImageView ivArrowServer, AlphaImageView ivClear, TextView tvHint, TextView tvLabelPrice,
      TextView tvLabelRole, TextView tvLabelServer, TextView tvLabelTime, TextView tvValuePrice,
      TextView tvValueRole, TextView tvValueServer, TextView tvValueTime) {
    // Java runs the superclass constructor before any field of this class is assigned, so this
    // call has to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clAmount = clAmount;
    this.clContact = clContact;
    this.clGame = clGame;
    this.clPrice = clPrice;
    this.clRole = clRole;
    this.clServer = clServer;
    this.clTime = clTime;
    this.clWelfare = clWelfare;
    this.etInputAccount = etInputAccount;
    this.etInputName = etInputName;
    this.etInputPhone = etInputPhone;
    this.ivArrowRole = ivArrowRole;
    this.ivArrowServer = ivArrowServer;
    this.ivClear = ivClear;
    this.tvHint = tvHint;
    this.tvLabelPrice = tvLabelPrice;
    this.tvLabelRole = tvLabelRole;
    this.tvLabelServer = tvLabelServer;
    this.tvLabelTime = tvLabelTime;
    this.tvValuePrice = tvValuePrice;
    this.tvValueRole = tvValueRole;
    this.tvValueServer = tvValueServer;
    this.tvValueTime = tvValueTime;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityGameWelfareApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static ActivityGameWelfareApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameWelfareApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding; the explicit type argument
    // sets the return type, so no cast is needed here.
    return ViewDataBinding.<ActivityGameWelfareApplyBinding>inflateInternal(inflater, R.layout.app_activity_game_welfare_apply2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGameWelfareApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameWelfareApplyBinding>inflateInternal(inflater, R.layout.app_activity_game_welfare_apply2, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityGameWelfareApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameWelfareApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind works from the component, the view and the layout id and returns a
    // ViewDataBinding, which the cast narrows to this type.
    return (ActivityGameWelfareApplyBinding)bind(component, view, R.layout.app_activity_game_welfare_apply2);
  }
}
