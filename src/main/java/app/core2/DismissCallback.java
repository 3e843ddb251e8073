package app.core2;

import app.listener.FinishListener;

/**
 * Marks the task done, one second later, whenever the request finishes.
 */
class DismissCallback extends FinishListener {
	final RemoteDialogTask task;

	@Override
	public void onFinish() {
		task.scheduleDone();
	}

	DismissCallback(RemoteDialogTask task) {
		this.task = task;
	}
}
