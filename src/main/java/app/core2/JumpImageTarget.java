/*
 * Glide target that shows the fetched image as a HomePopImageDialog carrying the jump info,
 * storing it on the task so the scheduler waits while it is open; success and failure both
 * schedule the task's done flag.
 */
package app.core2;

import android.graphics.drawable.Drawable;

import com.ixtero.android.data.entity.JumpInfo;

import app.dialog.HomePopImageDialog;
import app.util2.AppUtils;

class JumpImageTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
	final JumpInfoCallback callback;
	final JumpInfo jumpInfo;

	@Override
	public void onLoadFailed(Drawable errorDrawable) {
		callback.task.scheduleDone();
	}

	@Override
	public void onLoadCleared(Drawable placeholder) {
	}

	@Override
	public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
		// Skipped if the activity is gone; done is still scheduled below so the queue moves on.
		if (AppUtils.isContextAlive(callback.activity)) {
			callback.task.dialog = new HomePopImageDialog(callback.activity, resource, jumpInfo);
			callback.task.dialog.show();
		}
		callback.task.scheduleDone();
	}

	JumpImageTarget(JumpInfoCallback callback, JumpInfo jumpInfo) {
		this.callback = callback;
		this.jumpInfo = jumpInfo;
	}
}
