/*
 * Wraps an inflated app_view_header_coin_consume view tree so callers reach its five TextViews and
 * one divider View through fields instead of repeated lookups. Both inflate overloads end in bind.
 * bind looks up each child by id, throws if one is absent, and otherwise builds the binding from
 * the root.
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

/**
 * Holds the views of app_view_header_coin_consume. The root passed to bind must be a
 * ConstraintLayout, and getRoot() returns that same root.
 */
public final class CoinConsumeHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvAppName;

  public final TextView tvMoneyOrder;

  public final TextView tvPayType;

  public final TextView tvState;

  public final TextView tvTime;

  public final View viewLine;

  private CoinConsumeHeaderBinding(ConstraintLayout rootView,
      TextView tvAppName, TextView tvMoneyOrder, TextView tvPayType,
      TextView tvState, TextView tvTime, View viewLine) {
    this.rootView = rootView;
    this.tvAppName = tvAppName;
    this.tvMoneyOrder = tvMoneyOrder;
    this.tvPayType = tvPayType;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the result has no parent and gets no layout params
   * from one.
   */
  public static CoinConsumeHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CoinConsumeHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. When attachToParent
    // is true the view is added here, so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.app_view_header_coin_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoinConsumeHeaderBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order and the first null stops the block. If both tv_state and
    // tv_time are absent, the message names tv_state.
    missingId: {
      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_money_order;
      TextView tvMoneyOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast runs only after all six children are found. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new CoinConsumeHeaderBinding((ConstraintLayout) rootView, tvAppName, tvMoneyOrder,
          tvPayType, tvState, tvTime, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
