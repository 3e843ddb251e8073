/*
 * Wraps an app_item_game_detail_vip item: a ConstraintLayout root holding an AlignTextView and a
 * TextView. inflate always inflates detached, adds the root to the parent only on request, and
 * then calls bind. bind looks up tv_recharge_money and then tv_vip_level, and throws a
 * NullPointerException naming the first one not found.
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
import com.ixtero.android.ui.widget.AlignTextView;

public final class GameDetailVipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlignTextView rechargeMoney;

  @NonNull
  public final TextView vipLevel;

  private GameDetailVipItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlignTextView rechargeMoney, @NonNull TextView vipLevel) {
    this.rootView = rootView;
    this.rechargeMoney = rechargeMoney;
    this.vipLevel = vipLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the item root; the parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.app_item_game_detail_vip, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailVipItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_recharge_money;
      AlignTextView rechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoney == null) {
        break missingId;
      }

      id = R.id.tv_vip_level;
      TextView vipLevel = ViewBindings.findChildViewById(rootView, id);
      if (vipLevel == null) {
        break missingId;
      }

      // Both children were found; the cast requires the root itself to be a ConstraintLayout.
      return new GameDetailVipItemBinding((ConstraintLayout) rootView, rechargeMoney, vipLevel);
    }
    // Reached after a failed lookup, with id still holding the id that failed, e.g.
    // R.id.tv_vip_level when only the recharge text was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
