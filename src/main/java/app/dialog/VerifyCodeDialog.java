/*
 * Shows a dialog for entering an SMS verification code sent to the user's bound phone number. The
 * get-code button sends the request through a CountdownPresenter, whose callbacks show toasts and
 * run a countdown on that button. Commit passes the entered code to the registered listener.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.presenter.CountdownPresenter;

import com.ixtero.android.R;

import app.databinding.DialogSellRoleSmsVerifyBinding;
import app.util2.AppUtils;
import app.core.UserSession;
import app.core.ToastUtil.ToastUtils;

public class VerifyCodeDialog extends BaseDialog<CountdownPresenter> implements CountdownPresenter.CountdownView, View.OnClickListener {

	private DialogSellRoleSmsVerifyBinding binding;
	private OnCodeConfirmListener listener;

	public VerifyCodeDialog(Context context) {
		super(context);
	}

	@Override
	protected View createContentView() {
		binding = DialogSellRoleSmsVerifyBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews2();
	}

	@Override
	protected CountdownPresenter createPresenter() {
		return new CountdownPresenter(this);
	}

	@Override
	public void onRequestFailed(String desc) {
		ToastUtils.show(desc);
	}

	@Override
	public void onCountdownStart() {
		ToastUtils.show("验证码发送成功，请注意查收");
	}

	@Override
	public void onCountdownTick(int number) {
		if (binding != null) {
			binding.tvGetCode.setEnabled(false);
			binding.tvGetCode.setText(String.format("%ds", number));
		}
	}

	@Override
	public void onCountdownFinished() {
		if (binding != null) {
			binding.tvGetCode.setEnabled(true);
			binding.tvGetCode.setText("重新获取");
		}
	}

	public interface OnCodeConfirmListener {
		void onConfirm(String code);
	}

	public VerifyCodeDialog setOnCodeConfirmListener(OnCodeConfirmListener listener) {
		this.listener = listener;
		return this;
	}

	private void initViews2() {
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		if (null != binding) {
			binding.tvCommit.setBackground(createRoundBackground(
					getContext().getResources().getColor(R.color.status_bar_top), AppUtils.dpToPx(20.0F)));

			String phone = UserSession.getBindPhoneNum();

			binding.tvMobile.setText(TextUtils.isEmpty(phone) ? "未绑定" : phone);

			binding.tvGetCode.setOnClickListener(this);
			binding.tvCommit.setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_get_code:  //获取验证码
				if (TextUtils.isEmpty(UserSession.getBindPhoneNum())) {
					ToastUtils.show("请先绑定手机号");
				} else {
					// The presenter is created here if the field is still null, so a code request
					// always has a presenter to use.
					if (null == presenter) {
						presenter = createPresenter();
					}
					presenter.submitRequest(UserSession.getUserName(), UserSession.getToken(),
							UserSession.getBindPhoneNum(), 1);
				}
				break;

			case R.id.tv_commit: //提交
				submit();
				break;
		}
	}

	private void submit() {
		if (binding != null) {
			String code = binding.edCode.getText().toString();
			// Rejects an empty code with a toast; any non-empty input is passed on without further
			// checks.
			if (code.equals("")) {
				ToastUtils.show("请输入验证码");
			} else {
				// The dialog dismisses only when a listener is registered. Without one, commit
				// with a code does nothing.
				if (listener != null) {
					listener.onConfirm(binding.edCode.getText().toString());
					dismiss();
				}
			}
		}
	}

	/**
	 * Rounds all four corners with one radius, 20dp for the commit button.
	 */
	private Drawable createRoundBackground(int color, int radius) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadius(radius);
		drawable.setColor(color);
		return drawable;
	}
}
