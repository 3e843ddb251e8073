/*
 * Gives typed access to the seven child views of the app_item_home_module_game_list3 layout, whose
 * root is a ConstraintLayout. inflate creates the tree and passes it to bind, which checks each
 * required view in turn and throws on the first one absent, so every field of a returned binding
 * is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui2.widget.container.BigHomeModuleItemView;

public final class AppItemHomeModuleGameList3Binding implements ViewBinding {
  public final ConstraintLayout clTop;

  public final ImageView ivModuleBg;

  public final ImageView ivMore;

  public final ConstraintLayout rlModuleBg;

  public final BigHomeModuleItemView rvModule;

  public final TextView tvMainTitle;

  public final TextView tvSubTitle;

  /**
   * Returned by getRoot; it is the same view that bind searched.
   */
  private final ConstraintLayout rootView;

  private AppItemHomeModuleGameList3Binding(ConstraintLayout rootView, ConstraintLayout clTop,
      ImageView ivModuleBg, ImageView ivMore, ConstraintLayout rlModuleBg,
      BigHomeModuleItemView rvModule, TextView tvMainTitle, TextView tvSubTitle) {
    this.rootView=rootView;
    this.clTop=clTop;
    this.ivModuleBg=ivModuleBg;
    this.ivMore=ivMore;
    this.rlModuleBg=rlModuleBg;
    this.rvModule=rvModule;
    this.tvMainTitle=tvMainTitle;
    this.tvSubTitle=tvSubTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order, from cl_top to tv_sub_title. id is reassigned before each lookup,
   * so after a break it names the first missing view. If both iv_more and tv_sub_title are absent,
   * only iv_more is reported.
   */
  public static AppItemHomeModuleGameList3Binding bind(View rootView) {
    int id;
    missingId: {
      id=R.id.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id=R.id.iv_module_bg;
      ImageView ivModuleBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivModuleBg == null) {
        break missingId;
      }

      id=R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id=R.id.rl_module_bg;
      ConstraintLayout rlModuleBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlModuleBg == null) {
        break missingId;
      }

      id=R.id.rv_module;
      // A view of another class under rv_module ends bind with ClassCastException, not the
      // missing-id error.
      BigHomeModuleItemView rvModule = (BigHomeModuleItemView) ViewBindings.findChildViewById(rootView, id);
      if (rvModule == null) {
        break missingId;
      }

      id=R.id.tv_main_title;
      TextView tvMainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id=R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // rootView is cast last, and it must itself be a ConstraintLayout even though only its
      // children were searched.
      return new AppItemHomeModuleGameList3Binding((ConstraintLayout) rootView, clTop, ivModuleBg, ivMore, rlModuleBg, rvModule, tvMainTitle, tvSubTitle);
    }
    // Reached only through a break, since the labeled block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AppItemHomeModuleGameList3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppItemHomeModuleGameList3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the inflated layout rather than parent;
    // parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.app_item_home_module_game_list3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The view is attached before bind,
      // so a bind failure leaves it in parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
