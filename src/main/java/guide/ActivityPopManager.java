/*
 * Decides whether to queue a month-card dialog or a new-user activity dialog on the shared
 * PopupManager, and records how often each one has been shown. A show call first runs the matching
 * shouldShow check against the server entity, the persisted counts and day stamps, and an
 * in-memory shown flag. If the check fails, it removes the task it queued earlier; otherwise it
 * builds a PopupTask whose condition needs a finished guide and the home bottom bar on a set tab.
 * Closing the dialog sets the shown flag and finishes the task, so the queue can move on. The
 * public record methods are called from outside to update the values that later checks read.
 */
package guide;

import popup.PopupCallback;
import popup.PopupCondition;
import popup.PopupManager;
import popup.PopupTask;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.EntranceInfo;
import com.ixtero.android.data.entity.NewUserActivityInfo;
import com.ixtero.android.data.entity.WelfareCenterEntranceInfo;
import com.ixtero.android.ui.widget.bottombar.HomeBottomBar;
import com.ixtero.framework.base.BaseApplication;

import app.dialog2.ActivityPopDialog;
import app.dialog2.NewUserActivityDialog;
import app.mvp.PrefsStore;

import java.util.Calendar;
import java.util.List;

public class ActivityPopManager {
    /**
     * Created eagerly, so the constructor calls BaseApplication.getContext() as soon as the class
     * is first initialised.
     */
    private static final ActivityPopManager INSTANCE = new ActivityPopManager();

    /**
     * Holds the last task built by showMonthCardPop, so a later failing check can remove it from
     * the queue; it is null until the first call that passes the check.
     */
    private PopupTask<ActivityPopDialog> monthCardDialog;
    private PopupTask<NewUserActivityDialog> newUserDialog;

    private final PopPrefs prefs;
    /**
     * Both shown flags are set only in the dismiss listeners and are never reset or persisted in
     * this class, so once a dialog closes, neither shouldShow nor canShow allows it again while
     * this instance lives.
     */
    private boolean monthCardShown;//月卡弹到此次为止，不能再弹
    private boolean newUserShown;//新人活动弹到此次为止，不能再弹

    private ActivityPopManager() {
        prefs = new PopPrefs(BaseApplication.getContext(), KEY_PREFS);
    }

    public static ActivityPopManager getInstance() {
        return INSTANCE;
    }

    /**
     * These are keys in the PopPrefs store: one show count and two day-start timestamps per pop; a
     * missing key reads as 0, which the checks treat as never recorded.
     */
    private static final String KEY_NEW_USER_ACTIVITY_TOTAL_SHOW_COMPLETE_NUM = "KEY_NEW_USER_ACTIVITY_TOTAL_SHOW_COMPLETE_NUM";
    private static final String KEY_NEW_USER_ACTIVITY_FIRST_SHOW_COMPLETE_TIME = "KEY_NEW_USER_ACTIVITY_FIRST_SHOW_COMPLETE_TIME";
    private static final String KEY_NEW_USER_ACTIVITY_NO_LONGER_SHOW_START_TIME = "KEY_NEW_USER_ACTIVITY_NO_LONGER_SHOW_START_TIME";
    // 月卡
    private static final String KEY_MONTH_CARD_TOTAL_SHOW_COMPLETE_NUM = "KEY_MONTH_CARD_TOTAL_SHOW_COMPLETE_NUM";
    private static final String KEY_MONTH_CARD_FIRST_SHOW_COMPLETE_TIME = "KEY_MONTH_CARD_FIRST_SHOW_COMPLETE_TIME";
    private static final String KEY_MONTH_CARD_NO_LONGER_SHOW_START_TIME = "KEY_MONTH_CARD_NO_LONGER_SHOW_START_TIME";
    private static final String KEY_PREFS = "super85_activity_pop";

    /**
     * Every clause must hold: the show flag is nonzero, the end time (in seconds, hence * 1000L
     * against the millisecond clock) is still ahead, both images and targets are present, popDay
     * and popCount are positive, and the stored count is below popCount. Once a no-longer-show
     * start is recorded, today's midnight must be more than 72 hours after it and at most popDay
     * days after it. For example, with popDay 5 and a start on day 0, day 2 (48 h) is blocked, day
     * 4 (96 h) passes and day 6 (144 h) is blocked again.
     */
    private boolean shouldShowNewUserPop(final NewUserActivityInfo entity) {
        return !newUserShown && entity != null
                && entity.getIsShow() != 0 && entity.getEndTime() != 0
                && entity.getEndTime() * 1000L > System.currentTimeMillis()
                && !TextUtils.isEmpty(entity.getImgUrl()) && entity.getActObj() != null
                && entity.getPopInfo() != null && entity.getPopInfo().getPopDay() > 0 && entity.getPopInfo().getPopCount() > 0
                // 新人弹窗item
                && !TextUtils.isEmpty(entity.getPopInfo().getImgUrl()) && entity.getPopInfo().getActObj() != null
                && !(getNewUserNoLongerShowStart() != 0 && isWithinPopCooldown(getNewUserNoLongerShowStart()))
                && !(getNewUserNoLongerShowStart() != 0 && isIntervalExpired(getNewUserNoLongerShowStart(),
                entity.getPopInfo().getPopDay()))
                && getNewUserTotalShowNum() < entity.getPopInfo().getPopCount();
    }

    /**
     * Applies the entrance list and monthCardPop settings; unlike the new-user check, it looks at
     * no end time or show flag.
     */
    private boolean shouldShowMonthCardPop(final WelfareCenterEntranceInfo entity) {
        if (monthCardShown) {
            return false;
        }
        if (entity == null || entity.getList() == null || entity.getList().size() == 0 || entity.getMonthCardPop() == null
                || entity.getMonthCardPop().getPopDay() <= 0 || entity.getMonthCardPop().getPopCount() <= 0
                || TextUtils.isEmpty(entity.getMonthCardPop().getImgUrl()) || entity.getMonthCardPop().getActObj() == null) {
            return false;
        }
        // 月卡的入口index查找
        if (findEntranceIndex(entity.getList()) == -1) {
            return false;
        }
        // Uses the same no-longer-show window and show-count limit as shouldShowNewUserPop, here
        // with monthCardPop's popDay and popCount.
        return !(getMonthCardNoLongerShowStart() != 0 && isWithinPopCooldown(getMonthCardNoLongerShowStart()))
                && !(getMonthCardNoLongerShowStart() != 0 && isIntervalExpired(getMonthCardNoLongerShowStart(),
                entity.getMonthCardPop().getPopDay()))
                && getMonthCardTotalShowNum() < entity.getMonthCardPop().getPopCount();
    }

    /**
     * Returns the index of the first entry whose type is 3, or -1 for a null, empty or
     * non-matching list; the caller only compares the result with -1.
     */
    private int findEntranceIndex(List<EntranceInfo> list) {
        if (list == null || list.size() == 0) {
            return -1;
        }
        for (EntranceInfo item : list) {
            if (item.getType() == 3) {
                return list.indexOf(item);
            }
        }
        return -1;
    }

    /**
     * Measures from today's local midnight rather than from now, so it lines up with the midnight
     * values the record methods store. It is true once more than diffDay days have passed; the 24L
     * keeps the product in long arithmetic.
     */
    private boolean isIntervalExpired(long showTime, int diffDay) {
        Calendar currentTimeCalendar = Calendar.getInstance();
        currentTimeCalendar.set(Calendar.HOUR_OF_DAY, 0);
        currentTimeCalendar.set(Calendar.MINUTE, 0);
        currentTimeCalendar.set(Calendar.SECOND, 0);
        long currentTime = currentTimeCalendar.getTimeInMillis();
        long diff = currentTime - showTime;
        return diff > diffDay * 24L * 60 * 60 * 1000;
    }

    /**
     * True when today's midnight is at most 72 hours after showTime, which includes a showTime in
     * the future; 72 * 60 * 60 * 1000 = 259,200,000 still fits in an int.
     */
    private boolean isWithinPopCooldown(long showTime) {
        Calendar currentTimeCalendar = Calendar.getInstance();
        currentTimeCalendar.set(Calendar.HOUR_OF_DAY, 0);
        currentTimeCalendar.set(Calendar.MINUTE, 0);
        currentTimeCalendar.set(Calendar.SECOND, 0);
        long currentTime = currentTimeCalendar.getTimeInMillis();
        long diff = currentTime - showTime;
        // 72 小时内
        return diff <= 72 * 60 * 60 * 1000;
    }

    /**
     * Drops the last queued new-user task, so a pop that no longer qualifies does not appear
     * later; it does nothing before the first task is built.
     */
    private void cancelNewUserDialog() {
        if (null != newUserDialog) {
            PopupManager.getInstance().remove(newUserDialog);
        }
    }

    private void cancelMonthCardDialog() {
        if (null != monthCardDialog) {
            PopupManager.getInstance().remove(monthCardDialog);
        }
    }

    /**
     * On each call that passes the check, builds a new ActivityPopDialog from the entity's
     * monthCardPop and replaces the stored task reference; a failing check removes the previous
     * task instead.
     */
    public void showMonthCardPop(final Activity activity, final WelfareCenterEntranceInfo
                                         welfareCenterEntranceInfo) {
        if (!shouldShowMonthCardPop(welfareCenterEntranceInfo)) {
            cancelMonthCardDialog();
            return;
        }
        monthCardDialog = new PopupTask.PopupTaskBuilder<ActivityPopDialog>()
                .setCallback(new PopupCallback<ActivityPopDialog>(new ActivityPopDialog(activity,
                        welfareCenterEntranceInfo.getMonthCardPop())) {
                    @Override
                    public void dismiss(PopupTask<ActivityPopDialog> task) {
                        task.getWrapper().get().dismiss();
                    }

                    @Override
                    public void prepare(final PopupTask<ActivityPopDialog> task) {
                        // The listener is attached in prepare, before show, so closing the dialog
                        // both marks the month card as shown and finishes the task.
                        task.getWrapper().get().addOnDismissListener(
                                new DialogInterface.OnDismissListener() {//可继续显示下一个弹窗
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        monthCardShown = true;//月卡弹窗已关闭
                                        task.finish();
                                    }
                                });
                    }

                    @Override
                    public void show(PopupTask<ActivityPopDialog> task) {
                        task.getWrapper().get().show();
                    }
                })
                .setPriority(1)
                .setCondition(new PopupCondition() {
                    @Override
                    public boolean canShow() {
                        // Shows only if the pop has not been shown yet, GuideManager reports
                        // finished, and view_bottombar is a HomeBottomBar whose current tab id is
                        // 2. A missing view is also rejected, because null fails the instanceof
                        // test.
                        return !monthCardShown && GuideManager.getInstance()
                                .isFinished() && activity.findViewById(R.id.view_bottombar)
                                instanceof HomeBottomBar && ((HomeBottomBar) activity.findViewById(R.id
                                .view_bottombar)).getCurrentTabId() == 2;
                    }
                })
                .build();

        PopupManager.getInstance().add(monthCardDialog, true);
    }

    /**
     * Adds one to the persisted month-card count, starting from 0 when absent;
     * shouldShowMonthCardPop stops allowing the pop once the count reaches popCount. Nothing in
     * this class calls this method.
     */
    public void recordMonthCardShown() {
        if (null != prefs) {
            int num = prefs.readInt(KEY_MONTH_CARD_TOTAL_SHOW_COMPLETE_NUM, 0);
            prefs.writeInt(KEY_MONTH_CARD_TOTAL_SHOW_COMPLETE_NUM, num + 1);
        }
    }

    /**
     * Mirrors showMonthCardPop for the new-user pop, using the entity's popInfo, priority 2 and
     * tab id 0.
     */
    public void showNewUserPop(final Activity activity, final NewUserActivityInfo newUserActivityBanner) {
        if (!shouldShowNewUserPop(newUserActivityBanner)) {
            cancelNewUserDialog();
            return;
        }
        newUserDialog = new PopupTask.PopupTaskBuilder<NewUserActivityDialog>()
                .setCallback(new PopupCallback<NewUserActivityDialog>(new NewUserActivityDialog(activity,
                        newUserActivityBanner.getPopInfo())) {
                    @Override
                    public void dismiss(PopupTask<NewUserActivityDialog> task) {
                        task.getWrapper().get().dismiss();
                    }

                    @Override
                    public void prepare(final PopupTask<NewUserActivityDialog> task) {
                        task.getWrapper().get().addOnDismissListener(
                                new DialogInterface.OnDismissListener() {//可继续显示下一个弹窗
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        newUserShown = true;//新人活动弹窗已关闭
                                        task.finish();
                                    }
                                });
                    }

                    @Override
                    public void show(PopupTask<NewUserActivityDialog> task) {
                        task.getWrapper().get().show();
                    }
                })
                .setPriority(2)
                .setCondition(new PopupCondition() {
                    @Override
                    public boolean canShow() {
                        return !newUserShown && GuideManager.getInstance()
                                .isFinished() && activity.findViewById(R.id.view_bottombar)
                                instanceof HomeBottomBar && ((HomeBottomBar) activity.findViewById(R.id
                                .view_bottombar)).getCurrentTabId() == 0;
                    }
                })
                .build();

        PopupManager.getInstance().add(newUserDialog, true);
    }

    /**
     * Adds one to the persisted new-user count, which shouldShowNewUserPop compares with popCount;
     * this class never calls it itself.
     */
    public void recordNewUserShown() {
        if (null != prefs) {
            int num = prefs.readInt(KEY_NEW_USER_ACTIVITY_TOTAL_SHOW_COMPLETE_NUM, 0);
            prefs.writeInt(KEY_NEW_USER_ACTIVITY_TOTAL_SHOW_COMPLETE_NUM, num + 1);
        }
    }

    /**
     * Writes today's midnight only when no first-show time exists yet, so later calls keep the
     * first day; nothing else in this class reads this value.
     */
    public void recordMonthCardFirstShowTime() {
        if (getMonthCardFirstShowTime() != 0) {
            return;
        }
        if (null != prefs) {
            Calendar currentTimeCalendar = Calendar.getInstance();
            currentTimeCalendar.set(Calendar.HOUR_OF_DAY, 0);
            currentTimeCalendar.set(Calendar.MINUTE, 0);
            currentTimeCalendar.set(Calendar.SECOND, 0);
            long currentTime = currentTimeCalendar.getTimeInMillis();
            prefs.writeLong(KEY_MONTH_CARD_FIRST_SHOW_COMPLETE_TIME, currentTime);
        }
    }

    /**
     * Overwrites the stored start with today's midnight on every call, which restarts the 72-hour
     * and popDay window checked in shouldShowMonthCardPop.
     */
    public void recordMonthCardNoLongerShowStart() {
        if (null != prefs) {
            Calendar currentTimeCalendar = Calendar.getInstance();
            currentTimeCalendar.set(Calendar.HOUR_OF_DAY, 0);
            currentTimeCalendar.set(Calendar.MINUTE, 0);
            currentTimeCalendar.set(Calendar.SECOND, 0);
            long currentTime = currentTimeCalendar.getTimeInMillis();
            prefs.writeLong(KEY_MONTH_CARD_NO_LONGER_SHOW_START_TIME, currentTime);
        }
    }

    /**
     * Returns 0 when the key is absent or prefs is null, and the show checks read 0 as no window
     * recorded.
     */
    private long getMonthCardNoLongerShowStart() {
        if (null != prefs) {
            return prefs.readLong(KEY_MONTH_CARD_NO_LONGER_SHOW_START_TIME, 0L);
        } else {
            return 0L;
        }
    }

    /**
     * An absent count reads as 0, so a new install is allowed up to popCount shows.
     */
    private int getMonthCardTotalShowNum() {
        if (null != prefs) {
            return prefs.readInt(KEY_MONTH_CARD_TOTAL_SHOW_COMPLETE_NUM, 0);
        } else {
            return 0;
        }
    }

    private long getMonthCardFirstShowTime() {
        if (null != prefs) {
            return prefs.readLong(KEY_MONTH_CARD_FIRST_SHOW_COMPLETE_TIME, 0L);
        } else {
            return 0L;
        }
    }

    /**
     * Follows the same once-only rule as recordMonthCardFirstShowTime, for the new-user pop.
     */
    public void recordNewUserFirstShowTime() {
        if (getNewUserFirstShowTime() != 0) {
            return;
        }
        if (null != prefs) {
            Calendar currentTimeCalendar = Calendar.getInstance();
            currentTimeCalendar.set(Calendar.HOUR_OF_DAY, 0);
            currentTimeCalendar.set(Calendar.MINUTE, 0);
            currentTimeCalendar.set(Calendar.SECOND, 0);
            long currentTime = currentTimeCalendar.getTimeInMillis();
            prefs.writeLong(KEY_NEW_USER_ACTIVITY_FIRST_SHOW_COMPLETE_TIME, currentTime);
        }
    }

    /**
     * Restarts the new-user no-longer-show window from today's midnight each time it is called.
     */
    public void recordNewUserNoLongerShowStart() {
        if (null != prefs) {
            Calendar currentTimeCalendar = Calendar.getInstance();
            currentTimeCalendar.set(Calendar.HOUR_OF_DAY, 0);
            currentTimeCalendar.set(Calendar.MINUTE, 0);
            currentTimeCalendar.set(Calendar.SECOND, 0);
            long currentTime = currentTimeCalendar.getTimeInMillis();
            prefs.writeLong(KEY_NEW_USER_ACTIVITY_NO_LONGER_SHOW_START_TIME, currentTime);
        }
    }

    private long getNewUserFirstShowTime() {
        if (null != prefs) {
            return prefs.readLong(KEY_NEW_USER_ACTIVITY_FIRST_SHOW_COMPLETE_TIME, 0L);
        } else {
            return 0L;
        }
    }

    private int getNewUserTotalShowNum() {
        if (null != prefs) {
            return prefs.readInt(KEY_NEW_USER_ACTIVITY_TOTAL_SHOW_COMPLETE_NUM, 0);
        } else {
            return 0;
        }
    }

    private long getNewUserNoLongerShowStart() {
        if (null != prefs) {
            return prefs.readLong(KEY_NEW_USER_ACTIVITY_NO_LONGER_SHOW_START_TIME, 0L);
        } else {
            return 0L;
        }
    }

    /**
     * Calls clear on the shared PopupManager, so it reaches every queued task there, not only the
     * two built here; the shown flags are left as they are.
     */
    public void dismissAllPops() {
        PopupManager.getInstance().clear();
    }

    /**
     * Backs the store named by KEY_PREFS; each override only forwards to PrefsStore and adds no
     * behaviour.
     */
    public static class PopPrefs extends PrefsStore {
        public PopPrefs(Context context, String prefsName) {
            super(context, prefsName);
        }

        @Override
        public boolean writeLong(String key, long value) {
            return super.writeLong(key, value);
        }

        @Override
        public boolean writeInt(String key, int value) {
            return super.writeInt(key, value);
        }

        @Override
        public int readInt(String key, int defaultValue) {
            return super.readInt(key, defaultValue);
        }

        @Override
        public long readLong(String key, long defaultValue) {
            return super.readLong(key, defaultValue);
        }
    }
}
