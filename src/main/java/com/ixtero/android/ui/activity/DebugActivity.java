/*
 * Debug screen that shows the version name, version code and channel id, and lets the tester pick
 * one of three server environments. restoreEnvSelection checks the radio button that matches the
 * saved environment index. Picking a button stores the new index through ServerConfig and, three
 * seconds later, finishes all activities, stops downloads and exits the process, so the choice
 * applies when the app is opened again.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RadioGroup;

import app.config.ServerConfig;
import app.core.ActivityStack;
import app.core.AppBootstrap;
import app.databinding.DebugActivityBinding;
import app.mvp.BasePresenter;
import app.util2.AppUtils;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseTitleActivity;

public class DebugActivity extends BaseTitleActivity {

    DebugActivityBinding binding;

    private void setupListeners() {
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switchEnvironment(checkedId);
            }
        });
    }

    private void restoreEnvSelection() {
        // An index outside 0 to 2 leaves no button checked.
        switch (ServerConfig.loadEnvironment()) {
            case 0:
                binding.rbtnUrlOnline.setChecked(true);
                break;
            case 1:
                binding.rbtnUrlOnlineTest.setChecked(true);
                break;
            case 2:
                binding.rbtnUrlTest.setChecked(true);
                break;
        }
    }

    /**
     * This button-to-index mapping mirrors restoreEnvSelection; changing one requires changing the
     * other.
     */
    private void switchEnvironment(int checkedId) {
        switch (checkedId) {
            case R.id.rbtn_url_online:
                ServerConfig.setEnvironment(0);
                break;
            case R.id.rbtn_url_online_test:
                ServerConfig.setEnvironment(1);
                break;
            case R.id.rbtn_url_test:
                ServerConfig.setEnvironment(2);
                break;
        }

        showToast2("已切换环境，即将关闭，请重新打开App");
        // The 3000 ms delay lets the toast be seen before the process ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 完全退出应用
                ActivityStack.getInstance().finishAllSafely();
                AppBootstrap.getInstance().stopDownload(true);
                System.exit(0);
            }
        }, 3000);
    }

    private void initView() {
        setTitleText("DEBUG");

        binding.tvVersionName.setText(AppUtils.getVersionName());
        binding.tvVersionCode.setText(String.valueOf(AppUtils.getVersionCode()));
        binding.tvChannelId.setText(String.valueOf(AppUtils.getChannelId()));
        restoreEnvSelection();
    }

    @Override
    protected View createContentView() {
        binding = DebugActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before setupListeners. In the reverse order, restoring the saved check
        // would fire switchEnvironment and exit the app.
        initView();
        setupListeners();
    }
}
