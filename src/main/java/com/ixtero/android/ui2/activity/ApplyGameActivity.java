/*
 * Lets the user type a game name and submit it as a search request. A non-empty name hides the
 * keyboard and starts the presenter search. The presenter's callbacks toggle a loading overlay and
 * report the outcome as a toast.
 */
package com.ixtero.android.ui2.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.core2.LoadingStateController;
import app.databinding.ApplyGameActivityBinding;
import app.presenter.AppSearchPresenter;

import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

public class ApplyGameActivity extends BaseBindingTitleActivity<ApplyGameActivityBinding, AppSearchPresenter> implements AppSearchPresenter.AppSearchView {

    /**
     * The loading overlay is attached to the binding root and shown or dismissed by the presenter
     * callbacks.
     */
    private LoadingStateController loadingDialog;

    private void init() {
        hideTitleText();
        loadingDialog = new LoadingStateController(binding.getRoot());
        binding.imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String gameName = binding.editText.getText().toString();
                // An empty name only shows a toast and sends no request.
                if (TextUtils.isEmpty(gameName)) {
                    showToast2("请输入游戏名");
                } else {
                    hideSoftKeyboard();
                    presenter.searchApp(gameName);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        if (!isAlive()) return;
        loadingDialog.show();
    }

    @Override
    public void showSearchError() {
        if (!isAlive()) return;
        loadingDialog.dismiss();
        showToast2("已提交，请等待商务接入");
    }

    @Override
    public void showSearchResult(String result) {
        // Each callback checks isAlive first, so a late result touches no views.
        if (!isAlive()) return;
        loadingDialog.dismiss();
        showToast2(result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected ApplyGameActivityBinding createBinding() {
        return ApplyGameActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public AppSearchPresenter createPresenter() {
        return new AppSearchPresenter(this);
    }
}
