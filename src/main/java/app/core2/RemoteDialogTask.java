/*
 * The task registerTasks queues: on start it sends a cmd 10008 request whose response may show an
 * image dialog, and it counts as showing while that dialog is open.
 */
package app.core2;

import com.ixtero.android.ui.activity.MainActivity;

import app.dialog.HomePopImageDialog;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import request.RequestBuilder;

import java.util.LinkedHashMap;

class RemoteDialogTask extends PopupScheduler.PopupTask {
	final PopupScheduler scheduler;
	HomePopImageDialog dialog;

	@Override
	boolean isReady() {
		// Never ready, so once the scheduler is paused this task is dropped without running.
		return false;
	}

	@Override
	boolean isDialogShowing() {
		return dialog != null && dialog.isShowing();
	}

	@Override
	void onStart(MainActivity activity) {
		RequestManager.getInstance().execute(new RequestBuilder()
				.addParams((LinkedHashMap) new ParamsBuilder().put("cmd", 10008).build())
				.setListener(new DismissCallback(this))
				.addCallback(10008, new JumpInfoCallback(this, activity))
				.build());
	}

	RemoteDialogTask(PopupScheduler scheduler) {
		this.scheduler = scheduler;
	}
}
