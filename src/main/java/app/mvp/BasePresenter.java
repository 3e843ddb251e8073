/*
 * Base presenter that holds a view, the application context and a main-thread handler. At
 * construction it asks registerActions for broadcast actions. Only if any were added does it
 * register one receiver, which forwards each broadcast to onReceive2, while MainHandler forwards
 * messages to handleMessage2. onDestroy unregisters that receiver and cancels requests filed under
 * instanceId; the empty lifecycle methods are hooks that a hosting screen calls.
 */
package app.mvp;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import com.ixtero.framework.base.BaseBroadcastReceiver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.UUID;

import com.ixtero.framework.base.BaseApplication;
import app.http.RequestManager;
import app.core.ToastUtil.BroadcastUtil;
import app.core.ToastUtil.ToastUtils;

public class BasePresenter<V> {

    protected V view;
    protected final String instanceId;
    protected Context context;
    private Handler handler;
    private BaseBroadcastReceiver receiver;
    private ArrayList<String> actions;
    public BasePresenter() {
        this(null);
    }

    public void onDestroy() {
        if(receiver!=null){
            BroadcastUtil.unregister(receiver);
        }

        RequestManager.getInstance().cancel(instanceId);
    }

    public BasePresenter(V view) {
        // Class name plus a random UUID, so two presenters of the same class still get distinct
        // ids for request cancellation.
        instanceId = getClass().getName() + UUID.randomUUID().toString();
        this.view = view;
        context = BaseApplication.getContext();
        // MainHandler binds to the Looper of the constructing thread, so a presenter must be
        // created on a thread that has one, normally the main thread.
        handler = new MainHandler(this);

        // 注册BroadcastAction
        actions = new ArrayList<>();
        // Called from the constructor, so an override runs before subclass fields are initialized.
        registerActions(actions);
        if(actions!=null && actions.size()>0) {

            IntentFilter filter = new IntentFilter();
            for (String action : actions) {
                filter.addAction(action);
            }
            receiver = new BaseBroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    super.onReceive(context, intent);
                    onReceive2(context, intent);
                }
            };
            BroadcastUtil.register(receiver, filter);
        }
    }

    protected void onReceive2(Context context, Intent intent) {

    }

    protected void handleMessage2(Message msg) {

    }

    protected Message createMessage() {
        return handler.obtainMessage();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onCreate() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    protected void postTask(Runnable r) {
        handler.post(r);
    }

    protected void sendMessage(int msgWhat) {
        handler.sendEmptyMessage(msgWhat);
    }

    protected void sendMessageDelayed(int msgWhat, long delayMillis) {
        handler.sendEmptyMessageDelayed(msgWhat, delayMillis);
    }

    static class MainHandler extends Handler {
        private final WeakReference<BasePresenter> presenterRef;


        public MainHandler(BasePresenter presenter) {
            super();

            this.presenterRef = new WeakReference<>(presenter);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The reference is weak, so a message delivered after the presenter is collected is
            // silently dropped.
            if(presenterRef.get()!=null){
                presenterRef.get().handleMessage2(msg);
            }
        }
    }

    protected void registerActions(ArrayList<String> actions) {

    }

    protected void logMessage(String s) {
        // Shows the text as a toast rather than writing it to a log.
        ToastUtils.show(s);
    }

}
