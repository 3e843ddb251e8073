/*
 * Holds at most one deferred Runnable, softly referenced, tied to the activity that was on top
 * when setPending stored it. scheduleResumeCheck and scheduleRetry wait 500 ms on a Handler and
 * then act only if that same activity is on top again. The resume path runs the task only for a
 * logged-in user and drops it otherwise, while the retry path runs it either way. A ResumeCallback
 * task first receives the login state through onResult.
 */
package app.core2;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import app.core.ActivityStack;
import app.core.UserSession;

import java.lang.ref.SoftReference;

/**
 * 与Activity结合的一个等待任务，等待预定的条件达成后再执行
 */
public class ActivityPendingTask {

    /**
     * Its run() does nothing, so when runPending executes it, only onResult has any effect.
     */
    public static abstract class ResumeCallback implements Runnable {

        @Override
        public void run() {

        }

        public abstract void onResult(boolean hasLogin);
    }

    private static ActivityPendingTask instance;

    public synchronized static ActivityPendingTask getInstance() {
        if (instance == null) {
            instance = new ActivityPendingTask();
        }
        return instance;
    }

    /**
     * A soft reference lets the garbage collector clear the task under memory pressure; runPending
     * then gets null, clears the field and returns.
     */
    private SoftReference pendingTask;

    /**
     * Holds getLocalClassName of the top activity at setPending time; if no activity is on top
     * then, the previous name stays.
     */
    private String activityName;

    private ActivityPendingTask() {

    }

    private Runnable findTask() {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity == null) return null;

        if (pendingTask == null) return null;
        if (!TextUtils.equals(topActivity.getLocalClassName(), activityName)) return null;
        return (Runnable) pendingTask.get();
    }

    private void onResumeCheck() {
        Runnable task = findTask();
        if (task instanceof ResumeCallback) {
            ResumeCallback cb = (ResumeCallback) task;
            cb.onResult(UserSession.hasUser());
        }
        if (UserSession.hasUser()) {
            runPending();
        } else {
            // 用户未登录
            pendingTask = null;
        }
    }

    private void onRetryCheck() {
        Runnable task = findTask();
        if (task instanceof ResumeCallback) {
            ResumeCallback cb = (ResumeCallback) task;
            cb.onResult(UserSession.hasUser());
        }
        runPending();
    }

    private void runPending() {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity == null) return;

        if (pendingTask == null) return;
        if (!TextUtils.equals(topActivity.getLocalClassName(), activityName)) return;
        Runnable task = (Runnable) pendingTask.get();
        // Cleared before running so a later check cannot execute the same task a second time.
        pendingTask = null;
        if (task == null) return;
        task.run();
    }

    public void scheduleResumeCheck(Activity activity) {
        if (activity == null) return;

        if (!TextUtils.equals(activity.getLocalClassName(), activityName)) return;
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(() -> onResumeCheck(), 500);
    }

    public void scheduleRetry() {
        if (pendingTask == null) return;
        new Handler().postDelayed(() -> onRetryCheck(), 500);
    }

    public void setPending(Runnable task) {
        pendingTask = new SoftReference(task);
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            activityName = topActivity.getLocalClassName();
        }
    }
}
