/*
 * A full-size download button that turns the base state code into a label, text color and
 * background, and paints an inline percentage bar while a single build downloads. refresh()
 * recomputes the state and stores it in the shared state field; performAction and drawProgress
 * then read that cached value, so a click acts on the state from the last refresh. A click either
 * reserves, opens an H5 game, opens a build choice dialog, or goes through performDownload for one
 * build.
 */
package com.ixtero.android.ui.widget.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.ixtero.android.R;
import com.ixtero.android.common.download.DownloadManager;
import com.ixtero.android.common.download.DownloadUtils;
import com.ixtero.android.data.entity.AppInfo;

import app.core.ActivityStack;
import app.core.UserSession;
import app.dialog.MultiDownloadDialog;
import app.task.DownloadTask;
import app.util2.AppUtils;
import app.core2.InstallHelper;
import app.core2.JumpNavigator;
import app.core.ToastUtil.FileUtils;
import app.core.ToastUtil.ToastUtils;

public class BigMagicButton extends BaseMagicButton {


    public BigMagicButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BigMagicButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgress(canvas);
    }

    /**
     * Returns the value cached by the last refresh, not a fresh computation.
     */
    public int getState() {
        return state;
    }

    private void performDownload(boolean isSpeedFlag) {
        // Records the chosen build on the AppInfo before it is passed to any download call.
        appInfo.setDownloadSpeed(isSpeedFlag);
        String downloadIdTemp = isSpeedFlag ? appInfo.getFileHashSpeed() : appInfo.getFileHash();
        String packageTemp = isSpeedFlag ? appInfo.getPackageNameSpeed() : appInfo.getPackageName();
        DownloadTask task = DownloadManager.getTask(downloadIdTemp);
        // A finished task (state 5) whose file is gone is treated as no task at all.
        if (task == null || task.getState() == 5
                && !FileUtils.isFile(task.getFilePath())) {//文件被删除了.
            task = DownloadManager.getTask(downloadIdTemp);
            if (task != null && task.getState() == 5 && !FileUtils.isFile(task.getFilePath())) {
                task = null;
            }
        }

        // With a known task, downloading (4) or waiting (5) resumes it by hash.
        if (task != null && (state == 4
                || state == 5)) {
            DownloadUtils.resumeTask(downloadIdTemp);
        } else {
            // Otherwise, update (9) starts a download, installed (7) launches the package and
            // downloaded (8) installs. Every other state, including paused, calls startDownload.
            if (state == 9) {
                DownloadUtils.startDownload(appInfo, null, null);
            } else if (state == 7) {
                AppUtils.launchApp(getContext(), packageTemp);
            } else if (state == 8){
                if (InstallHelper.getInstance().isInstalling(packageTemp)) {
                    ToastUtils.show("正在安装中..");
                } else {
                    // The install file is checked again at click time because it may have been
                    // removed since the state was computed. It is looked for at the task path
                    // first, then at the stripApkSuffix path.
                    DownloadTask taskTemp = DownloadManager.getTask(downloadIdTemp);
                    if (taskTemp != null && taskTemp.getState() == 5
                            && (FileUtils.isFile(taskTemp.getFilePath()) || FileUtils.isFile(AppUtils.stripApkSuffix(taskTemp.getFilePath())))) {
                        String path = FileUtils.isFile(taskTemp.getFilePath()) ? taskTemp.getFilePath() : AppUtils.stripApkSuffix(taskTemp.getFilePath());
                        InstallHelper.getInstance().install(path);
                    } else {
                        ToastUtils.show("安装文件已删除，请重新下载");
                    }
                }
            } else if (state == 6 && task!=null){
                DownloadUtils.startDownload(appInfo, null, null);
            }else {
                DownloadUtils.startDownload(appInfo, null, null);
            }
        }
    }

    //更新视图.
    @Override
    public void refresh() {
        updateView();
    }

    private void updateView() {
        if (appInfo == null) {
            return;
        }
        // The single-build progress display is used only when no choice dialog applies; otherwise
        // a download in progress shows a plain 暂停 label.
        boolean showChoiceDialogFlag = appInfo.getHasSpeed() == 1 && isShowChoiceDialog;
        String packageName = isSpeedDownload ? appInfo.getPackageNameSpeed() : appInfo.getPackageName();
        // isShowChoiceDialog serves as isShowAcceleratorPop, so the computed state can cover both
        // builds at once.
        int state = computeState(appInfo, isSpeedDownload, isShowChoiceDialog);
        // Cached for performAction and drawProgress.
        this.state = state;
        String content;
        // Starts from the disabled look with white text; states 12 and 14 keep that background.
        int backgroundRes = R.drawable.app_bg_big_magic_disable;
        int textColorRes = R.color.common_white;
        switch (state) {
            case 10: //预约的游戏   未预约
                content = "预约";
                backgroundRes = R.drawable.app_selector_big_magic_download;
                break;
            case 11://预约的游戏  已预约
                content = "已预约";
                backgroundRes = R.drawable.app_selector_big_magic_has_ordered;
                textColorRes = R.color.app_selector_text_color_gray;
                break;
            case 13://h5游戏显示开始玩。
                content = "开始玩";
                backgroundRes = R.drawable.app_selector_big_magic_download;
                break;
            case 14://没有下载链接
                content = "此游戏暂无安卓端";
                break;
            case 12://应用已下架
                content = "已下架";
                break;
            case 4://下载中
                if( !showChoiceDialogFlag && isResumable){
                    DownloadTask taskTemp = DownloadManager.getTask(isSpeedDownload ? appInfo.getFileHashSpeed() : appInfo.getFileHash());
                    // The text is empty when a task exists, so drawProgress can paint the
                    // percentage over the bar; 0% shows when no task is found.
                    content = (taskTemp!=null) ? "" : "0%";
                    backgroundRes = R.drawable.app_bg_big_magic_downloading;
                    textColorRes = R.color.app_selector_common_btn_text;
                }else {
                    content = "暂停";
                    backgroundRes = R.drawable.app_selector_big_magic_download;
                }
                break;
            case 5: //等待中的
                content = "等待中..";
                backgroundRes = R.drawable.app_selector_big_magic_has_ordered;
                break;
            case 6://暂停
                // With the choice dialog the label is generic; otherwise it names the tracked
                // build, so isSpeedDownload true gives 继续下载加速版.
                content = isShowChoiceDialog ? "继续" : isSpeedDownload ? "继续下载加速版" : "继续下载普通版";
                backgroundRes = R.drawable.app_selector_big_magic_download;
                break;
            case 7://启动
                content = isShowChoiceDialog ? "启动" : isSpeedDownload ? "启动加速版" : "启动普通版";
                backgroundRes = R.drawable.app_selector_big_magic_launcher;
                break;
            case 8://已下载，安装
                if (!InstallHelper.getInstance().isInstalling(packageName)) {
                    content = isShowChoiceDialog ? "安装" : isSpeedDownload ? "安装加速版" : "安装普通版";
                    backgroundRes = R.drawable.app_selector_big_magic_download;
                } else {
                    content = isShowChoiceDialog ? "安装中.." : isSpeedDownload ? "加速版安装中.." : "普通版安装中..";
                    backgroundRes = R.drawable.app_selector_big_magic_has_ordered;
                }
                break;
            case 9://更新
                content = isShowChoiceDialog ? "更新" : isSpeedDownload ? "更新加速版" : "更新普通版";
                backgroundRes = R.drawable.app_selector_big_magic_download;
                break;
            default://下载
                // The generic label appends the formatted size of the tracked build; the
                // build-specific labels omit the size.
                content = isShowChoiceDialog ? "下载" +  "(" + AppUtils.formatFileSize(isSpeedDownload ? appInfo.getSizeSpeed() : appInfo.getSize()) + ")" : isSpeedDownload ? "下载加速版"  : "下载普通版";
                backgroundRes = R.drawable.app_selector_big_magic_download;
                break;
        }
        setVisibility(VISIBLE);
        setText(content);
        if (textColorRes != 0) {
            setTextColor(getResources().getColorStateList(textColorRes));
        }
        if (backgroundRes != 0) {
            setBackgroundResource(backgroundRes);
        }
        // Forces onDraw, which repaints the progress bar for the new state.
        invalidate();
    }

    @Override
    protected void performAction() {
        // Does nothing until a tag has been set.
        if (appInfo == null) return;
        if (state == 12) {//应用已下架
            return;
        } else if (state == 10 || state == 11) {
            // Reservation and H5 play both need a logged-in user; otherwise the login screen opens
            // along with a toast.
            if (!UserSession.hasUser()) {
                JumpNavigator.openLogin();
                ToastUtils.show("请先登录");
            } else {
                subscribe();
            }
        } else if (state == 14) {//下载链接为空.或者size==0
            return;
        } else if (state == 13) {
            if (!UserSession.hasUser()) {
                JumpNavigator.openLogin();
                ToastUtils.show("请先登录");
            } else {
                JumpNavigator.openUrl(appInfo.getH5Url());
            }
            return;
        } else {
            // Apps with an accelerated build either open a choice dialog or use the build in
            // isSpeedDownload; other apps always use the normal build.
            if (appInfo.getHasSpeed() == 1) {
                if (isShowChoiceDialog) {
                    // The dialog prefers the top Activity and falls back to the button's context.
                    Context context = ActivityStack.getInstance().getTopActivity();
                    if (context == null) context = getContext();
                    new MultiDownloadDialog(context, appInfo).show();
                } else {
                    performDownload(isSpeedDownload);
                }
            } else {//没有加速版
                performDownload(false);
            }
        }
    }


    //画下载进度
    protected void drawProgress(Canvas canvas) {
        // Paints only while downloading and only in single-build mode, matching the empty label
        // set by updateView.
        if (appInfo == null || state != 4) {
            return;
        }
        boolean showChoiceDialogFlag = appInfo.getHasSpeed() == 1 && isShowChoiceDialog;
        if(showChoiceDialogFlag){
            return;
        }
        DownloadTask task = DownloadManager.getTask(isSpeedDownload ? appInfo.getFileHashSpeed() : appInfo.getFileHash());
        // A zero total size would divide by zero below, so nothing is drawn.
        if (task == null || task.getTotalSize() == 0) {
            return;
        }
        String text = DownloadUtils.getPercentText(task) + "%";
        long progress = task.getDownloadedSize();
        long sum = task.getTotalSize();

        Rect rect = new Rect();
        Paint paint = new Paint();
        paint.setTextSize(getTextSize());
        paint.setColor(getResources().getColor(R.color.common_c1));
        paint.getTextBounds(text, 0, text.length(), rect);
        int textWidth = rect.width();
        int textHeight = rect.height();

        // The bar is a capsule: a left half-circle, a middle rectangle and a right half-circle,
        // each limited to the progress width rr = progress * width / sum, computed in long
        // arithmetic and so truncated to whole pixels. For a 200x40 view at 50 of 100 bytes, round
        // is 20 and rr is 100: the left cap fills 0–20, the rectangle 20–100, and the right cap
        // (from 180) is not drawn.
        float round = getHeight() / 2;
        //进度对应的宽度
        float rr = progress * getWidth() / sum;

        //left
        RectF rectF2 = new RectF();
        rectF2.left = 0;
        // Until rr passes the radius, only a clipped slice of the left cap shows.
        rectF2.right = rr > round ? round : rr;
        rectF2.top = 0;
        rectF2.bottom = getHeight();

        canvas.save();
        canvas.clipRect(rectF2);
        canvas.drawCircle(round, round, round, paint);
        canvas.restore();
        if (rr > round) {
            RectF rectF = new RectF();
            rectF.left = round;
            // The middle stops where the right cap begins.
            rectF.right = (rr > getWidth() - round) ? (getWidth() - round) : rr;
            rectF.top = 0;
            rectF.bottom = getHeight();
            canvas.drawRect(rectF, paint);
            if (rr > getWidth() - round) {//中间已到尽头

                RectF rectF3 = new RectF();
                rectF3.left = getWidth() - round;
                rectF3.right = rr;
                rectF3.top = 0;
                rectF3.bottom = getHeight();

                canvas.save();
                canvas.clipRect(rectF3);
                canvas.drawCircle(getWidth() - round, round, round, paint);
                canvas.restore();
            }
        }
        //覆盖
        paint.setColor(getResources().getColor(R.color.common_white));
        // Centers the text: x leaves equal space on each side, and y + textHeight places the
        // baseline so the bounds box sits in the middle. For example, height 40 and text height 10
        // give y 15 and baseline 25.
        int y = getHeight() - textHeight;
        int x = (getWidth() - textWidth) / 2;
        y /= 2;
        canvas.drawText(text, x, y + textHeight, paint);
    }

}
