/*
 * Reads a JSON config file through ConfigReader and caches whether its "ignoreExternalChannel" key
 * is "1", exposing that flag from one eagerly created instance. init must run before
 * isIgnoreExternalChannel is read; until then the getter returns the field default, false.
 */
package app.core2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ixtero.framework.base.BaseApplication;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.ToastUtil.ConfigReader;
import log.Logger;

public class ChannelHelper {
	private final static ChannelHelper INSTANCE = new ChannelHelper();
	private boolean ignoreExternalChannel;

	public void init() {
		ignoreExternalChannel = parseIgnoreExternalChannel();
		Log.d(Logger.TAG, String.format("[ChannelHelper.init]ignoreExternalChannel:%s", ignoreExternalChannel));
	}

	/**
	 * Returns true only when the config text parses and the key's string value is exactly "1". An
	 * empty config, a missing key (optString then yields an empty string), or malformed JSON all
	 * end in false.
	 */
	boolean parseIgnoreExternalChannel() {
		String supportParams = readRequiredParams(BaseApplication.getContext());
		Log.d(Logger.TAG, String.format("[ChannelHelper.requiredParam]supportParams:%s", supportParams));
		if (!TextUtils.isEmpty(supportParams)) {
			try {
				JSONObject jsonObject = new JSONObject(supportParams);
				String ignoreExternalChannel = jsonObject.optString("ignoreExternalChannel");
				if (ignoreExternalChannel.equals("1")) {
					return true;
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	private ChannelHelper() {
	}

	public static ChannelHelper getInstance() {
		return INSTANCE;
	}

	String readRequiredParams(Context context) {
		return ConfigReader.readConfig(context, "xw_tsdk_params.cfg");
	}

	public boolean isIgnoreExternalChannel() {
		return ignoreExternalChannel;
	}
}
