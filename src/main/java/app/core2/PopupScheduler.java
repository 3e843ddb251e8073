/*
 * Runs queued popup tasks one at a time while MainActivity is on top, polling the head task from a
 * handler loop. startTasks copies the registered tasks into the active list and starts polling;
 * each poll lets the head task try to run and drops it once complete. When the list empties the
 * scheduler marks itself paused, so later runs need startTasks(true).
 */
package app.core2;

import android.app.Activity;
import android.os.Handler;

import com.ixtero.android.ui.activity.MainActivity;

import app.core.ActivityStack;

import java.util.LinkedList;
import java.util.List;

public class PopupScheduler {

	private static PopupScheduler sInstance;

	private List<PopupTask> tasks;

	private Handler handler;

	private List<PopupTask> pendingTasks = new LinkedList<>();

	private boolean paused;

	public PopupScheduler() {
		registerTasks();
	}

	public static synchronized PopupScheduler getInstance() {
		if (sInstance == null) {
			sInstance = new PopupScheduler();
		}
		return sInstance;
	}

	private boolean isOnMainActivity() {
		return ActivityStack.getInstance().getTopActivity() instanceof MainActivity;
	}

	/**
	 * An empty list is cleared and not polled; removeCallbacks first keeps only one poll pending.
	 * The handler binds to the calling thread's looper on first use.
	 */
	private void schedulePoll() {
		if (tasks != null && tasks.size() == 0) {
			tasks = null;
			return;
		}
		if (handler == null) {
			handler = new Handler();
		}
		handler.removeCallbacks(pollRunnable);
		handler.postDelayed(pollRunnable, 2000);
	}

	public void startTasks(boolean force) {
		// Reads as (tasks == null && !paused) || force, so an active list is replaced only when
		// forced.
		if (tasks == null && !paused || force) {
			tasks = new LinkedList<>(pendingTasks);
		}
		if (tasks != null) {
			schedulePoll();
		}
	}

	private boolean canRun() {
		return true;
	}

	Runnable pollRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				if (tasks == null) {
					handler.removeCallbacks(pollRunnable);
					return;
				}
				if (canRun() && tasks.size() > 0) {
					try {
						PopupTask task = tasks.get(0);
						// When paused, a task that is not ready is dropped without tryRun being
						// called; otherwise it stays at the head until tryRun returns true.
						if (paused && !task.isReady() || task.tryRun()) {
							task.reset();
							tasks.remove(task);
						}
					} catch (Exception e) {
						e.printStackTrace();
						tasks.remove(0);
					}
					if (tasks.size() == 0) {
						tasks = null;
						paused = true;
					}
				}
				if (isOnMainActivity() || tasks.size() > 0) {
					handler.postDelayed(this, 1000);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	private void registerTasks() {
		pendingTasks.add(new RemoteDialogTask(this));
	}

	static abstract class PopupTask {

		long startTime;

		boolean done;

		boolean started;

		boolean doneScheduled;

		abstract void onStart(MainActivity activity);

		abstract boolean isReady();

		public boolean tryRun() {
			Activity activity = ActivityStack.getInstance().getTopActivity();
			if (activity instanceof MainActivity) {
				if (!started) {
					startTime = System.currentTimeMillis();
					started = true;
					onStart((MainActivity) activity);
				} else {
					// Polls come about every second, so the first poll more than 4000 ms after
					// onStart schedules done, which lands about a second later; doneScheduled
					// keeps this to once.
					if (!doneScheduled && System.currentTimeMillis() - startTime > 4000) {
						doneScheduled = true;
						scheduleDone();
					}
				}
				return isComplete();
			}
			return false;
		}


		public void reset() {
			started = false;
			done = false;
			doneScheduled = false;
			startTime = 0;
		}

		private void markDone() {
			done = true;
		}

		public boolean isComplete() {
			return done && !isDialogShowing();
		}

		abstract boolean isDialogShowing();

		protected void scheduleDone() {
			PopupTask task = this;
			new Handler().postDelayed(task::markDone, 1000);
		}

	}
}
