/*
 * Asks the owning RemoteDialogTask to schedule its done flag once the request finishes.
 */
package app.core2;

import listener.RequestFinishListener;

class DismissCallback implements RequestFinishListener {
	final RemoteDialogTask task;

	@Override
	public void onRequestFinish() {
		task.scheduleDone();
	}

	DismissCallback(RemoteDialogTask task) {
		this.task = task;
	}
}
