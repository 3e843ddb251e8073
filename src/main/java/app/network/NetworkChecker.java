/*
 * Interprets a response and records its outcome. In the SUCCESS context, a successful body sets
 * state SUCCESS, and a failed one sets FAIL and is reduced to its JSON message field. In any other
 * context, the response is returned only if a ping to a fixed host succeeds, and an empty string
 * is returned otherwise. getState reports the state left by the latest SUCCESS-context call, or
 * DEFAULT if there was none.
 */
package app.network;

import androidx.annotation.Nullable;

import app.http.BaseResolver;

import app.resolve.ResolveContext;
import app.resolve.ResolveState;

import app.util.ResponseUtils;

import org.json.JSONObject;

public final class NetworkChecker extends BaseResolver {
	ResolveState state = ResolveState.DEFAULT;

	private NetworkChecker() {
		super();
	}

	/**
	 * Returns an empty string for a blank response, for JSON that fails to parse, and when the
	 * message field is absent.
	 */
	private static String parseMessage(String response) {
		if (ResponseUtils.isNotBlank(response)) {
			try {
				response = new JSONObject(response).optString("message", "");
			} catch (Exception e) {
				e.printStackTrace();
				response = "";
			}
		} else {
			response = "";
		}
		return response;
	}

	private boolean ping() {
		boolean result = false;
		try {
			// Sends one packet with a one-second deadline and blocks until the process exits; exit
			// status 0 means a reply arrived, and any exception counts as unreachable.
			Process p = Runtime.getRuntime().exec("/system/bin/ping -c 1 -w 1 www.baidu.com");
			int status = p.waitFor();
			if (status == 0) {
				result = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public String resolve(ResolveContext ctx, @Nullable String response) {
		if (ctx == ResolveContext.SUCCESS) {
			if (ResponseUtils.isSuccess(response)) {
				state = ResolveState.SUCCESS;
			} else {
				state = ResolveState.FAIL;
				response = parseMessage(response);
			}
		} else {
			if (ping()) {
				return response;
			} else {
				response = "";
			}
		}
		return response;
	}

	public static NetworkChecker newInstance() {
		return new NetworkChecker();
	}

	@Override
	public ResolveState getState() {
		return state;
	}

}
