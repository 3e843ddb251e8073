/*
 * Handles the cmd 10008 response: parses the JSON body for an image url and an "actobj" jump
 * payload, then loads the image into a JumpImageTarget bound to the same task and activity.
 */
package app.core2;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.ixtero.android.data.entity.JumpInfo;
import com.ixtero.android.ui.activity.MainActivity;
import com.ixtero.framework.base.BaseApplication;

import callback.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

class JumpInfoCallback extends ResponseCallback<String> {
	final RemoteDialogTask task;
	final MainActivity activity;

	@Override
	public void onSuccess(String s, String object) {
		if (!TextUtils.isEmpty(s)) {
			try {
				JSONObject obj = new JSONObject(s);
				String url = obj.optString("url");
				final JumpInfo info = JumpInfo.objectFromData(obj.optString("actobj"));
				// An empty body, empty url or JSON error shows nothing; the task then completes
				// through DismissCallback or the four-second timeout in tryRun.
				if (!TextUtils.isEmpty(url)) {
					Glide.with(BaseApplication.getInstance())
							.load(url)
							.into(new JumpImageTarget(this, info));
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	JumpInfoCallback(RemoteDialogTask task, MainActivity activity) {
		this.task = task;
		this.activity = activity;
	}
}
