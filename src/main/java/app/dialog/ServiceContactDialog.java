/*
 * Shows customer-service QQ and phone details, read from LegacyConfig when the dialog is created.
 * Its buttons start a QQ chat or dial the phone number.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.ServiceInfo;

import app.core.LegacyConfig;
import app.databinding.ServiceDialogBinding;
import app.util2.AppUtils;

public class ServiceContactDialog extends BaseDialog implements View.OnClickListener {

	private ServiceInfo serviceInfo;

	ServiceDialogBinding binding;

	public ServiceContactDialog(Context context) {
		super(context);
	}

	@Override
	protected View createContentView() {
		binding = ServiceDialogBinding.inflate(LayoutInflater.from(context));
		return binding.getRoot();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.bt_qq:
				if(serviceInfo != null) {
					AppUtils.chatWithQq(serviceInfo.getQq(), serviceInfo.getQq());
				}
				break;
			case R.id.bt_phone:
				if(serviceInfo != null) {
					AppUtils.dialPhone(serviceInfo.getPhone());
				}
				break;

			case R.id.tv_close:
				dismiss();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reads the global config at creation time. When it is null, no text is filled in and no
		// click listener is attached, so none of the buttons, including close, responds.
		serviceInfo = LegacyConfig.serviceInfo;
        if (serviceInfo != null) {
            binding.tvQq.setText("QQ：" + serviceInfo.getQq());
            binding.tvPhone.setText("电话：" + serviceInfo.getPhone());
            binding.btnQq.setOnClickListener(this);
            binding.btnPhone.setOnClickListener(this);
            binding.tvClose.setOnClickListener(this);
        }
	}
}
