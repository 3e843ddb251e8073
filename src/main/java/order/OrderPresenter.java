package order;

import android.text.TextUtils;

import com.ixtero.android.data.entity.OrderInfo;

import java.util.LinkedHashMap;

import app.config.ServerConfig;
import app.http.ParamsBuilder;
import app.http.Request;
import app.http.RequestManager;
import app.mvp.BasePresenter;
import callback.ResponseCallback;
import listener.RequestListener;
import model.PayOrder;
import pay.PayLauncher;
import request.RequestBuilder;

/**
 * Creates the order for the payment stored in PayLauncher (cmd 201). The server answers the
 * order id, the pay type and its pay data, which PayOrderActivity hands to the pay presenter of
 * that type.
 */
public class OrderPresenter extends BasePresenter<OrderPresenter.OrderView> {

    public OrderPresenter(OrderView view) {
        super(view);
    }

    public void createOrder() {
        PayOrder payInfo = PayLauncher.getPayInfo();
        // The pay way and the money (in fen) come from PayLauncher.startPay; a missing goods id is
        // sent as "".
        LinkedHashMap map = (LinkedHashMap) new ParamsBuilder()
                .put("cmd", 201)
                .put("paytype", PayLauncher.getPayType())
                .put("target", PayLauncher.getPayTag())
                .put("money", payInfo.getMoney())
                .put("goodsid", payInfo.getGoodsId() == null ? "" : payInfo.getGoodsId())
                .build();

        Request request = new RequestBuilder()
                .setTag(instanceId)
                .setUrl(ServerConfig.getUnionUrl())
                .addParams(map)
                .setListener(new RequestListener() {
                    @Override
                    public void onRequestStart() {
                        view.showLoading();
                    }

                    @Override
                    public void onRequestFinish() {
                        view.hideLoading();
                    }
                })
                .addCallback(201, new ResponseCallback<OrderInfo>() {
                    @Override
                    public void onSuccess(OrderInfo data, String message) {
                        if (data == null) {
                            view.onOrderFailed("创建订单失败");
                            return;
                        }
                        // The order id goes back to the caller as pay_outorderid.
                        PayLauncher.setPayMessage(data.getOrderId());
                        view.onOrderCreated(data);
                    }

                    @Override
                    public void onFailure(String message) {
                        PayLauncher.setPayMessage(null);
                        view.onOrderFailed(TextUtils.isEmpty(message) ? "创建订单失败" : message);
                    }
                })
                .build();
        RequestManager.getInstance().execute(request);
    }

    public interface OrderView {

        void showLoading();

        void hideLoading();

        void onOrderCreated(OrderInfo orderInfo);

        void onOrderFailed(String message);
    }
}
