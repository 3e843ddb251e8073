/*
 * Keeps a download-style button in step with one app's reservation, download and install status,
 * and turns clicks into the matching action. The static computeState maps an AppInfo, the download
 * queue and the installed packages to a numeric state. Subclasses call it from refresh() and act
 * on it in performAction(), which onClick forwards to. Attaching to a window registers a download
 * observer and a local broadcast receiver that both lead to refresh(); detaching unregisters them
 * and cancels this button's pending requests. The data comes from setTag, and subscribe() toggles
 * a reservation on the server and mirrors it in the calendar.
 */
package com.ixtero.android.ui.widget.button;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.ixtero.android.R;
import com.ixtero.android.common.download.DownloadManager;
import com.ixtero.android.common.download.DownloadUtils;
import com.ixtero.android.common.download.MainThreadDownloadListener;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.framework.base.BaseBroadcastReceiver;

import callback.ResponseCallback;
import app.core.ActivityStack;
import app.core.UserSession;
import app.dialog.MessageDialog;
import app.task.DownloadTask;
import app.util2.AppUtils;
import app.util2.CalendarHelper;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.RequestListener;
import app.core2.JumpNavigator;
import app.core2.PermissionManager;
import request.RequestBuilder;
import app.core.ToastUtil.BroadcastUtil;
import app.core.ToastUtil.FileUtils;
import app.core.ToastUtil.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * Description: 下载按钮的基类.
 */

public abstract class BaseMagicButton extends AppCompatButton implements View.OnClickListener,
        MainThreadDownloadListener.DownloadEventListener {

    /**
     * The random UUID makes this unique per instance, so the request tag lets onDetachedFromWindow
     * cancel only this button's requests.
     */
    protected final String tag = getClass().getName() + UUID.randomUUID().toString();

    protected Context context;
    /**
     * Holds the last computed state code; subclasses store computeState results here and branch on
     * it in clicks and drawing. 3 means waiting to be downloaded.
     */
    protected int state = 3;//默认是待下载
    protected AppInfo appInfo;

    private MainThreadDownloadListener downloadObserver;//下载监听.
    private BaseBroadcastReceiver receiver;//广播
    private boolean clickListenerSet;//是否设置了点击事件
    /**
     * Read by subclasses to choose between an inline progress display and a plain label while
     * downloading.
     */
    protected boolean isResumable = true; //是否显示进度
    /**
     * Passed to computeState as isShowAcceleratorPop, so when true and the app has an accelerated
     * build, both builds are checked together.
     */
    protected boolean isShowChoiceDialog = true; //点击按钮是否显示 普通版 加速版选择dialog
    /**
     * Picks which build (accelerated when true) single-build state, labels and progress refer to.
     * setTag sets it from a DownloadTask's isSpeed flag, and onUpdate ignores tasks whose flag
     * differs.
     */
    protected boolean isSpeedDownload = false; //是否是加速版
    /**
     * Shown while a reservation request runs and dismissed when it finishes.
     */
    protected ProgressDialog progressDialog;


    public BaseMagicButton(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BaseMagicButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Registers the button itself as its click listener; since setOnClickListener allows only
        // one call, any later call from outside throws.
        setOnClickListener(this);
        progressDialog = new ProgressDialog(context);
    }

    //跟进userInfo + gameInfo 得到应用的状态
    public static int computeDefaultState(AppInfo appInfo) {
        // The default state checks the normal build, or both builds together when the app has an
        // accelerated build.
        return computeState(appInfo, false, true);
    }


    /**
     * 获取app版本的状态。
     * 状态值：3 待下载，4 下载中，5 等待中，6 暂停，7 已安装，8 已下载待安装，9 可更新，
     * 10 未预约，11 已预约，12 已下架，13 h5游戏，14 无安卓端
     * @param appInfo 应用信息
     * @param isSpeedFlag 计算的是哪个版本。 普通版or加速版
     * @param isShowAcceleratorPop 有加速版时是否同时计算普通版、加速版
     * @return 按钮状态
     */
    public static int computeState(AppInfo appInfo, boolean isSpeedFlag, boolean isShowAcceleratorPop) {

        // Reservation apps (AppInfo state 4) are decided before any download checks: 11 needs both
        // warmUpState 1 and a logged-in user, otherwise the result is 10.
        if (appInfo.getState() == 4) {//预约
            if (appInfo.getWarmUpState() == 1 && UserSession.hasUser()) {//用户登录了,而且gameInfo预约了
                return 11;
            }
            return 10;//用户没登录,或者gameInfo没预约
        }
        // An app counts as available when it has a download URL with non-zero size, or an H5 URL;
        // otherwise the result is 14. A delisted app (AppInfo state 3) gives 12 even if links
        // exist.
        if ((!TextUtils.isEmpty(appInfo.getDownloadUrl()) && appInfo.getSize() != 0)
                || !TextUtils.isEmpty(appInfo.getH5Url())) {
            if (appInfo.getState() == 3) {//app已下架
                return 12;
            }
            // Apps that reach this point through the H5 URL alone fail this test and get 13.
            if ((!TextUtils.isEmpty(appInfo.getDownloadUrl()) && appInfo.getSize() != 0)//有下载链接
                    || TextUtils.isEmpty(appInfo.getH5Url())) {
                // Both builds are examined only when the app reports an accelerated build and the
                // caller asked for the choice popup; otherwise only the build picked by
                // isSpeedFlag is examined.
                boolean showChoiceDialogFlag = appInfo.getHasSpeed() == 1 && isShowAcceleratorPop;
                String fileHash, fileHashSpeed, packageName, packageNameSpeed;
                DownloadTask task, taskSpeed;
                boolean deleteResultFlag, waitingResultFlag;
                if (showChoiceDialogFlag) { //同时计算普通版、加速版
                    //双版本
                    fileHash = appInfo.getFileHash();
                    fileHashSpeed = appInfo.getFileHashSpeed();
                    packageName = appInfo.getPackageName();
                    packageNameSpeed = appInfo.getPackageNameSpeed();
                    task = DownloadManager.getTask(fileHash);
                    taskSpeed = DownloadManager.getTask(fileHashSpeed);


                    // A true deleteTask result for either hash means downloading (4); failing
                    // that, a queued task for either hash means waiting (5). The || stops at the
                    // first true result, so the speed hash is not passed to deleteTask when the
                    // normal one returns true.
                    deleteResultFlag = DownloadManager.deleteTask(fileHash) || DownloadManager.deleteTask(fileHashSpeed);
                    waitingResultFlag = !deleteResultFlag && (DownloadManager.hasTask(fileHash) || DownloadManager.hasTask(fileHashSpeed));
                    // If neither applies, the remaining checks run in a fixed order and the first
                    // match wins. A task in a state other than 5 gives paused (6); hasNewerVersion
                    // for either package gives 9; an installed package gives 7; a state-5 task
                    // whose file exists at its path or the stripApkSuffix path gives 8; anything
                    // else gives 3. For example, a normal task in state 2 plus an installed
                    // accelerated package gives 6, because the paused check runs first.
                    if (deleteResultFlag || waitingResultFlag) {
                        if (deleteResultFlag) {
                            return 4;
                        } else {
                            return 5;
                        }
                    } else {
                        //有未完成的任务，判断为暂停
                        if ((task != null && task.getState() != 5) || (taskSpeed != null && taskSpeed.getState() != 5)) {
                            return 6;
                        } else if (AppUtils.hasNewerVersion(packageName, appInfo.getVersionCode()) || AppUtils.hasNewerVersion(packageNameSpeed, appInfo.getVersionCodeSpeed())) {
                            return 9;
                        } else if (AppUtils.isAppInstalled(packageName) || AppUtils.isAppInstalled(packageNameSpeed)) {
                            return 7;
                        } else if ((task != null && task.getState() == 5 && (FileUtils.isFile(task.getFilePath()) ||
                                FileUtils.isFile(AppUtils.stripApkSuffix(task.getFilePath())))) ||
                                (taskSpeed != null && taskSpeed.getState() == 5 && (FileUtils.isFile(taskSpeed.getFilePath())
                                        || FileUtils.isFile(AppUtils.stripApkSuffix(taskSpeed.getFilePath()))))) {
                            return 8;
                        } else {
                            return 3;
                        }
                    }
                } else { //没有加速版或者加速版但是不弹窗，只计算单版本高亮的版本
                    String downloadIdTemp = isSpeedFlag ? appInfo.getFileHashSpeed() : appInfo.getFileHash();
                    String packageTemp = isSpeedFlag ? appInfo.getPackageNameSpeed() : appInfo.getPackageName();
                    // Same precedence as the two-build branch, applied to the one hash, package
                    // and version code selected by isSpeedFlag.
                    task = DownloadManager.getTask(downloadIdTemp);
                    deleteResultFlag = DownloadManager.deleteTask(downloadIdTemp);
                    waitingResultFlag = !deleteResultFlag && DownloadManager.hasTask(downloadIdTemp);
                    if (deleteResultFlag || waitingResultFlag) {
                        if (deleteResultFlag) {
                            return 4;
                        } else {
                            return 5;
                        }
                    } else if ((task != null && task.getState() != 5)) {
                        return 6;
                    } else {
                        if (AppUtils.hasNewerVersion(packageTemp, isSpeedFlag ? appInfo.getVersionCodeSpeed() : appInfo.getVersionCode())) {//更新
                            return 9;
                        } else if (AppUtils.isAppInstalled(packageTemp)) {//启动
                            return 7;
                        } else if ((task != null && task.getState() == 5
                                && (FileUtils.isFile(task.getFilePath()) || FileUtils.isFile(AppUtils.stripApkSuffix(task.getFilePath()))))) {
                            return 8;
                        } else {
                            return 3;
                        }
                    }
                }
            }
            // Only an H5 URL is present, so the game is played from that address.
            return 13;//只有h5地址，开始玩
        }
        return 14;//既没有下载链接也没有h5地址
    }

    @Override
    public void onStateChange(DownloadTask task, int state) {
        // Any state change of any task triggers a refresh, with no filtering by app.
        refresh();
    }

    @Override
    public void onUpdate(DownloadTask task, int percent) {
        // Progress updates are filtered: only tasks with this app's id and the same build (isSpeed
        // "1" versus isSpeedDownload) cause a refresh, so other downloads don't repaint every
        // button.
        if (appInfo == null) return;
        if (!TextUtils.equals(task.getAppId(), appInfo.getAppId())) return;
        if (isSpeedDownload != "1".equals(task.getIsSpeed())) return;
        refresh();
    }

    //获取当前的activity
    private Activity getCurrActivity() {
        // Prefers the button's own context when it is a live Activity, then the top of
        // ActivityStack. Null means no dialog can be shown.
        if (getContext() instanceof Activity && AppUtils.isActivityAlive((Activity) getContext())) {
            return (Activity) getContext();
        }
        if (AppUtils.isActivityAlive(ActivityStack.getInstance().getTopActivity())) {
            return ActivityStack.getInstance().getTopActivity();
        }
        return null;
    }

    /**
     * 预约，或者取消预约
     */
    public void subscribe() {
        // Cancelling an existing reservation (warmUpState 1) goes straight to the request. Making
        // a new one requires a bound phone number; otherwise a dialog offers phone binding, and
        // nothing happens if no live Activity is found.
        if (appInfo.getWarmUpState() == 1 || !TextUtils.isEmpty(UserSession.getBindPhoneNum())) {
            requestSubscription();
        } else {
            if (getCurrActivity() != null) {
                MessageDialog dialog = new MessageDialog(getCurrActivity(), "当前账号未绑定手机号，请绑定后再预约游戏。");
                dialog.setMessageGravity(Gravity.LEFT);
                dialog.setTitleText("提示");
                dialog.setCancelText("取消");
                dialog.setConfirmButton("去绑定", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpNavigator.openBindPhone();
                    }
                });
                dialog.show();
            }
        }
    }

    protected void requestSubscription() {
        // Only sets the text here; the dialog is shown by onRequestStart and dismissed by
        // onRequestFinish.
        progressDialog.setMessage("正在请求服务器...");
        ParamsBuilder paramsBuilder = new ParamsBuilder();
        paramsBuilder.put("cmd", 10102);
        paramsBuilder.put("toappid", appInfo.getAppId());//目标应用id
        // The request type follows the current state: already reserved (1) sends 2 to cancel, and
        // anything else sends 1 to reserve.
        paramsBuilder.put("type", appInfo.getWarmUpState() == 1 ? 2 : 1);//type 1=提交预约 2=取消预约
        // Tagged with this button's unique tag so that detaching the view cancels it.
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(tag)
                .addParams(paramsBuilder.build())
                .setListener(new RequestListener() {
                    @Override
                    public void onRequestStart() {
                        progressDialog.show();
                    }

                    @Override
                    public void onRequestFinish() {
                        progressDialog.dismiss();
                    }
                })
                .addCallback(10102, new ResponseCallback<String>() {

                    @Override
                    public void onSuccess(String s, String info) {
                        // The local state is toggled only after the server reports success. It is
                        // then broadcast so other views showing the same appId update their
                        // warmUpState; this button's own receiver also gets it.
                        appInfo.setWarmUpState(appInfo.getWarmUpState() == 1 ? 0 : 1);
                        Intent intent = new Intent("com.ixtero.android.APP_ORDER_OR_CANCEL");//通知可能改变了的应用详情
                        intent.putExtra("appId", appInfo.getAppId());
                        intent.putExtra("warmUpState", appInfo.getWarmUpState());
                        BroadcastUtil.sendLocal(intent);
                        BroadcastUtil.sendLocal(new Intent("com.ixtero.android.GET_MINE_INFO"));//更新用户信息
                        // After reserving, a dialog offers a calendar reminder; after cancelling,
                        // the reminder is removed without asking.
                        if (appInfo.getWarmUpState() == 1) {//预约成功，则添加到日历
                            if (getCurrActivity() != null) {
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                // openTimeStamp is in seconds, hence the factor 1000; a stamp of
                                // 1,000,000 s becomes 1,000,000,000 ms before formatting.
                                String startStr = format.format(new Date(appInfo.getOpenTimeStamp() * 1000L));
                                MessageDialog dialog = new MessageDialog(getCurrActivity(), TextUtils.isEmpty(info) ? "预约成功，游戏预计在" + startStr + "上线，点击确定为您加入日历提醒，开服前15分钟提醒您。" : info);
                                dialog.setCancelTextColor(getContext().getResources().getColor(R.color.common_orange));
                                // The 确定 button is wired through setCancelButton; it asks for
                                // calendar permission and touches the calendar only once
                                // permission is granted.
                                dialog.setCancelButton("确定", view -> {
                                    PermissionManager.getInstance().requestCalendar(aBoolean -> {
                                        if (aBoolean) {
                                            try {
                                                // Events are found by title, so an existing event
                                                // with the same title is removed first and only one
                                                // reminder remains. The new event starts at the open
                                                // time with a 15-minute reminder.
                                                if (CalendarHelper.hasEvent(context, getSubscribeTitle())) {//进行增加之前先解决掉.避免重复添加.
                                                    CalendarHelper.deleteEvent(context, getSubscribeTitle());
                                                }
                                                CalendarHelper.addEvent(context, getSubscribeTitle(), getSubscribeTitle(), appInfo.getOpenTimeStamp() * 1000L, 15);
                                                ToastUtils.show("已设置提醒，上线前15分钟提醒您。");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            ToastUtils.show("未得到相关权限，无法添加日程信息！");
                                        }
                                    });
                                });
                                dialog.setHtml(true);
                                dialog.setMessageGravity(Gravity.LEFT);
                                dialog.show();
                            }
                        } else {
                            //取消预约，则删除日历
                            PermissionManager.getInstance().requestCalendar(aBoolean -> {
                                // Without permission the event is left in place, and the
                                // cancellation toast still shows.
                                if (aBoolean) {
                                    try {
                                        if (CalendarHelper.hasEvent(context, getSubscribeTitle())) {//删掉增加的日历
                                            CalendarHelper.deleteEvent(context, getSubscribeTitle());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            ToastUtils.show("已取消预约");
                        }
                    }


                    @Override
                    public void onFailure(String info) {
                        // Falls back to a generic failure message when the server gives no text;
                        // the local warmUpState is left unchanged.
                        ToastUtils.show(TextUtils.isEmpty(info) ? "操作失败" : info);
                    }
                }).build()
        );
    }

    private String getSubscribeTitle() {
        // The title combines the host app's name and this app's name, and it is the key for
        // finding, deleting and adding calendar events. Changing this format leaves earlier events
        // unmatched.
        return String.format("%s %s首发上线啦！快去下载游玩吧！", getContext().getString(R.string.app_name), appInfo.getAppName());
    }





    //点击按钮触发的行为
    protected abstract void performAction();

    /**
     * 刷新视图
     */
    public abstract void refresh();

    /**
     * description: 点击事件的时候，根据当前的状态做相应操作.
     */
    @Override
    public void onClick(View view) {
        // All click handling goes to the subclass, which decides from the cached state.
        performAction();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The null checks keep repeated attach calls from registering twice; onDetachedFromWindow
        // resets both fields, so a later attach registers again.
        if (downloadObserver == null) {
            downloadObserver = new MainThreadDownloadListener(this);
            downloadObserver.register();//注册下载观察者.
        }
        if (receiver == null) {
            receiver = new BaseBroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    super.onReceive(context, intent);
                    // Reservation broadcasts update warmUpState and refresh only when the appId
                    // matches; a broadcast for another app is ignored.
                    if (appInfo != null && TextUtils.equals("com.ixtero.android.APP_ORDER_OR_CANCEL", intent.getAction())) {
                        String appId = intent.getStringExtra("appId");
                        int warmUpState = intent.getIntExtra("warmUpState", 0);
                        if (TextUtils.equals(appInfo.getAppId(), appId)) {
                            appInfo.setWarmUpState(warmUpState);
                            refresh();
                        }
                        return;
                    }
                    // Install, removal, download-state and service-bind broadcasts refresh no
                    // matter which app they concern.
                    refresh();
                }
            };
            //本地广播监听.
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.ixtero.android.APP_INSTALL");
            filter.addAction("com.ixtero.android.APP_REMOVE");
            filter.addAction("com.ixtero.android.APP_REPLACE");
            filter.addAction("com.ixtero.android.INSTALL_STATE_CHANGED");// 安装/卸载广播
            filter.addAction("com.ixtero.android.ACTION_DOWNLOAD_STATE_CHANGED"); // 状态变化广播
            filter.addAction("com.ixtero.android.DOWNLOAD_SERVICE_BIND");// 下载服务绑定广播
            filter.addAction("com.ixtero.android.APP_ORDER_OR_CANCEL");// 预约、取消预约
            BroadcastUtil.registerLocal(receiver, filter);//注册广播接收者
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (downloadObserver != null) {
            downloadObserver.unregister();//解绑 注册下载观察者.
            downloadObserver = null;
        }
        if (receiver != null) {
            BroadcastUtil.unregisterLocal(receiver);//解绑广播.
            receiver = null;
        }
        // Cancels any outstanding requests carrying this button's tag.
        RequestManager.getInstance().cancel(tag);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // State is recomputed whenever the window becomes visible, since installs or downloads may
        // have changed in the meantime.
        if (visibility == View.VISIBLE) {//显示到window的时候进行界面刷新.
            refresh();
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        //只允许设置一次点击事件.
        if (clickListenerSet) {
            // A second call always throws, including one that passes null.
            throw new RuntimeException("已经设置了click事件.");
        }
        clickListenerSet = true;
        super.setOnClickListener(l);
    }

    @Override
    public void setTag(Object o) {
        super.setTag(o);
        // A null tag leaves appInfo and isSpeedDownload as they were.
        if (o != null) {
            if (o instanceof AppInfo) {
                appInfo = (AppInfo) o;
            } else if (o instanceof DownloadTask) {
                DownloadTask df = (DownloadTask) o;
                // A DownloadTask is converted to an AppInfo, and its isSpeed flag also fixes which
                // build the button tracks.
                appInfo = DownloadUtils.toAppInfo(df);
                isSpeedDownload = "1".equals(df.getIsSpeed());
            } else {
                // Any other tag type throws, after super.setTag has already stored it.
                throw new RuntimeException("tag must be AppInfo or DownloadFile.");
            }
        }
    }

    /**
     * 设置是否显示多版本选择弹框
     * @param flag 是否显示
     */
    public void setIsShowChoiceDialog(Boolean flag){
        // Takes effect at the next refresh. It also switches subclass labels between generic and
        // build-specific text.
        isShowChoiceDialog = flag;
    }

    /**
     * 设置当前按钮状态匹配的版本类型。 普通版or加速版
     * @param flag   加速版值true，普通版值false
     */
    public void setIsSpeedDownload(Boolean flag){
        // Also takes effect only at the next refresh.
        isSpeedDownload = flag;
    }

}
