/*
 * Lazily created singleton that holds at most one LoadingProgressDialog, shown over the activity
 * on top of ActivityStack. show dismisses the current dialog, then creates a non-cancelable
 * spinning one with the message; dismiss closes the last one created.
 */
package app.core2;

import com.ixtero.android.ui.widget.progressdialog.LoadingProgressDialog;

import app.core.ActivityStack;

public class ProgressHelper {
	private LoadingProgressDialog progressDialog;
	private static ProgressHelper INSTANCE;

	public static synchronized ProgressHelper getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ProgressHelper();
		}
		return INSTANCE;
	}

	public void dismiss() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	public void show(String msg) {
		dismiss();
		progressDialog = LoadingProgressDialog.create(ActivityStack.getInstance().getTopActivity())
				.setStyle(LoadingProgressDialog.Style.SPIN_INDETERMINATE)
				.setMessage(msg)
				.setCancelable(false);
		progressDialog.show();
	}
}
