/*
 * Builds a ViewBinding for the app_item_charge_history layout, whose root is a LinearLayout,
 * exposing an ImageView, two nested LinearLayouts and six TextViews. inflate inflates detached,
 * adds the view to the given parent if asked, and hands it to bind. bind finds every child by id
 * and either returns a fully populated holder or throws a NullPointerException naming the first
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class ItemChargeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetType;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemChargeHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpand,
      @NonNull LinearLayout layoutDetail, @NonNull LinearLayout layoutInfo, @NonNull TextView tvMoney,
      @NonNull TextView tvOrder, @NonNull TextView tvPayType, @NonNull TextView tvTarget,
      @NonNull TextView tvTargetType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.layoutDetail = layoutDetail;
    this.layoutInfo = layoutInfo;
    this.tvMoney = tvMoney;
    this.tvOrder = tvOrder;
    this.tvPayType = tvPayType;
    this.tvTarget = tvTarget;
    this.tvTargetType = tvTargetType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemChargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching, if requested, is done by
    // addView, so bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.app_item_charge_history, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first failure, so only one missing id is
    // reported even if several are absent.
    missingId: {
      id = R.id.iv_expand;
      ImageView ivExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      // Example: with iv_expand present but layout_detail absent, the break leaves id equal to
      // R.id.layout_detail and the message names it.
      id = R.id.layout_detail;
      LinearLayout layoutDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_target_type;
      TextView tvTargetType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTargetType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemChargeHistoryBinding((LinearLayout) rootView, ivExpand, layoutDetail,
          layoutInfo, tvMoney, tvOrder, tvPayType, tvTarget, tvTargetType, tvTime);
    }
    // Turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
