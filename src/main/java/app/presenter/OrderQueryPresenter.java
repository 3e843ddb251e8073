/*
 * Checks an order's status without blocking the caller. postOrderQuery queues message 16 carrying
 * the order number. handleBackgroundMessage shows loading through postTask, waits three seconds,
 * and runs an OrderRequest query. It then posts one of three outcomes to the view: success, a
 * redirect when the data is empty, or failure.
 */
package app.presenter;

import android.content.Intent;
import android.os.Message;

import app.core.ToastUtil.BroadcastUtil;
import app.core.UserSession;
import app.mvp.BackgroundPresenter;
import app.constant.OrderRequest;

import com.ixtero.android.data.entity.UserInfo;

public class OrderQueryPresenter extends BackgroundPresenter<OrderQueryPresenter.OrderQueryView> {

    public interface OrderQueryView {

        void showLoading();

        void onRedirect();

        void onQuerySuccess(int state, int money, String time, String message);

        void onQueryFailed(String error);
    }

    public OrderQueryPresenter(OrderQueryView view) {
        super(view);
    }

    private void startQueryWait() {
        view.showLoading();
    }

    private void notifyQuerySuccess(OrderRequest orderRequest) {
        view.onQuerySuccess(orderRequest.getState(), orderRequest.getMoney(), orderRequest.getTimeString(), orderRequest.getMessage());
    }

    private void notifyQueryFailure(OrderRequest orderRequest) {
        view.onQueryFailed(orderRequest.getMessage());
    }

    private void notifyRedirect() {
        view.onRedirect();
    }

    public void postOrderQuery(String orderNo) {
        Message message = obtainBackgroundMessage();
        message.what = 16;
        // A null order number becomes an empty string, so the instanceof String check in the
        // handler still accepts the message.
        message.obj = null != orderNo ? orderNo : "";
        // sendToTarget only queues the message, so this method returns before any query runs.
        message.sendToTarget();
    }

    @Override
    public void handleBackgroundMessage(Message message) {
        super.handleBackgroundMessage(message);
        if (message.what == 16 && message.obj instanceof String) {
            postTask(this::startQueryWait);

            try {
                // The three-second pause comes before the query. An interruption is only printed,
                // and the query still runs.
                Thread.sleep(3000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            String postData = (String) message.obj;
            OrderRequest orderRequest = new OrderRequest().queryOrder(postData);
            if (orderRequest.isSuccess()) {
                UserInfo user = orderRequest.getUserInfo();
                // When the success response carries a user, the session user is updated and a
                // user-info-changed broadcast tells other receivers.
                if (null != user) {
                    UserSession.setUser(user);
                    BroadcastUtil.sendLocal(new Intent("com.ixtero.android.ACTION_USERINFO_CHANGED"));
                }
                // 查询状态成功
                postTask(() -> notifyQuerySuccess(orderRequest));
            } else if (orderRequest.isDataEmpty()) {
                // A response that is neither successful nor carries data leads to a redirect
                // rather than an error message.
                postTask(this::notifyRedirect);
            } else {
                postTask(() -> notifyQueryFailure(orderRequest));
            }
        }
    }
}
