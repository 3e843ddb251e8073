/*
 * Real-name verification screen. onCreate reads an "intent_key_can_close" flag, asks the presenter
 * to load any existing identity, and wires the submit button. If the presenter reports an identity
 * through showIdentity, both fields and the button are locked. Submitting sends the session's
 * username and token with the typed name and ID number. A successful submit broadcasts a local
 * user-info-changed intent and closes the screen.
 */
package com.ixtero.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import app.presenter.IdentityPresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseTitleActivity;
import com.ixtero.android.data.entity.IdConfigInfo;
import com.ixtero.android.ui.widget.button.AlphaButton;

import app.core.LegacyConfig;
import app.core.UserSession;
import app.core.ToastUtil.BroadcastUtil;
import app.core.ToastUtil.ToastUtils;
import app.core2.LoadingStateController;

/**
 * 实名认证
 */
public class IdentityCollectNewActivity extends BaseTitleActivity<IdentityPresenter>
        implements IdentityPresenter.IdentityView, View.OnClickListener {

    private EditText nameInput, idCardInput;
    private TextView usernameView;
    private ScrollView scrollView;
    private AlphaButton submitButton;
    /**
     * 0 (the default) shows the back button. 1 hides it, and back presses are blocked whenever the
     * configured tip is non-empty.
     */
    private int canClose = 0;

    private LoadingStateController loadingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 判断是否可以关闭
        Intent intent = getIntent();
        if (intent != null) {
            canClose = getIntent().getIntExtra("intent_key_can_close", 0);
        }

        // A value other than 0 hides the title-bar back button.
        backButton.setVisibility(canClose == 0 ? View.VISIBLE : View.GONE);

        setTitleText("实名认证");

        scrollView = findViewById(R.id.scrollview);
        usernameView = findViewById(R.id.tv_username);
        nameInput = findViewById(R.id.et_username);
        idCardInput = findViewById(R.id.et_card);
        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);

        presenter.loadIdentity();

        usernameView.setText("账号：" + UserSession.getUserName());
        loadingHelper = new LoadingStateController(scrollView);
    }


    @Override
    public void showIdentity(String name, String id) {
        // Any loading state is cleared before the existing identity fills the fields, which are
        // then made read-only.
        loadingHelper.hide();

        nameInput.setText(name);
        idCardInput.setText(id);

        nameInput.setEnabled(false);
        idCardInput.setEnabled(false);
        submitButton.setEnabled(false);
        submitButton.setText("已实名认证");
    }

    @Override
    public void showSubmitLoading() {
        loadingHelper.showLoading();
    }

    @Override
    public void showIdentityResult(int error, String msg) {
        // The same fixed message is shown whatever error and msg hold.
        ToastUtils.show("已提交实名认证信息");

        // Other screens listening locally for this action can refresh the user info after the
        // submit.
        BroadcastUtil.sendLocal(new Intent("com.ixtero.android.ACTION_USERINFO_CHANGED"));

        finish();
    }

    @Override
    public void showIdentityError(String msg) {
        loadingHelper.hide();
        ToastUtils.show(msg);
    }

    @Override
    public IdentityPresenter createPresenter() {
        return new IdentityPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.app_activity_identity_collect_new;
    }


    @Override
    public void onBackPressed() {
        // When closing is restricted, a non-empty tip from the identity config is shown and the
        // back press is swallowed; with no config or an empty tip the screen closes normally.
        if (canClose == 1) {
            IdConfigInfo idInfo = LegacyConfig.idConfig;
            if (idInfo != null && !TextUtils.isEmpty(idInfo.getRealNameAuthLoginAfterTip())) {
                ToastUtils.show(idInfo.getRealNameAuthLoginAfterTip());
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onBackClick() {
        // The title-bar back button goes through onBackPressed so the same restriction applies.
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v == submitButton) {
            String name = nameInput.getText().toString();
            String idCard = idCardInput.getText().toString();
            // Only emptiness is checked here; the name is checked first, so an empty name hides
            // any ID error.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show("姓名不能为空");
            } else if (TextUtils.isEmpty(idCard)) {
                ToastUtils.show("身份证号码不能为空");
            } else {
                String username = UserSession.getUserName();
                String token = UserSession.getToken();
                presenter.submitIdentity(username, token, name, idCard);
            }
        }
    }
}
