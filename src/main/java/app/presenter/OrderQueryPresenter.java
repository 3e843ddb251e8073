package app.presenter;

import android.content.Intent;
import android.os.Message;

import app.core.ToastUtil.BroadcastUtil;
import app.core.UserSession;
import app.mvp.BackgroundPresenter;
import app.constant.OrderRequest;

import com.ixtero.android.data.entity.UserInfo;

public class OrderQueryPresenter extends BackgroundPresenter<OrderQueryPresenter.LoginView> {

    public interface LoginView {

        void showLoading();

        void onRedirect();

        void onLoginSuccess(int wallet, int currency, String lastlogin, String lastshare);

        void onLoginFailed(String error);
    }

    public OrderQueryPresenter(LoginView view) {
        super(view);
    }

    private void startLoginWait() {
        view.showLoading();
    }

    private void notifyLoginSuccess(OrderRequest orderRequest) {
        // The view receives state, money, time string and message, in that order, as wallet,
        // currency, lastlogin and lastshare.
        view.onLoginSuccess(orderRequest.getState(), orderRequest.getMoney(), orderRequest.getTimeString(), orderRequest.getMessage());
    }

    private void notifyLoginFailure(OrderRequest orderRequest) {
        view.onLoginFailed(orderRequest.getMessage());
    }

    private void notifyRedirect() {
        view.onRedirect();
    }

    public void postLoginResult(String orderNo) {
        Message message = obtainBackgroundMessage();
        message.what = 16;
        // A null order number is sent as "", so the handler's String check still passes and the
        // query runs.
        message.obj = null != orderNo ? orderNo : "";
        message.sendToTarget();
    }

    @Override
    public void handleBackgroundMessage(Message message) {
        super.handleBackgroundMessage(message);
        // what 16 is the only message this handler acts on.
        if (message.what == 16 && message.obj instanceof String) {
            // Loading is posted first, then this thread sleeps 3000 ms before querying, so the
            // view shows loading for about three seconds before any result.
            postTask(this::startLoginWait);

            try {
                Thread.sleep(3000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            String postData = (String) message.obj;
            OrderRequest orderRequest = new OrderRequest().queryOrder(postData);
            if (orderRequest.isSuccess()) {
                UserInfo user = orderRequest.getUserInfo();
                // The user is stored and ACTION_USERINFO_CHANGED is broadcast before the view is
                // told of success.
                if (null != user) {
                    UserSession.setUser(user);
                    BroadcastUtil.sendLocal(new Intent("com.ixtero.android.ACTION_USERINFO_CHANGED"));
                }
                // 查询状态成功
                postTask(() -> notifyLoginSuccess(orderRequest));
            } else if (orderRequest.isDataEmpty()) {
                postTask(this::notifyRedirect);
            } else {
                postTask(() -> notifyLoginFailure(orderRequest));
            }
        }
    }
}
