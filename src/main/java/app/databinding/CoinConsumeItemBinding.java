/*
 * Binds a coin consumption list item. inflate builds the view tree and hands its root to bind,
 * which looks up five required text views by ID and stores them in an immutable holder whose root
 * is a ConstraintLayout. A missing view stops binding with a NullPointerException naming its
 * resource.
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

public final class CoinConsumeItemBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TextView tvAppName;

  public final TextView tvMoneyOrder;

  public final TextView tvPayType;

  public final TextView tvState;

  public final TextView tvTime;

  private CoinConsumeItemBinding(ConstraintLayout rootView, TextView tvAppName,
      TextView tvMoneyOrder, TextView tvPayType, TextView tvState,
      TextView tvTime) {
    this.rootView = rootView;
    this.tvAppName = tvAppName;
    this.tvMoneyOrder = tvMoneyOrder;
    this.tvPayType = tvPayType;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CoinConsumeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CoinConsumeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters from
    // parent but still returns the inflated root itself. It is then added by hand, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_coin_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoinConsumeItemBinding bind(View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id naming the
    // first missing view. If tv_app_name is present but tv_money_order is not, the exception names
    // tv_money_order and the later views are never looked up.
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

      // The cast requires rootView to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown after all lookups have succeeded.
      return new CoinConsumeItemBinding((ConstraintLayout) rootView, tvAppName, tvMoneyOrder,
          tvPayType, tvState, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
