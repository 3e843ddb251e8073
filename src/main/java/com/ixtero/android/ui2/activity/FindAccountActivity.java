/*
 * Shows the entry screen for recovering a forgotten account: two white rounded buttons lead to the
 * phone-based and the recharge-based lookup screens, and a hint line carries a tappable span that
 * opens the configured customer service URL. init runs after super.onCreate and reads binding to
 * style and wire the views. Clicks from both buttons come back to this class's onClick, which
 * routes them by view id to JumpNavigator. No presenter is involved.
 */
package com.ixtero.android.ui2.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixtero.android.R;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;
import app.core.LegacyConfig;
import app.core2.JumpNavigator;
import app.mvp.BasePresenter;
import app.databinding.FindAccountBinding;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.util2.LinkTextHelper;

public class FindAccountActivity extends BaseBindingTitleActivity<FindAccountBinding, BasePresenter<?>>
        implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Routes by view id; an id matching neither case is ignored.
        switch (v.getId()) {
            case R.id.tv_find_account_by_phone:
                JumpNavigator.openFindAccountByPhone();
                break;
            case R.id.tv_find_account_by_recharge:
                JumpNavigator.openFindAccountByRecharge();
                break;
        }
    }

    @Override
    public BasePresenter<?> createPresenter() {
        // No lookup happens on this screen, so there is no presenter to create.
        return null;
    }

    @Override
    protected FindAccountBinding createBinding() {
        return FindAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected int getTitleBarColor() {
        // The title text colour and the title bar background below use the same colour resource.
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_g1);
    }

    private void init() {
        setTitleText("忘记账号");

        setTitleGravity(Gravity.LEFT);

        // Both buttons get the same white background with a 15 dp corner radius, built in code
        // rather than taken from the layout.
        binding.firstButton.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(15)));
        binding.secondButton.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(15)));

        // Supplies the full hint text, the single span to highlight inside it and the TextView
        // that receives the result.
        LinkTextHelper.applyLinks(new LinkTextHelper.LinkTextSource<TextView>() {
            @Override
            public String getText() {
                return "如有困难，可点此联系客服";
            }

            @Override
            public LinkTextHelper.LinkSpan[] getLinks() {
                return new LinkTextHelper.LinkSpan[]{
                        createServiceLink("联系客服"),
                };
            }

            @Override
            public TextView getTarget() {
                return binding.firstText;
            }
        });

        binding.firstButton.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
    }

    /**
     * Builds a span that keeps the given text, draws it in the 44bdFF colour resource, and on
     * click opens customer service only when the text contains the contact phrase; the single
     * caller passes exactly that phrase, so the test passes for it.
     */
    private LinkTextHelper.LinkSpan createServiceLink(String text) {
        return new LinkTextHelper.LinkSpan() {
            @Override
            public void onClick() {
                if (text.contains("联系客服")) {
                    openCustomerService();
                }
            }

            @Override
            public String getText() {
                return text;
            }

            @Override
            public int getColor() {
                return getResources().getColor(R.color.color_44bdFF);
            }
        };
    }

    /**
     * Opens the service URL with an ACTION_VIEW intent in a new task. A null serviceInfo or an
     * empty URL shows one toast. A failure while parsing or starting the activity, such as no
     * installed app able to handle the link, is caught, logged and shown as a different toast.
     */
    private void openCustomerService() {
        if (LegacyConfig.serviceInfo != null && !TextUtils.isEmpty(LegacyConfig.serviceInfo.getQiWeiUrl())) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(LegacyConfig.serviceInfo.getQiWeiUrl()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                showToast2("操作异常");
            }
        } else {
            showToast2("跳转异常");
        }
    }
}
