/*
 * Shows one game's servers in a two-column grid and lets the user turn a calendar reminder on or
 * off for each server that has not opened yet. Load outcomes from the presenter adjust the grid's
 * span count, may scroll to the next server to open, and pass a tip to an optional
 * ReminderListener. A tap runs through onItemUpdated, which checks the open state and calendar
 * permission, then adds or deletes an event found by its text and flips the item's selected flag.
 * Binding an item syncs that flag back from the calendar. The app id comes from arguments or
 * setAppId, and loading waits until it is non-null.
 */
package com.ixtero.android.ui2.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.GameServerListPresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListFragment;
import com.ixtero.android.data.entity.CommonListInfo;
import com.ixtero.android.data.entity.GameServerInfoExt;
import com.ixtero.framework.base.BaseApplication;

import app.core2.PermissionManager;

import app.list.item.GameServerAdapter;

import app.databinding.GameServerItemBinding;

import app.util2.AppUtils;
import app.util2.CalendarHelper;

public class GameServerListFragment extends BaseListFragment<GameServerListPresenter, GameServerInfoExt> implements GameServerListPresenter.GameServerListView {

    /**
     * Read from arguments with an empty-string default, or set through setAppId. It stays null
     * only when neither has run, and loadData does nothing while it is null.
     */
    private String appId;
    /**
     * Assigned only in createAdapter, so it is null until the base class builds the adapter, and
     * the callbacks check for that.
     */
    private GameServerAdapter serverAdapter;

    private String gameName;
    private ReminderListener reminderListener;

    /**
     * The result is the event's title, its description and the key that hasEvent and deleteEvent
     * search by. Changing this format, or gameName, means events created earlier are no longer
     * found. Empty parts fall back to fixed placeholder words.
     */
    private String buildReminderText(String serverName) {
        String appName = getContext() != null ? getContext().getString(R.string.app_name) : "未知来源";
        return String.format(
                "%s %s[%s]开服啦！快去下载游玩吧！",
                appName,
                (!TextUtils.isEmpty(gameName) ? gameName : "未知游戏"),
                TextUtils.isEmpty(serverName) ? "未知区服" : serverName
        );
    }

    /**
     * 调用系统接口添加日历提醒
     */
    private void scheduleReminder(long openTimestampSec, String serverName) {
        // The seconds timestamp is multiplied by 1000 for milliseconds, e.g. 1,700,000,000 s gives
        // 1,700,000,000,000 ms. Exceptions are only printed, so onItemUpdated still shows its
        // success toast and flips the flag.
        try {
            // An existing event with the same text is removed first, so scheduling twice leaves
            // one event instead of two.
            if (CalendarHelper.hasEvent(getContext(), buildReminderText(serverName))) {
                CalendarHelper.deleteEvent(getContext(), buildReminderText(serverName));
            }
            // 这里默认 提前 15 分钟提醒
            CalendarHelper.addEvent(getContext(),
                    buildReminderText(serverName),
                    buildReminderText(serverName),
                    openTimestampSec * 1000,
                    15);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no event with the matching text exists.
     */
    private void cancelReminder(String serverName) {
        try {
            if (CalendarHelper.hasEvent(getContext(), buildReminderText(serverName))) {
                CalendarHelper.deleteEvent(getContext(), buildReminderText(serverName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null before the adapter exists. Otherwise it picks one of two tips, depending on
     * whether the adapter still holds any server that has not opened.
     */
    private String getReminderTip() {
        if (serverAdapter != null) {
            boolean hasCouldReminderServer = serverAdapter.hasUnopenedServer();
            String reminderTip;
            if (hasCouldReminderServer) {
                reminderTip = "勾选下方开服，开服前可收到日历提醒";
            } else {
                reminderTip = "暂无新服，请关注游戏公告~";
            }
            return reminderTip;
        } else {
            return null;
        }
    }

    @Override
    public void onLoadMoreSuccess(CommonListInfo<GameServerInfoExt> data, boolean hasNext) {
        // The base class runs first, so the adapter already holds the new page when its item count
        // is read below.
        super.onLoadMoreSuccess(data, hasNext);
        // The view may be gone by the time the result arrives, so nothing touches recyclerView
        // after that.
        if (!AppUtils.isContextAlive(this)) {
            return;
        }
        if (recyclerView != null && serverAdapter != null) {
            // One span when the list is empty and two otherwise.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                ((GridLayoutManager) recyclerView.getLayoutManager()).
                        setSpanCount(serverAdapter.getItems().size() == 0 ? 1 : 2);

                // A result of -1 means no such server. The jump happens only for an index inside
                // the list, and only when the adapter's page counter reads exactly 2.
                int itemIndex = serverAdapter.findNextOpenServerIndex();
                if (itemIndex != -1 && itemIndex < serverAdapter.getItems().size()
                        && serverAdapter.getPageCounter().getCount() == 2) {
                    ((GridLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(itemIndex, 0);
                }
            }
        }

        // The tip is refreshed after every load outcome, success or failure.
        if (reminderListener != null) {
            reminderListener.showTip(getReminderTip());
        }
    }

    /**
     * Handles a tap on a server. A selected item means a reminder is set, so a tap cancels it; an
     * unselected item gets one scheduled. The flag is then inverted and the row redrawn.
     */
    @Override
    public void onItemUpdated(final int position, GameServerInfoExt data) {
        // Ignores null data, a missing adapter, and servers that have already opened.
        if (data == null || serverAdapter == null || serverAdapter.isOpened(data.getOpenTimestamp())) {
            return;
        }

        // Servers about to open get only a toast; no reminder is added or removed.
        if (serverAdapter.isOpeningSoon(data.getOpenTimestamp())) {
            showToast4("游戏即将开服，请进入游戏查看");
            return;
        }

        if (PermissionManager.hasCalendarPermission()) {
            if (data.isSelected()) {
                cancelReminder(data.getServerName());
                showToast4("已取消开服提醒");
            } else {
                scheduleReminder(data.getOpenTimestamp(), data.getServerName());
                showToast4("预约成功，开服前" + 15 + "分钟将通过日历提醒您");
            }
            data.setSelected(!data.isSelected());
            serverAdapter.notifyItemChanged(position);
        } else {
            // Without permission, the same toggle runs inside the callback, using the captured
            // data and position.
            PermissionManager.getInstance().requestCalendar(new PermissionManager.PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    // The result can arrive after the fragment is gone, and then it is dropped.
                    if (AppUtils.isContextAlive(GameServerListFragment.this)) {
                        if (granted) {
                            if (data.isSelected()) {
                                cancelReminder(data.getServerName());
                                showToast4("已取消开服提醒");
                            } else {
                                scheduleReminder(data.getOpenTimestamp(), data.getServerName());
                                showToast4("预约成功，开服前" + 15 + "分钟将通过日历提醒您");
                            }
                            data.setSelected(!data.isSelected());
                            serverAdapter.notifyItemChanged(position);
                        } else {
                            // On denial the flag is left as it was, and the message names the
                            // action that could not be done.
                            if (data.isSelected()) {
                                showToast4("未得到相关权限，无法取消日历提醒！");
                            } else {
                                showToast4("未得到相关权限，无法添加日历提醒！");
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public View getEmptyView() {
        // Inflated with the application context and not attached to recyclerView, because the base
        // class places the returned view itself.
        LayoutInflater layoutInflater = LayoutInflater.from(BaseApplication.getAppContext());
        LinearLayout emptyLayout = (LinearLayout) layoutInflater.
                inflate(R.layout.app_view_load_empty2, recyclerView, false);
        emptyLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        View imageView = emptyLayout.findViewById(R.id.iv_empty);
        // The 15dp top margin is applied only when the image sits in LinearLayout params.
        if (imageView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            params.topMargin = AppUtils.dpToPx(15);
            imageView.setLayoutParams(params);
        }

        TextView loadTip = emptyLayout.findViewById(R.id.tv_tips);
        String loadText = getLoadingText();
        // The layout's own tip text stays unless getLoadingText returns a non-empty string.
        if (!TextUtils.isEmpty(loadText)) {
            loadTip.setText(loadText);
        }

        return emptyLayout;
    }

    @Override
    protected void beforeCreatePresenter() {
        // Without arguments, appId stays null and loading waits for setAppId, while gameName falls
        // back to a placeholder in reminder text.
        if (getArguments() != null) {
            appId = getArguments().getString("KEY_TO_APP_ID", "");
            gameName = getArguments().getString("KEY_GAME_NAME", "");
        }
    }

    @Override
    public void onRefreshSuccess(CommonListInfo<GameServerInfoExt> data, boolean hasNext) {
        // Same steps as onLoadMoreSuccess: span count, optional scroll, then the tip.
        super.onRefreshSuccess(data, hasNext);
        if (!AppUtils.isContextAlive(this)) {
            return;
        }
        if (recyclerView != null && serverAdapter != null) {
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                ((GridLayoutManager) recyclerView.getLayoutManager()).
                        setSpanCount((serverAdapter.getItems().size() == 0) ? 1 : 2);
                int itemIndex = serverAdapter.findNextOpenServerIndex();
                if (itemIndex != -1 && itemIndex < serverAdapter.getItems().size()
                        && serverAdapter.getPageCounter().getCount() == 2) {
                    ((GridLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(itemIndex, 0);
                }
            }
        }

        if (reminderListener != null) {
            reminderListener.showTip(getReminderTip());
        }
    }

    @Override
    public void onRefreshFailed() {
        // Failures only reset the span count and tip; no scrolling is attempted.
        super.onRefreshFailed();
        if (!AppUtils.isContextAlive(this)) {
            return;
        }
        if (recyclerView != null && serverAdapter != null) {
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                ((GridLayoutManager) recyclerView.getLayoutManager()).
                        setSpanCount((serverAdapter.getItems().size() == 0) ? 1 : 2);
            }
        }

        if (reminderListener != null) {
            reminderListener.showTip(getReminderTip());
        }
    }

    @Override
    public void onLoadFailed(int pageNum) {
        // Same handling as onRefreshFailed, for a failed page load.
        super.onLoadFailed(pageNum);
        if (!AppUtils.isContextAlive(this)) {
            return;
        }
        if (recyclerView != null && serverAdapter != null) {
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                ((GridLayoutManager) recyclerView.getLayoutManager()).
                        setSpanCount((serverAdapter.getItems().size() == 0) ? 1 : 2);
            }
        }

        if (reminderListener != null) {
            reminderListener.showTip(getReminderTip());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (refreshLayout != null) {
            // The refresh layout draws no background of its own.
            refreshLayout.setBackground(null);
        }
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Outer edges get 11dp on the left and top and 15dp on the right and bottom. Inner edges
        // get 3dp per side between columns and 5.5dp per side between rows. Example with 5 items:
        // position 4 is row 3 of 3, column 1, so it gets left 11, right 3, top 5.5 and bottom 15.
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view);
                int itemCount = state.getItemCount();
                int spanCount = spanCountFor(itemCount);
                int rowCount = rowCount(itemCount);
                int row = rowOf(position);
                int column = columnOf(position);
                int left = AppUtils.dpToPx(column == 1 ? 11 : 3);
                // With a single item the span count is 1, so column 1 counts as the last column
                // and gets 15dp on the right.
                int right = AppUtils.dpToPx(column == spanCount ? 15 : 3);
                int top = AppUtils.dpToPx(row == 1 ? 11 : 5.5f);
                int bottom = AppUtils.dpToPx(row == rowCount ? 15 : 5.5f);
                outRect.set(left, top, right, bottom);
            }
        };
    }

    /**
     * A 1-based column that always assumes two columns: position 3 gives 2, position 4 gives 1.
     */
    private int columnOf(int position) {
        return position % 2 + 1;
    }

    /**
     * Ceiling of itemCount / 2: 5 gives 3, 4 gives 2, 0 gives 0.
     */
    private int rowCount(int itemCount) {
        return itemCount / 2 + (itemCount % 2 > 0 ? 1 : 0);
    }

    /**
     * A 1-based row for two columns: positions 0 and 1 give 1; position 2 gives index 3, so 3/2 =
     * 1 plus 1 for the remainder, making 2.
     */
    private int rowOf(int position) {
        int index = position + 1;
        int rowValue = index / 2;
        int restValue = index % 2;
        rowValue += (restValue > 0 ? 1 : 0);
        return rowValue;
    }

    private int spanCountFor(int itemCount) {
        // Capped at two to match the grid, and 0 when there are no items.
        return Math.min(itemCount, 2);
    }

    @Override
    public GameServerListPresenter createPresenter() {
        return new GameServerListPresenter(this);
    }

    /**
     * Passed to the adapter's constructor when the adapter is built.
     */
    public boolean isCompactMode() {
        return false;
    }

    public void setGameName(String gameName) {
        // Changing the name after reminders exist changes their lookup text, see
        // buildReminderText.
        this.gameName = gameName;
    }

    public void setReminderListener(ReminderListener reminderListener) {
        this.reminderListener = reminderListener;
    }

    @Override
    public String getLoadingText() {
        return "暂无开服信息，请关注游戏内公告";
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Starts with two columns; the load callbacks change this to one when the list is empty.
        return new GridLayoutManager(getContext(), 2);
    }

    /**
     * Inflated in the detail's server sheet, the fragment resumes before the sheet hands it the
     * app id; the sheet loads it then.
     */
    @Override
    protected void loadData() {
        // An empty-string id from arguments still passes this check.
        if (appId != null) {
            super.loadData();
        }
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    protected GameServerAdapter createAdapter() {
        // The reference is kept so the load callbacks and onItemUpdated can reach it.
        serverAdapter = new GameServerAdapter(this.isCompactMode()) {
            @Override
            public void bindItem(GameServerItemBinding binding, GameServerInfoExt data, int position) {
                // 同步日历提醒状态
                if (data != null && PermissionManager.hasCalendarPermission()) {
                    // With permission granted, the selected flag is reset from the calendar on
                    // every bind, so events added or removed outside the app show up. Without
                    // permission the flag is left as it is.
                    try {
                        // the adapter's own context
                        if (CalendarHelper.hasEvent(getContext(), buildReminderText(data.getServerName()))) {
                            if (!data.isSelected()) {
                                data.setSelected(true);
                            }
                        } else {
                            if (data.isSelected()) {
                                data.setSelected(false);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The base binding runs after the sync, so the view shows the corrected flag.
                super.bindItem(binding, data, position);
            }
        };
        return serverAdapter;
    }

    /**
     * Receives the tip after each load outcome. The tip can be null when no adapter exists.
     */
    public interface ReminderListener {
        void showTip(String tip);
    }
}
