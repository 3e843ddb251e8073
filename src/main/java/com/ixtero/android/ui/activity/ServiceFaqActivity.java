/*
 * FAQ list screen that plugs its own gray-background layout, a FaqPresenter and a FaqAdapter into
 * the base list activity. It also shows a service icon in the title bar that opens a contact
 * dialog.
 */
package com.ixtero.android.ui.activity;

import android.view.View;

import app.adapter.FaqAdapter;
import app.databinding.ListGrayBgBinding;
import app.dialog.ServiceContactDialog;
import app.presenter.FaqPresenter;

import com.ixtero.android.common.base.BaseListActivity;
import com.ixtero.android.data.entity.FaqInfo;

public class ServiceFaqActivity extends BaseListActivity<FaqPresenter, FaqInfo> implements FaqPresenter.FaqView, View.OnClickListener {

    private ListGrayBgBinding binding;


    @Override
    protected void initView() {
        super.initView();

        setTitleText("常见问题");

        binding.titleBar.ivTitleService.setVisibility(View.VISIBLE);
        binding.titleBar.ivTitleService.setOnClickListener(this);
    }

    @Override
    protected View createContentView() {
        binding = ListGrayBgBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public FaqPresenter createPresenter() {
        return new FaqPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // The identity check makes sure that only the title-bar icon opens the contact dialog,
        // even though this listener could be attached to other views.
        if (v == binding.titleBar.ivTitleService) {
            new ServiceContactDialog(this).show();
        }
    }

    @Override
    protected FaqAdapter createAdapter() {
        return new FaqAdapter();
    }
}
