/*
 * Shows a consent dialog whose text embeds three clickable agreement links. The text is built in
 * onCreate from server-configured URLs.
 */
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

	public void showAgreement(){
		try {
			// Each link's href is built by serializing a JumpInfo, with a title, type 3 and a URL,
			// to JSON and passing it through HtmlUtil.buildLink.
			StringBuffer content = new StringBuffer();
			JumpInfo jumpInfo = new JumpInfo();
			jumpInfo.setTitle("用户协议");
			jumpInfo.setType(3);
			jumpInfo.setUrl(ServerConfig.getLicense());
			String name = HtmlUtil.buildLink(new JsonHelper().toJson(jumpInfo));

			JumpInfo privacyInfo = new JumpInfo();
			privacyInfo.setTitle("隐私政策");
			privacyInfo.setType(3);
			privacyInfo.setUrl(ServerConfig.getPrivacy());
			String privacyLink = HtmlUtil.buildLink(new JsonHelper().toJson(privacyInfo));

			JumpInfo sharingListInfo = new JumpInfo();
			sharingListInfo.setTitle("第三方信息共享清单");
			sharingListInfo.setType(3);
			sharingListInfo.setUrl(ServerConfig.getOtherConfig());
			String sharingListLink = HtmlUtil.buildLink(new JsonHelper().toJson(sharingListInfo));

			content.append("我们将通过")
					.append("<a href=\"" + name + "\">").append("《用户协议》").append("</a>")
					.append("、")
					.append("<a href=\"" + privacyLink + "\">").append("《隐私政策》").append("</a>")
					.append("和")
					.append("<a href=\"" + sharingListLink + "\">").append("《第三方信息共享清单》").append("</a>")
					.append("帮助你了解我们为您提供的服务，以及手机、处理个人信息的方式。点击“同息并进入”按钮代表你已同意上述协议约定。");

			// Html.fromHtml turns the anchor tags into link spans, and enableLinkClick on the
			// content view makes them clickable.
			binding.contentText.setText(Html.fromHtml(content.toString()));
			binding.contentText.enableLinkClick();
		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
