/*
 * Funnels both mobile-number prefetch callbacks into one abstract dispatchResult, passing an empty
 * masked number on error and an empty message on success.
 */
package app.login;

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;

public abstract class MobileNumberListener extends QuickLoginPreMobileListener {
	@Override
	public void onGetMobileNumberError(String host, String message) {
		dispatchResult(false, host, "", message);
	}

	@Override
	public void onGetMobileNumberSuccess(String host, String maskNumber) {
		dispatchResult(true, host, maskNumber, "");
	}

	public abstract void dispatchResult(boolean result, String host, String maskNumber, String message);
}
