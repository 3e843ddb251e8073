package com.ixtero.android.ui2.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import app.config.ServerConfig;
import app.core2.JumpNavigator;
import app.databinding.AboutUsActivityBinding;
import app.presenter.CopyrightPresenter;
import app.util2.LinkTextHelper;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.CopyrightInfo;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import java.util.Calendar;

public class AboutUsActivity extends BaseBindingTitleActivity<AboutUsActivityBinding, CopyrightPresenter>
        implements CopyrightPresenter.CopyrightView {

    /**
     * Gives "2010-" plus the current year when that year is after 2010, otherwise only the year; a
     * current year Y above 2010 yields "2010-Y".
     */
    private String getCopyrightYear() {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        if (currentYear > 2010) return String.format("2010-%s", currentYear);
        else return String.valueOf(currentYear);
    }

    private void init() {
        setTitleWithGravity("关于我们", Gravity.LEFT);
        binding.copyrightText.setText(String.format("版本：%s", "1.5.7"));
        // The helper receives the full display text, the spans to make tappable and the view to
        // apply them to; both span labels occur verbatim in the text returned by getText.
        LinkTextHelper.applyLinks(new LinkTextHelper.LinkTextSource<TextView>() {
            @Override
            public String getText() {
                return "《用户协议》|《隐私政策》";
            }

            @Override
            public LinkTextHelper.LinkSpan[] getLinks() {
                return new LinkTextHelper.LinkSpan[]{
                        createAgreementLink("《用户协议》"), createAgreementLink("《隐私政策》")
                };
            }

            @Override
            public TextView getTarget() {
                return binding.websiteText;
            }
        });
    }

    @Override
    public void showCopyright(CopyrightInfo copyrightInfo) {
        // Skips the update when isAlive reports false, so a late result touches no views.
        if (!isAlive()) return;
        // The app_copyright string resource is formatted with the year range as its first argument
        // and the app name as its second.
        String mainCopyright = String.format(getString(R.string.app_copyright), getCopyrightYear(), getString(R.string.app_name));
        if (copyrightInfo == null) {
            binding.appNameText.setText(mainCopyright);
            return;
        }
        // The filing and serial lines are each added on their own new line only when the value is
        // non-empty, so null or empty fields leave no bare label.
        String filing = "";
        if (!TextUtils.isEmpty(copyrightInfo.getRecord())) {
            filing = String.format("\n备案号：%s", copyrightInfo.getRecord());
        }
        String publishingCode = "";
        if (!TextUtils.isEmpty(copyrightInfo.getSequence())) {
            publishingCode = String.format("\n序列号：%s", copyrightInfo.getSequence());
        }
        binding.appNameText.setText(String.format("%s%s%s", mainCopyright, filing, publishingCode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        presenter.loadCopyright();
    }

    @Override
    protected AboutUsActivityBinding createBinding() {
        return AboutUsActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public CopyrightPresenter createPresenter() {
        return new CopyrightPresenter(this);
    }

    /**
     * The click target depends on what the label contains: the user-agreement label opens the
     * license URL, the privacy label opens the privacy URL, and any other label does nothing.
     */
    private LinkTextHelper.LinkSpan createAgreementLink(String text) {
        return new LinkTextHelper.LinkSpan() {
            @Override
            public void onClick() {
                if (text.contains("用户协议")) {
                    JumpNavigator.openUrl(ServerConfig.getLicense());
                } else if (text.contains("隐私政策")) {
                    JumpNavigator.openUrl(ServerConfig.getPrivacy());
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

}
