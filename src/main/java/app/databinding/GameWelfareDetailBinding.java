/*
 * Abstract data binding for a game welfare detail screen, holding typed references to its action
 * button, four constraint layouts, banner card, icon, list and thirteen text views. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * app_activity_game_welfare_detail2 layout, and casts what the framework returns to this type.
 * Because the class is abstract, the returned object is a subclass instance, and that subclass
 * supplies the actual binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaButton;

public abstract class GameWelfareDetailBinding extends ViewDataBinding {

  public final AlphaButton btnAction;

  public final ConstraintLayout layoutTop;

  public final ConstraintLayout layoutMiddle;

  public final ConstraintLayout layoutBottom;

  public final ConstraintLayout layoutContent;

  public final CardView cardBanner;

  public final ImageView ivIcon;

  public final RecyclerView recyclerWelfare;

  public final TextView tvField1;

  public final TextView tvField2;

  public final TextView tvField3;

  public final TextView tvField4;

  public final TextView tvField5;

  public final TextView tvField6;

  public final TextView tvField7;

  public final TextView tvField8;

  public final TextView tvField9;

  public final TextView tvField10;

  public final TextView tvField11;

  public final TextView tvField12;

  public final TextView tvField13;

  /**
   * The superclass receives the binding component, the root view and the count of observable local
   * fields. The remaining arguments are stored as given, so a null passed for a view would only
   * surface when that field is used.
   */
  protected GameWelfareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaButton btnAction, ConstraintLayout layoutTop, ConstraintLayout layoutMiddle,
      ConstraintLayout layoutBottom, ConstraintLayout layoutContent, CardView cardBanner,
      ImageView ivIcon, RecyclerView recyclerWelfare, TextView tvField1, TextView tvField2,
      TextView tvField3, TextView tvField4, TextView tvField5, TextView tvField6, TextView tvField7,
      TextView tvField8, TextView tvField9, TextView tvField10, TextView tvField11,
      TextView tvField12, TextView tvField13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.cardBanner = cardBanner;
    this.ivIcon = ivIcon;
    this.recyclerWelfare = recyclerWelfare;
    this.tvField1 = tvField1;
    this.tvField2 = tvField2;
    this.tvField3 = tvField3;
    this.tvField4 = tvField4;
    this.tvField5 = tvField5;
    this.tvField6 = tvField6;
    this.tvField7 = tvField7;
    this.tvField8 = tvField8;
    this.tvField9 = tvField9;
    this.tvField10 = tvField10;
    this.tvField11 = tvField11;
    this.tvField12 = tvField12;
    this.tvField13 = tvField13;
  }

  /**
   * The non-deprecated overloads fill in the binding component from DataBindingUtil.getDefaultComponent() and forward to the
   * deprecated variants below.
   */
  public static GameWelfareDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GameWelfareDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameWelfareDetailBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null root and attachToRoot false, the inflated view has no parent and takes no layout
    // parameters from one; the caller must attach it.
    return (GameWelfareDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_game_welfare_detail2, null, false, bindingComponent);
  }

  public static GameWelfareDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameWelfareDetailBinding bind(View view,
      Object bindingComponent) {
    // Binds an already inflated view instead of inflating a new one. The layout ID tells the
    // framework which binding to create, so the view must have been inflated from that layout.
    return (GameWelfareDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.app_activity_game_welfare_detail2);
  }

  @Deprecated
  public static GameWelfareDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // This is the full overload that the other inflate methods reach. root and attachToRoot keep
    // their LayoutInflater meaning, so with attachToRoot true the view is added to root as part of
    // inflation.
    return (GameWelfareDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_game_welfare_detail2, root, attachToRoot, bindingComponent);
  }
}
