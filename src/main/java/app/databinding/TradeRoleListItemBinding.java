/*
 * Caches the eight child views of the trade role list item next to its ConstraintLayout root,
 * among them a RoundedImageView icon, a TagInfosLayout and four text views. Views are resolved
 * only in bind, which both inflate overloads call after inflating the layout detached and
 * optionally attaching it. The lookups run in a fixed order, and the first missing id aborts with
 * a NullPointerException carrying its resource name, so a returned binding always has all eight
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.TagInfosLayout;
import com.ixtero.android.ui.widget.button.AlphaConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class TradeRoleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RoundedImageView ivIcon;

  /**
   * Looked up among the root's descendants, so this is a different view from rootView.
   */
  @NonNull
  public final AlphaConstraintLayout layoutItemRootView;

  @NonNull
  public final TagInfosLayout layoutTags;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private TradeRoleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull RoundedImageView ivIcon,
      @NonNull AlphaConstraintLayout layoutItemRootView, @NonNull TagInfosLayout layoutTags,
      @NonNull TextView tvPrice, @NonNull TextView tvServer, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivIcon = ivIcon;
    this.layoutItemRootView = layoutItemRootView;
    this.layoutTags = layoutTags;
    this.tvPrice = tvPrice;
    this.tvServer = tvServer;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeRoleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeRoleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the item root, so bind searches under it and casts it
    // rather than the parent.
    View root = inflater.inflate(R.layout.app_item_trade_role_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeRoleListItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Nothing is stored until all eight lookups pass; a break on any null leaves this block
    // without creating a binding.
    missingId: {
      // Example: with cl_top present but iv_icon absent, id is overwritten with iv_icon before the
      // null check, so the message names iv_icon.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_item_root_view;
      AlphaConstraintLayout layoutItemRootView = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemRootView == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      TagInfosLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout only surfaces after
      // every child has been found.
      return new TradeRoleListItemBinding((ConstraintLayout) rootView, clTop, ivIcon,
          layoutItemRootView, layoutTags, tvPrice, tvServer, tvTips, tvTitle);
    }
    // getResourceName expands the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
