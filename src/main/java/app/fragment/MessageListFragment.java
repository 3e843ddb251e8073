/*
 * Shows the personal message list, with a header row for the latest service notice. The presenter
 * fills the list through BaseListFragment and pushes the notice state to showSysMsgState, which
 * fills the header views made in getHeaderView. After a refresh, or after the first page of a
 * load-more, the time of the first (newest) message is saved to AppConfig. A header click saves
 * the notice time and opens the service message list.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.PersonalMsgAdapter;
import app.core2.AppConfig;
import app.core2.JumpNavigator;
import app.presenter.MessageListPresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListFragment;
import com.ixtero.android.data.entity.CommonListInfo;
import com.ixtero.android.data.entity.JumpInfo;
import com.ixtero.android.data.entity.MessageInfo;
import com.ixtero.android.data.entity.SysMsgStateInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MessageListFragment extends BaseListFragment<MessageListPresenter, MessageInfo> implements MessageListPresenter.MessageListView {
    private SysMsgStateInfo sysMsgState;
    /**
     * These three views are created in getHeaderView and must exist before showSysMsgState is
     * called.
     */
    private ImageView redDotView;
    private TextView timeView;
    private TextView msgView;

    /**
     * Hides the red dot at once and saves the notice's time as last seen. If no state has loaded
     * yet, only the navigation happens.
     */
    private void onHeaderClick(View v) {
        redDotView.setVisibility(View.GONE);
        if (sysMsgState != null) {
            AppConfig.getInstance().setSystemMsgLastTime(sysMsgState.getTime());
        }
        openSysMsgList();
    }

    @Override
    public void onLoadMoreSuccess(CommonListInfo<MessageInfo> data, boolean won) {
        super.onLoadMoreSuccess(data, won);
        // 第一页才保存最新的消息 (after the first page the counter names page 2, the next to load)
        if (adapter.getPageCounter().getCount() == 2) {
            recordLatestTime(data.getList());
        }
    }

    @Override
    public void showSysMsgState(SysMsgStateInfo data) {
        this.sysMsgState = data;
        // 显示服务通知的提示信息
        if (data != null) {
            msgView.setText(data.getTitle());
            // The server time is in seconds, so it is scaled to milliseconds. For example, 1000
            // becomes 1,000,000 ms before formatting as month.day hour:minute.
            timeView.setText((new SimpleDateFormat("MM.dd HH:mm")).format(new Date(data.getTime() * 1000L)));
            // Only state 1 shows the dot. In the null branch below, the dot is left as it was.
            redDotView.setVisibility(data.getState() == 1 ? View.VISIBLE : View.GONE);
        } else {
            msgView.setText("暂无收到服务消息");
            timeView.setText("");
        }
    }

    @Override
    public void onRefreshSuccess(CommonListInfo<MessageInfo> data, boolean won) {
        super.onRefreshSuccess(data, won);
        // Every successful refresh records the newest time, whatever the page counter says.
        recordLatestTime(data.getList());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.setBackgroundResource(R.color.common_transparent);
    }

    @Override
    public void onItemUpdated(int position, MessageInfo info) {
        // The message text is copied into actObj, when one is set, before the jump.
        JumpInfo actObj = info.getActObj();
        // 补充本次的文本
        if (actObj != null) {
            actObj.setContent(info.getContent());
        }
        // actObj may be null here. It is passed to the navigator as-is.
        openJump(actObj);
    }

    /**
     * 记录消息列表中最新一条消息的时间
     */
    protected void recordLatestTime(List<MessageInfo> datas) {
        // 记录最近一条消息的时间
        if (datas != null && datas.size() > 0) {
            // 第一条数据即为最新的消息
            MessageInfo msg = datas.get(0);
            // Saves the first item's time as the latest personal message time.
            AppConfig.getInstance().setPersonalMsgLastTime(msg.getTime());
        }
    }

    @Override
    public View getHeaderView() {
        // Inflated with no parent, so the header's root layout params are not applied from a
        // parent.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.app_view_header_message, null);
        redDotView = view.findViewById(R.id.iv_red_dot);
        timeView = view.findViewById(R.id.tv_time);
        msgView = view.findViewById(R.id.tv_msg);
        view.setOnClickListener(v -> onHeaderClick(v));
        return view;
    }

    public static MessageListFragment newInstance() {
        return new MessageListFragment();
    }

    @Override
    public String getLoadingText() {
        return "暂无消息哦！";
    }

    /**
     * Protected so that subclasses can change where an item click or a header click leads.
     */
    protected void openJump(JumpInfo jumpInfo) {
        JumpNavigator.handleJumpInfo(jumpInfo);
    }

    protected void openSysMsgList() {
        JumpNavigator.openServiceMsg();
    }

    @Override
    protected PersonalMsgAdapter createAdapter() {
        return new PersonalMsgAdapter();
    }

    @Override
    public MessageListPresenter createPresenter() {
        return new MessageListPresenter(this);
    }
}
