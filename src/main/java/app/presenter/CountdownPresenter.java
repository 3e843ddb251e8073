/*
 * Submits an account change through the base class's background messages and, once it succeeds,
 * runs a 60-second countdown on the presenter's message handler. submitRequest packs the arguments
 * into a PendingRequest sent as background message 17. handleBackgroundMessage calls
 * AccountRequest.modifyAccount and replies with message 32 on success, or 33 carrying the response
 * message on failure. Message 32 starts the countdown, and message 34 then posts itself again
 * every 1000 ms until the count reaches 60.
 */
package app.presenter;

import android.os.Message;

import app.constant.AccountRequest;
import app.mvp.BackgroundPresenter;
import com.ixtero.android.common.base.BaseResponse;

public class CountdownPresenter extends BackgroundPresenter<CountdownPresenter.CountdownView> {
    /**
     * Seconds elapsed, not seconds remaining; the view is shown 60 minus this value.
     */
    private int countdownSeconds;
    private static class PendingRequest {
        String account;
        String secret;
        String ticket;
        int channel;
    }
    public interface CountdownView {
        void onCountdownStart();
        void onCountdownFinished();
        void onCountdownTick(int remainingSeconds);
        void onRequestFailed(String message);
    }

    public CountdownPresenter(CountdownView countdownView) {
        super(countdownView);
    }

    public void submitRequest(final String account, final String secret, final String ticket, final int channel) {
        PendingRequest requestJob = new PendingRequest();
        requestJob.account = account;
        requestJob.secret = secret;
        requestJob.ticket = ticket;
        requestJob.channel = channel;
        Message backgroundMessage = obtainBackgroundMessage();
        backgroundMessage.what = 17;
        backgroundMessage.obj = requestJob;
        backgroundMessage.sendToTarget();
    }

    @Override
    public void handleBackgroundMessage(Message msg) {
        super.handleBackgroundMessage(msg);
        // Other message codes and payloads pass through untouched.
        if (msg.what == 17 && msg.obj != null && msg.obj instanceof PendingRequest) {
            PendingRequest job = (PendingRequest) msg.obj;
            AccountRequest request = new AccountRequest();
            // The call runs synchronously, so its result is known before any message is posted
            // back.
            BaseResponse response = request.modifyAccount(job.account, job.secret, job.ticket, job.channel);
            if (response.isSuccess()) {
                sendMessage(32);
            } else {
                Message failedMessage = createMessage();
                failedMessage.what = 33;
                failedMessage.obj = response.getMessage();
                failedMessage.sendToTarget();
            }
        }
    }

    @Override
    protected void handleMessage2(Message msg) {
        super.handleMessage2(msg);
        switch(msg.what) {
            case 32:
                view.onCountdownStart();
                // Starting from 0, the first tick shows 59 and the last shows 1; the 60th
                // increment calls onCountdownFinished and posts no further tick.
                countdownSeconds = 0;
                sendMessage(34);
                break;
            case 34:
                countdownSeconds ++;
                if (countdownSeconds < 60) {
                    view.onCountdownTick(60 - countdownSeconds);
                    sendMessageDelayed(34, 1000);
                } else {
                    view.onCountdownFinished();
                }
                break;
            case 33:
                view.onRequestFailed((String) msg.obj);
                break;
        }
    }

    public void resetCountdown() {
        // Setting 60 makes the next pending tick increment to 61, which is not below 60, so that
        // tick ends the countdown instead of posting another.
        countdownSeconds = 60;
    }
}
