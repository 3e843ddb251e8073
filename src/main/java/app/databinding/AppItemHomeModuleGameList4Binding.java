package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui2.widget.container.BigHomeModuleItemView;

/**
 * A view binding class for the layout file {@code app_item_home_module_game_list4.xml}.
 */
public final class AppItemHomeModuleGameList4Binding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the root of app_item_home_module_game_list4
   * must be one.
   */
  private final ConstraintLayout rootView;

  /**
   * Reference to the {@code cl_top} view in the layout.
   */
  public final ConstraintLayout clTop;

  /**
   * Reference to the {@code iv_module_top_img} view in the layout.
   */
  public final ImageView moduleTopImage;

  /**
   * Reference to the {@code iv_more} view in the layout.
   */
  public final AppCompatImageView moreIcon;

  /**
   * Reference to the {@code rl_module_top_img} view in the layout.
   */
  public final ConstraintLayout moduleTopLayout;

  /**
   * Reference to the {@code rv_module} view in the layout.
   */
  public final BigHomeModuleItemView moduleListView;

  /**
   * Reference to the {@code tv_main_title} view in the layout.
   */
  public final TextView mainTitleText;

  /**
   * Reference to the {@code tv_sub_title} view in the layout.
   */
  public final TextView subTitleText;

  /**
   * Private so that instances come only from bind, after every view resolves.
   */
  private AppItemHomeModuleGameList4Binding(ConstraintLayout rootView,
      ConstraintLayout clTop, ImageView moduleTopImage,
      AppCompatImageView moreIcon, ConstraintLayout moduleTopLayout,
      BigHomeModuleItemView moduleListView, TextView mainTitleText,
      TextView subTitleText) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.moduleTopImage = moduleTopImage;
    this.moreIcon = moreIcon;
    this.moduleTopLayout = moduleTopLayout;
    this.moduleListView = moduleListView;
    this.mainTitleText = mainTitleText;
    this.subTitleText = subTitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AppItemHomeModuleGameList4Binding inflate(LayoutInflater inflater) {
    // With no parent, the root is returned unattached, and the layout params come from the XML
    // alone.
    return inflate(inflater, null, false);
  }

  public static AppItemHomeModuleGameList4Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.app_item_home_module_game_list4, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All seven views are required. Lookups run in order, and the first missing id ends binding with
   * an exception.
   */
  public static AppItemHomeModuleGameList4Binding bind(View rootView) {
    // on a missing view, id holds the id that was not found
    int id;
    // Breaking out of the block skips the return and reaches the throw, with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_module_top_img;
      ImageView moduleTopImage = ViewBindings.findChildViewById(rootView, id);
      if (moduleTopImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.rl_module_top_img;
      // The id rl_module_top_img is read as a ConstraintLayout. If the layout declares another
      // type, this line throws a ClassCastException rather than reporting a missing view.
      ConstraintLayout moduleTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (moduleTopLayout == null) {
        break missingId;
      }

      id = R.id.rv_module;
      // The id rv_module must be a BigHomeModuleItemView in the layout for this assignment to
      // succeed.
      BigHomeModuleItemView moduleListView = ViewBindings.findChildViewById(rootView, id);
      if (moduleListView == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView mainTitleText = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      // This throws a ClassCastException if rootView is not a ConstraintLayout.
      return new AppItemHomeModuleGameList4Binding((ConstraintLayout) rootView, clTop, moduleTopImage,
          moreIcon, moduleTopLayout, moduleListView, mainTitleText, subTitleText);
    }
    // The message uses the resource name of the failed id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
