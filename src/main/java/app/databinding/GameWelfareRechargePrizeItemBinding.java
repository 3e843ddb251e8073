/*
 * Wraps an inflated app_item_game_welfare_recharge_prize view so callers reach an amount TextView,
 * a prize AlignTextView and a background View through fields. inflate creates the view tree and
 * passes its root to bind. bind resolves each child by id in a fixed order and throws on the first
 * one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.AlignTextView;

/**
 * Holds the views of app_item_game_welfare_recharge_prize. The root passed to bind must be a
 * ConstraintLayout, and getRoot() returns that same root.
 */
public final class GameWelfareRechargePrizeItemBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final TextView amountText;

  public final AlignTextView prizeText;

  public final View rightBgView;

  private GameWelfareRechargePrizeItemBinding(ConstraintLayout rootLayout,
      TextView amountText, AlignTextView prizeText, View rightBgView) {
    this.rootLayout = rootLayout;
    this.amountText = amountText;
    this.prizeText = prizeText;
    this.rightBgView = rightBgView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static GameWelfareRechargePrizeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GameWelfareRechargePrizeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. When attachToParent is true the view
    // is added afterwards, so a null parent then throws.
    View root = inflater.inflate(R.layout.app_item_game_welfare_recharge_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameWelfareRechargePrizeItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_recharge_amount;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_recharge_prize;
      // The view under tv_recharge_prize must be an AlignTextView, and any other class fails this
      // cast with ClassCastException.
      AlignTextView prizeText = (AlignTextView) ViewBindings.findChildViewById(rootView, id);
      if (prizeText == null) {
        break missingId;
      }

      id = R.id.view_right_bg;
      // Kept as a plain View, so any view class with this id is accepted.
      View rightBgView = ViewBindings.findChildViewById(rootView, id);
      if (rightBgView == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed, and the root must be a ConstraintLayout for
      // the cast.
      return new GameWelfareRechargePrizeItemBinding((ConstraintLayout) rootView, amountText,
          prizeText, rightBgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
