/*
 * Runs a Task's run method on a shared thread pool through AsyncTask and hands its result to a
 * TaskCallback in onPostExecute. Delivery is skipped when the activity that was on top at start is
 * no longer valid according to AppUtils. A null top activity means the callback always runs.
 */
package app.core2;

import android.app.Activity;
import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.core.ActivityStack;
import app.util2.AppUtils;

public class TaskRunner {
	private static Executor executor;

	static {
		// Five core threads, a maximum of 10, and extra threads dropped after 30 idle seconds.
		// Because the LinkedBlockingQueue has no capacity bound, tasks queue up once the 5 core
		// threads are busy, and the pool does not grow toward 10.
		executor = new ThreadPoolExecutor(5, 10, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
	}

	public static <T> void execute(Task<T> task, final TaskCallback<T> callback) {
		AsyncTask<Task<T>, Integer, T> asyncTask = new AsyncTask<Task<T>, Integer, T>() {
			Activity activity;

			@Override
			protected T doInBackground(Task<T>[] tasks) {
				if (tasks != null && tasks.length > 0) {
					return tasks[0].run();
				}
				return null;
			}

			@Override
			protected void onPostExecute(T result) {
				// Skip the callback if the activity that was on top at start is no longer usable
				if (activity != null) {
					if (!AppUtils.isActivityValid(activity)) {
						return;
					}
				}
				if (callback != null) {
					callback.onResult(result);
				}
			}

			@Override
			protected void onPreExecute() {
				// Runs before doInBackground, so the activity captured is the one on top when the
				// task is submitted.
				activity = ActivityStack.getInstance().getTopActivity();
			}
		};
		asyncTask.executeOnExecutor(executor, task);
	}

	public static abstract class TaskCallback<T> {
		protected abstract void onResult(T result);
	}

	public static abstract class Task<T> {
		protected abstract T run();
	}
}
