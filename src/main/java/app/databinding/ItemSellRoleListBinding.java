/*
 * Binds the sell-role list item layout app_item_sell_role_list to an icon, a sell button and two
 * text fields. inflate builds the item, adds it to the parent only on request, and passes the root
 * to bind. bind looks up iv_icon, tv_sell, tv_tips and tv_title in order and stops at the first
 * absent id with a NullPointerException naming it. getRoot returns that same root typed as
 * ConstraintLayout.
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
 * Final with a private constructor, so bind is the only way to obtain an instance, and all four
 * views are guaranteed non-null.
 */
public final class ItemSellRoleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AlphaTextView tvSell;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ItemSellRoleListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull AlphaTextView tvSell, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvSell = tvSell;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent layout params applied. Adapters typically use the
    // three-argument form with the container and false instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true the row is added with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_sell_role_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellRoleListBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id for the error message.
    int id;
    // Lookups stop at the first null. If both tv_tips and tv_title are missing, only tv_tips is
    // reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      // tv_sell must be an AlphaTextView. The generic lookup casts here, so any other view type
      // with that id throws ClassCastException.
      AlphaTextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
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

      // Reached only after all four lookups succeed. The root cast requires the layout root to be
      // a ConstraintLayout.
      return new ItemSellRoleListBinding((ConstraintLayout) rootView, ivIcon, tvSell, tvTips,
          tvTitle);
    }
    // Resolves the numeric id left by the failed step into its resource name, so the error names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
