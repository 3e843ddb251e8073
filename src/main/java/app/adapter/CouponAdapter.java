/*
 * Binds coupons to rows showing amount, titles, descriptions, a state-styled action button and a
 * remaining-stock progress bar. Tapping the button first requires a logged-in user. It then reads
 * the coupon stored on the button during binding and asks the callback to receive it, but only
 * when its state is 1. Rows are keyed by coupon id.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.CouponInfo;

import app.core.UserSession;
import app.core2.JumpNavigator;
import app.databinding.GameCouponBinding;
import app.presenter.CouponCallback;
import app.math.MathUtils;
import app.util2.TextEllipsizer;

public class CouponAdapter extends BindingAdapter<CouponInfo, GameCouponBinding> {
    private final CouponCallback couponCallback;

    public CouponAdapter(CouponCallback couponCallback) {
        this.couponCallback = couponCallback;
        setChildClickListener(com.ixtero.android.R.id.tv_button, new LoadMoreAdapter.OnItemChildClickListener<CouponInfo>() {
            @Override
            public void onItemChildClick(View view, int position, CouponInfo data) {
                // Without a user, the login screen opens and the coupon is not requested.
                if (!UserSession.hasUser()) {
                    JumpNavigator.openLogin();
                    return;
                }
                // The coupon comes from the button's tag set in bindItem, not from the click's
                // data argument, so a row with no tag does nothing.
                CouponInfo tag = (CouponInfo) view.getTag();
                if (tag == null)
                    return;
                if (tag.getState() == 1) {
                    CouponAdapter.this.couponCallback.receiveCoupon(String.valueOf(tag.getCouponId()));
                }
            }
        });
    }

    @Override
    public void bindItem(GameCouponBinding holder, CouponInfo data, int pos) {
        if (data == null)
            return;
        // An empty or null amount is shown as blank text.
        holder.tvMoney.setText(!TextUtils.isEmpty(data.getMoney()) ? data.getMoney() : "");

        holder.tvMarketDesc.setText(data.getMoneyLevelDesc());
        holder.tvTitle.setText(data.getCouponName());
        holder.tvContentOne.setText(data.getDesc1());
        // The second description is limited to one line by the ellipsizer helper.
        TextEllipsizer.setEllipsizedText(holder.tvContentTwo, 1, data.getDesc2());
        // States 1 and 2 differ only in background drawable. Any other state also gets grey
        // #999999 text.
        if (data.getState() == 1) {
            holder.btnAction.setBackgroundResource(com.ixtero.android.R.drawable.app_img_bt_coupon_available);
            holder.btnAction.setTextColor(Color.WHITE);
        } else if (data.getState() == 2) {
            holder.btnAction.setBackgroundResource(com.ixtero.android.R.drawable.app_img_bt_coupon_unavailable);
            holder.btnAction.setTextColor(Color.WHITE);
        } else {
            holder.btnAction.setBackgroundResource(com.ixtero.android.R.drawable.app_img_bt_coupon_none);
            holder.btnAction.setTextColor(Color.parseColor("#999999"));
        }
        holder.btnAction.setText(data.getStateDesc());
        // Read back by the click listener to know which coupon to receive.
        holder.btnAction.setTag(data);
        holder.tvProgressDesc.setText(data.getLeftDesc());
        int totalNum = data.getTotalNum();
        int leftNum = data.getLeftNum();
        // A zero or negative total or remaining count shows 0 and avoids dividing by zero.
        if (totalNum <= 0 || leftNum <= 0) {
            holder.progressBar.setProgress(0);
        } else {
            // Numbers are turned into doubles via strings. For example, leftNum 1 and totalNum 4
            // give 0.25 here, and 25 as the progress value below.
            double d = MathUtils.divide(Double.parseDouble("" + leftNum), Double.parseDouble("" + totalNum), 2);
            int y = (int) (d * 100);
            holder.progressBar.setProgress(y);
        }
    }

    /**
     * Uses the coupon id as the row key, so two coupons with the same id count as the same item.
     */
    @Override
    public String getItemKey(CouponInfo data) {
        return String.valueOf(data.getCouponId());
    }
}
