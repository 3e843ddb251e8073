/*
 * Extends the base presenter with a private worker thread: the constructor starts a HandlerThread
 * and binds a WorkerHandler to its Looper. The send methods queue messages on that thread, and
 * handleBackgroundMessage receives them off the main thread. onDestroy quits that Looper, so
 * messages sent afterwards are not handled.
 */
package app.mvp;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class BackgroundPresenter<V> extends BasePresenter<V>{
    private HandlerThread workerThread;
    private WorkerHandler workerHandler;

    public BackgroundPresenter() {
        this(null);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then quit() drops any background messages still queued without
        // handling them.
        super.onDestroy();

        if(workerHandler!=null){
            if(workerHandler.getLooper()!=null){
               workerHandler.getLooper().quit();
            }
        }
    }

    public BackgroundPresenter(V view) {
        super(view);
        // super(view) has already run registerActions by this point, so an override of it cannot
        // use the worker handler yet.
        workerThread = new HandlerThread("background worker:" + this.getClass().getSimpleName());
        workerThread.start();
        workerHandler = new WorkerHandler(this, workerThread.getLooper());
    }



    public void handleBackgroundMessage(Message msg) {

    }

    static class WorkerHandler extends Handler{
        /**
         * Held weakly so queued messages do not keep the presenter reachable; a message delivered
         * after the presenter is collected is dropped.
         */
        private final WeakReference<BackgroundPresenter> ownerRef;
        WorkerHandler(BackgroundPresenter owner, Looper looper) {
            super(looper);

            this.ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(ownerRef.get()!=null){
                ownerRef.get().handleBackgroundMessage(msg);
            }
        }
    }

    protected Message obtainBackgroundMessage() {
        // The message targets the worker handler, so sendToTarget() delivers it to
        // handleBackgroundMessage.
        return workerHandler.obtainMessage();
    }

    protected void sendBackgroundMessage(int msgWhat) {
        workerHandler.sendEmptyMessage(msgWhat);
    }

    protected void sendBackgroundMessageDelayed(int msgWhat, long delayMillis) {
        workerHandler.sendEmptyMessageDelayed(msgWhat, delayMillis);
    }
}
