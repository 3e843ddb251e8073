/*
 * Pages coupons with command 10703, sending the coupon type given at construction as the type
 * parameter on every request.
 */
package app.presenter;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.CouponInfo;

import java.util.LinkedHashMap;

public class CouponListPresenter extends BaseListPresenter<CouponListPresenter.CouponView, CouponInfo> {
    public interface CouponView extends BaseListPresenter.ListView<CouponInfo> {}

    /**
     * Fixed for each instance; a different type needs a new presenter.
     */
    private int couponType;

    public CouponListPresenter(CouponView couponView, int couponType) {
        super(couponView);
        this.couponType = couponType;
    }

    @Override
    protected int getCmd() {
        return 10703;
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        params.put("type", couponType);
        return params;
    }
}
