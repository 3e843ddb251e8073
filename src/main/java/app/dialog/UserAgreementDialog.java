package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.ixtero.android.data.entity.JumpInfo;

import app.config.ServerConfig;
import app.core.ToastUtil.HtmlUtil;
import app.databinding.PermissionDialogBinding;
import json.JsonHelper;

/**
 * Consent dialog whose text links to the user agreement, the privacy policy and the third-party
 * sharing list.
 */
public class UserAgreementDialog extends BaseDialog {

	PermissionDialogBinding binding;
	private Activity activity;

	public UserAgreementDialog(Activity context) {
		super(context);
		activity = context;
	}

	@Override
	protected View createContentView() {
		binding = PermissionDialogBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showAgreement();
	}

	/**
	 * Each href is built by HtmlUtil.buildLink from the JSON of a JumpInfo of type 3 carrying a
	 * title and a URL. The content text view handles the link clicks once enableLinkClick is
	 * called.
	 */
	public void showAgreement(){
		try {
			StringBuffer content = new StringBuffer();
			JumpInfo jumpInfo = new JumpInfo();
			jumpInfo.setTitle("用户协议");
			jumpInfo.setType(3);
			jumpInfo.setUrl(ServerConfig.getLicense());
			String name = HtmlUtil.buildLink(new JsonHelper().toJson(jumpInfo));

			JumpInfo jumpInfo1 = new JumpInfo();
			jumpInfo1.setTitle("隐私政策");
			jumpInfo1.setType(3);
			jumpInfo1.setUrl(ServerConfig.getPrivacy());
			String name1 = HtmlUtil.buildLink(new JsonHelper().toJson(jumpInfo1));

			JumpInfo jumpInfo2 = new JumpInfo();
			jumpInfo2.setTitle("第三方信息共享清单");
			jumpInfo2.setType(3);
			jumpInfo2.setUrl(ServerConfig.getOtherConfig());
			String name2 = HtmlUtil.buildLink(new JsonHelper().toJson(jumpInfo2));

			content.append("我们将通过")
					.append("<a href=\"" + name + "\">").append("《用户协议》").append("</a>")
					.append("、")
					.append("<a href=\"" + name1 + "\">").append("《隐私政策》").append("</a>")
					.append("和")
					.append("<a href=\"" + name2 + "\">").append("《第三方信息共享清单》").append("</a>")
					.append("帮助你了解我们为您提供的服务，以及手机、处理个人信息的方式。点击“同息并进入”按钮代表你已同意上述协议约定。");

			binding.contentText.setText(Html.fromHtml(content.toString()));
			binding.contentText.enableLinkClick();
		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
