package app.presenter;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.CouponInfo;

import java.util.LinkedHashMap;

import app.http.ParamsBuilder;
import app.http.RequestManager;
import callback.ResponseCallback;
import request.RequestBuilder;

/**
 * Pages the coupons of one game (cmd 10701, app id sent as "toappid") and receives one of them
 * (cmd 10702). A received coupon is reported to the view by its id.
 */
public class CouponCallback extends BaseListPresenter<CouponCallback.CouponView, CouponInfo> {

    public interface CouponView extends BaseListPresenter.ListView<CouponInfo> {
        void onCouponReceived(String couponId);
    }

    private final String appId;

    public CouponCallback(CouponView couponView, String appId) {
        super(couponView);
        this.appId = appId;
    }

    @Override
    protected int getCmd() {
        return 10701;
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        params.put("toappid", appId);
        return params;
    }

    /**
     * The server message is shown on success and failure; only success reaches the view.
     */
    public void receiveCoupon(final String couponId) {
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10702)
                        .put("id", couponId)
                        .build())
                .addCallback(10702, new ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        logMessage(msg);
                        view.onCouponReceived(couponId);
                    }

                    @Override
                    public void onFailure(String msg) {
                        logMessage(msg);
                    }
                })
                .build());
    }
}
