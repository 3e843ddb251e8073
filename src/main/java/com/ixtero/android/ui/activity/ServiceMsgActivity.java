/*
 * Service message list screen that supplies its own layout, a MessagePresenter and a
 * MessageAdapter to the base list activity, and sets the list background and the title.
 */
package com.ixtero.android.ui.activity;

import app.adapter.MessageAdapter;
import app.presenter.MessagePresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListActivity;
import com.ixtero.android.data.entity.MessageInfo;

public class ServiceMsgActivity extends BaseListActivity<MessagePresenter, MessageInfo> implements MessagePresenter.MessageView {

    @Override
    protected void initView() {
        super.initView();
        recyclerView.setBackgroundResource(R.color.view_bg);

        setTitleText("服务消息");
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.app_activity_server_msg_list;
    }

    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }



    @Override
    protected MessageAdapter createAdapter() {
        return new MessageAdapter();
    }


    @Override
    public String getLoadingText() {
        // Given to the base class as its loading text; here it is a no-messages notice.
        return "暂无消息";
    }
}
