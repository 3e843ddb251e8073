/*
 * Shows the outcome of one payment order in a dialog with three layouts: querying, result and
 * failed. onCreate wires the views, creates an OrderQueryPresenter and starts the query. The
 * presenter reports back through the OrderQueryView callbacks, and those switch the layout through
 * showState. A shared querying flag blocks the close icon and the back key until a callback clears
 * it. When a network error offers a retry, tapping the tips text starts the same query again.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.presenter.OrderQueryPresenter;

import com.ixtero.android.R;

import app.core.UserSession;
import app.core2.JumpNavigator;
import app.core.ToastUtil.ToastUtils;

/**
 * Dialog that waits on the result of one payment order and shows one of three layouts: querying,
 * result or failed. It receives the outcome through the OrderQueryPresenter.OrderQueryView callbacks.
 */
public class PayResultQueryDialog extends BaseDialog implements View.OnClickListener, OrderQueryPresenter.OrderQueryView {

    private ImageView closeIcon;
    private Button bindPhoneButton;
    private Button contactServiceButton;
    private View layoutPayResult;
    private View layoutQuerying;
    private View layoutQueryFailed;
    private TextView tipsText;

    private OrderQueryPresenter queryPresenter;

    private String orderNo;
    private int channel;
    /**
     * Defaults to true, so every path that dismisses the dialog also finishes the host activity
     * unless the caller turns this off first.
     */
    private boolean finishOnDismiss = true;
    /**
     * Starts true and is set true again by startQuery. Every result callback clears it, and while
     * it is true the close icon and the back key only show a please-wait toast.
     */
    private boolean querying = true;

    private Activity hostActivity;

    public PayResultQueryDialog(Activity activity, String orderNo, int channel) {
        super(activity);
        this.hostActivity = activity;
        this.orderNo = orderNo;
        this.channel = channel;
    }

    @Override
    protected View createContentView() {
        return View.inflate(context, R.layout.app_dialog_pay_result_query, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside taps are disabled, so the close icon and the back key are the only ways out, and
        // both respect the querying flag.
        setCanceledOnTouchOutside(false);

        layoutPayResult = findViewById(R.id.layout_pay_result);
        layoutQuerying = findViewById(R.id.layout_querying);
        layoutQueryFailed = findViewById(R.id.layout_query_failed);

        closeIcon = findViewById(R.id.iv_close);
        bindPhoneButton = findViewById(R.id.btn_bind_phone);
        contactServiceButton = findViewById(R.id.btn_contact_service);

        tipsText = findViewById(R.id.tv_tips);

        closeIcon.setOnClickListener(this);
        bindPhoneButton.setOnClickListener(this);
        contactServiceButton.setOnClickListener(this);

        // Created before startQuery runs on the next line, because startQuery posts through this
        // presenter.
        queryPresenter = new OrderQueryPresenter(this);

        startQuery();
    }

    @Override
    public void onClick(View v) {
        if (v == closeIcon) {
            // While a query is in flight the close icon does nothing but show a toast. Only after
            // a callback has cleared the flag does it dismiss the dialog.
            if (querying) {
                ToastUtils.show("正在查询充值结果，请稍候...");
            } else {
                dismiss();
                if (finishOnDismiss) {
                    hostActivity.finish();
                }
            }
        } else if (v == bindPhoneButton) {
            // An empty bound-phone number opens the first-time bind screen, and any stored number
            // opens the rebind screen. Either way the dialog then closes.
            if (TextUtils.isEmpty(UserSession.getBindPhoneNum())) {
                JumpNavigator.openBindPhone();
            } else {
                JumpNavigator.openReBindPhone();
            }
            dismiss();
            if (finishOnDismiss) {
                hostActivity.finish();
            }
        } else if (v == contactServiceButton) {
            JumpNavigator.openServiceCenter();
            dismiss();
            if (finishOnDismiss) {
                hostActivity.finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while querying, since returning true stops default handling. Otherwise
        // the dialog dismisses itself, possibly finishes the host, and still passes the key to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && querying) {
            ToastUtils.show("正在查询充值结果，请稍候...");
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            if (finishOnDismiss) {
                hostActivity.finish();
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setFinishOnDismiss(boolean finishOnDismiss) {
        this.finishOnDismiss = finishOnDismiss;
    }

    /**
     * Clears any retry listener left on the tips text, so tapping the old error message cannot
     * start a second query. It does not change the layout; the querying layout appears only when
     * the presenter calls showLoading.
     */
    private void startQuery() {
        querying = true;
        tipsText.setOnClickListener(null);
        queryPresenter.postOrderQuery(orderNo);
    }

    /**
     * 1 shows querying, 2 shows the result and 3 shows the failed layout. Each branch sets all
     * three visibilities, so exactly one layout is visible. Any other value leaves the views
     * unchanged.
     */
    private void showState(int state) {
        if (state == 1) {
            //查询中页面
            layoutPayResult.setVisibility(View.GONE);
            layoutQuerying.setVisibility(View.VISIBLE);
            layoutQueryFailed.setVisibility(View.GONE);
        } else if (state == 2) {
            //查询结果页面
            layoutPayResult.setVisibility(View.VISIBLE);
            layoutQuerying.setVisibility(View.GONE);
            layoutQueryFailed.setVisibility(View.GONE);
        } else if (state == 3) {
            //查询失败页面
            layoutPayResult.setVisibility(View.GONE);
            layoutQuerying.setVisibility(View.GONE);
            layoutQueryFailed.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        showState(1);
    }

    @Override
    public void onQuerySuccess(int status, int money, String time, String msg) {
        querying = false;
        // Status 1 or 2 counts as a result. Only status 1 with no bound phone reveals the
        // bind-phone button. Any other status, such as 0, shows the failed layout with the server
        // message and the contact-service button.
        if (status == 1 || status == 2) {
            showState(2);
            if (status == 1 && TextUtils.isEmpty(UserSession.getBindPhoneNum())) {
                bindPhoneButton.setVisibility(View.VISIBLE);
            }
        } else {
            showState(3);
            tipsText.setText(msg);
            contactServiceButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onQueryFailed(String msg) {
        querying = false;
        showState(3);
        tipsText.setText(msg);
    }

    @Override
    public void onRedirect() {
        querying = false;
        showState(3);
        tipsText.setText("网络连接异常，请点击重试");
        // Only this network-error path makes the tips text clickable; tapping it calls startQuery
        // again through onRetryClick.
        tipsText.setOnClickListener(this::onRetryClick);
    }

    private void onRetryClick(View view) {
        startQuery();
    }
}
