/*
 * Renders one app-download button that chooses its label, colours and background from a numeric
 * state and runs the matching action when tapped. refresh calls refreshButton, which recomputes
 * state from appInfo and the speed-download and choice-dialog flags, and performAction later reads
 * that same state to book, open a login page, open a web page, show a download-choice dialog, or
 * start, resume, install or launch a download. While a resumable download is running, onDraw pulls
 * the task's percentage, drawProgressText paints a fill bar and the percentage text into two
 * off-screen bitmaps, and onDraw composites them inside a rounded layer. onSizeChanged must have
 * run before anything is drawn, since it supplies the bitmap size and the layer rectangles.
 */
package com.ixtero.android.ui.widget.button;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;

import com.ixtero.android.R;
import com.ixtero.android.common.download.DownloadManager;
import com.ixtero.android.common.download.DownloadUtils;

import app.core.ActivityStack;
import app.core.UserSession;
import app.dialog.MultiDownloadDialog;
import app.core2.InstallHelper;
import app.core2.JumpNavigator;
import app.task.DownloadTask;
import app.core.ToastUtil.FileUtils;
import app.core.ToastUtil.ToastUtils;
import app.util2.AppUtils;

/**
 * 魔术按钮
 */
public class MagicButton extends BaseMagicButton {
    /**
     * Copied from the view size in onSizeChanged; while either one is 0, drawProgressText does
     * nothing and onDraw skips the composite.
     */
    private int bitmapWidth, bitmapHeight;
    /**
     * Each canvas draws into the bitmap of the same kind below; both are rebuilt together whenever
     * the bitmaps are recreated.
     */
    private Canvas textCanvas, progressCanvas;
    private Bitmap textBitmap, progressBitmap;
    /**
     * Serves as the text paint, the fill-bar paint and the compositing paint. It stays null until
     * the first drawProgressText call, and onDraw checks for that.
     */
    private Paint textPaint;
    /**
     * SRC_IN keeps the progress bitmap only where the rounded rectangle already sits in the layer,
     * so the bar takes on the rounded corners.
     */
    private Xfermode srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    /**
     * XOR clears pixels where the text overlaps the filled bar and shows the text where it does
     * not, so the digits stay readable on both sides of the fill edge.
     */
    private Xfermode xorXfermode = new PorterDuffXfermode(PorterDuff.Mode.XOR);
    /**
     * Both are the full view bounds, reset in onSizeChanged; layerRect also bounds the saveLayer
     * call in onDraw.
     */
    private RectF layerRect, textRect;

    public MagicButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagicButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 执行动作
     */
    private void performDownloadAction(boolean isSpeedDownload) {
        // The chosen mode is stored on appInfo before any download starts, so
        // DownloadUtils.startDownload gets appInfo already set to the matching variant.
        appInfo.setDownloadSpeed(isSpeedDownload);

        // The speed variant has its own file hash and package name, and every task lookup, install
        // and launch below uses the pair picked here.
        String fileHash = isSpeedDownload ? appInfo.getFileHashSpeed() : appInfo.getFileHash();
        String packageName = isSpeedDownload ? appInfo.getPackageNameSpeed() : appInfo.getPackageName();

        DownloadTask downloadTask = DownloadManager.getTask(fileHash);

        // 任务不存在，或已下载完成（状态 5）但文件已丢失时重新查询
        if (downloadTask == null || 5 == downloadTask.getStatus() && !FileUtils.isFile(downloadTask.getSavePath())) {
            downloadTask = DownloadManager.getTask(fileHash);

            // A task whose status is 5 but whose saved file is gone is dropped, so the flow treats
            // it as having no task.
            if (downloadTask != null && 5 == downloadTask.getStatus() && !FileUtils.isFile(downloadTask.getSavePath())) {
                downloadTask = null;
            }
        }
        // With a task in hand in state 4 or 5, the tap only resumes it and skips the state
        // branches below.
        if (downloadTask != null && (state == 4 || state == 5)) { // 下载任务已经存在
            DownloadUtils.resumeTask(fileHash);
            return;
        }

        if (state == 9) {
            // 更新
            DownloadUtils.startDownload(appInfo, null, null);
        } else if (state == 7) {
            // 启动
            AppUtils.launchApp(getContext(), packageName);
        } else if (state == 8) {
            // 安装
            if (InstallHelper.getInstance().isInstalling(packageName)) {
                ToastUtils.show("正在安装中..");
            } else {
                // Fetched again here because the earlier lookup may have been set to null.
                // Installing needs a status-5 task whose file exists either at savePath or at the
                // same path with the apk suffix stripped by AppUtils.stripApkSuffix; savePath is
                // tried first.
                downloadTask = DownloadManager.getTask(fileHash);
                if (downloadTask != null && 5 == downloadTask.getStatus() && (FileUtils.isFile(downloadTask.getSavePath()) || FileUtils.isFile(AppUtils.stripApkSuffix(downloadTask.getSavePath())))) {
                    String filePath = FileUtils.isFile(downloadTask.getSavePath()) ? downloadTask.getSavePath() : AppUtils.stripApkSuffix(downloadTask.getSavePath());
                    InstallHelper.getInstance().install(filePath);
                } else {
                    ToastUtils.show("安装文件已删除，请重新下载");
                }
            }
        } else if (state == 6 && downloadTask != null) {
            // 继续
            DownloadUtils.startDownload(appInfo, null, null);
        } else {
            // 下载
            DownloadUtils.startDownload(appInfo, null, null);
        }
    }

    /**
     * Redraws both off-screen bitmaps for one frame. The fill rectangle starts at the left edge
     * and is bitmapWidth * percent / 100 wide; for example, width 200 at 45% gives a bar 90 wide.
     */
    private void drawProgressText(int color, int percent, String text) {
        if (bitmapWidth == 0 || bitmapHeight == 0) {
            return;
        }

        // The bitmaps are created at the first call and created again whenever the size changes.
        if (null == textPaint) {
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(getTextSize());
            textPaint.setFakeBoldText(true);
        }
        // A size change after the first draw makes the size check fail, which replaces both
        // bitmaps and both canvases together.
        if (null == progressBitmap || progressBitmap.getWidth() != bitmapWidth || progressBitmap.getHeight() != bitmapHeight) {
            progressBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            textBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            progressCanvas = new Canvas(progressBitmap);
            textCanvas = new Canvas(textBitmap);
        }

        // CLEAR wipes the bitmap to transparent whatever the colour given, so the previous frame's
        // bar does not stay behind.
        progressCanvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);

        textPaint.setColor(color);
        float rate = percent / 100.0f;
        progressCanvas.drawRect(0.0f, 0.0f, bitmapWidth * rate, bitmapHeight, textPaint);

        // Centres the text vertically. With height 100, top -30 and bottom 8: fontHeight is 38,
        // vPadding is 31 and the baseline y is 100 - 31 - 8 = 61. The x position is the leftover
        // width halved.
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float baseLine = fontMetrics.bottom;
        float fontHeight = baseLine - fontMetrics.top;
        float vPadding = (bitmapHeight - fontHeight) / 2.0f;
        textCanvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
        textCanvas.drawText(text, (bitmapWidth - textPaint.measureText(text)) / 2.0f, bitmapHeight - vPadding - baseLine, textPaint);
    }

    /**
     * 刷新按钮
     */
    private void refreshButton(final boolean isInit) {
        if (appInfo == null) {
            return;
        }

        // hasSpeedTypes is true only when the app has a speed variant and the choice dialog is
        // enabled; in that case state 4 shows a plain "暂停" label instead of the drawn progress.
        boolean hasSpeedTypes = appInfo.getHasSpeed() == 1 && isShowChoiceDialog;

        // Clears isResumable before state is recomputed; the state-4 branch below and onDraw both
        // read it after this call.
        clearPendingFlag();
        String packageName = isSpeedDownload ? appInfo.getPackageNameSpeed() : appInfo.getPackageName();

        state = computeState(appInfo, isSpeedDownload, isShowChoiceDialog);
        String text;
        // These defaults apply to any branch that does not override them, for example state 11 and
        // the installing case of state 8.
        int textColor = R.color.common_white;
        int backgroundRes = R.drawable.app_selector_magic_has_ordered;

        if (state == 10) {
            // 预约
            text = "预约";
            textColor = R.color.app_selector_common_btn_text;
            backgroundRes = R.drawable.app_selector_magic_download;
        } else if (state == 11) {
            // 已预约
            text = "已预约";
            textColor = R.color.app_selector_text_color_gray;
        } else if (state == 12) {
            // 已经下架
            text = "已下架";
            backgroundRes = R.drawable.app_bg_magic_disable;
        } else if (state == 14) {
            // 暂无下载
            text = "暂无下载";
            backgroundRes = R.drawable.app_bg_big_magic_disable;
        } else if (state == 13) {
            // 开始玩
            text = "开始玩";
            textColor = R.color.app_selector_common_btn_text;
            backgroundRes = R.drawable.app_selector_magic_download;
        } else if (state == 4 || state == 5) {
            // 下载中/暂停
            if (state == 5) {
                // 等待中
                text = "等待中..";
                // A zero leaves the current background and text colour in place, because the
                // setters at the end skip zero values.
                backgroundRes = 0;
                textColor = 0;
            } else {
                // 支持续传 && 不显示选择弹框
                if (!hasSpeedTypes && isResumable) {
                    // The label is left empty because onDraw draws the percentage over the button
                    // in this case.
                    text = "";
                    backgroundRes = R.drawable.app_bg_big_magic_downloading;
                    textColor = R.color.app_selector_common_btn_text;
                } else {
                    text = "暂停";
                    backgroundRes = R.drawable.app_selector_big_magic_download;
                }
            }
        } else if (state == 6) {
            // 继续
            text = "继续";
            backgroundRes = R.drawable.app_selector_magic_download;
            textColor = R.color.app_selector_common_btn_text;
        } else if (state == 7) {
            // 启动
            backgroundRes = R.drawable.app_selector_magic_launcher;
            textColor = R.color.app_selector_green;
            text = "启动";
        } else if (state == 8) {
            // 安装
            if (InstallHelper.getInstance().isInstalling(packageName)) {
                textColor = R.color.app_selector_gray;
                text = "安装中..";
            } else {
                text = "安装";
                backgroundRes = R.drawable.app_selector_magic_download;
                textColor = R.color.app_selector_common_btn_text;
            }
        } else if (state == 9) {
            // 更新
            text = "更新";
            textColor = R.color.app_selector_common_btn_text;
            backgroundRes = R.drawable.app_selector_magic_download;
        } else {
            // 下载
            text = "下载";
            textColor = R.color.app_selector_common_btn_text;
            backgroundRes = R.drawable.app_selector_magic_download;
        }

        setVisibility(VISIBLE);
        // The label is set only when isInit is true; colour and background are applied on every
        // call.
        if (isInit) {
            setText(text);
        }

        if (textColor != 0) {
            setTextColor(getResources().getColorStateList(textColor));
        }
        if (backgroundRes != 0) {
            setBackgroundResource(backgroundRes);
        }
    }

    private void clearPendingFlag() {
        isResumable = false;
    }

    public int getState() {
        return state;
    }


    /**
     * States 12 and 14 ignore taps. States 10, 11 and 13 need a signed-in user and otherwise open
     * the login page. For every other state, an app with a speed variant either shows the choice
     * dialog or uses the stored speed flag, and an app without one always takes the normal
     * download.
     */
    @Override
    protected void performAction() {
        if (appInfo == null) {
            return;
        }

        if (state == 12) {
            return;
        }

        if (state == 10 || state == 11) {
            if (!UserSession.hasUser()) {
                JumpNavigator.openLogin();
                ToastUtils.show("请先登录");
            } else {
                subscribe();
            }
            return;
        }

        if (state == 14) {
            return;
        }

        if (state == 13) {
            if (!UserSession.hasUser()) {
                JumpNavigator.openLogin();
                ToastUtils.show("请先登录");
            } else {
                JumpNavigator.openUrl(appInfo.getH5Url());
            }
            return;
        }

        if (appInfo.getHasSpeed() == 1) {
            if (isShowChoiceDialog) {
                // The dialog is built on the top activity when there is one, and falls back to
                // this view's context when there is none.
                Context context = ActivityStack.getInstance().getTopActivity();
                if (context == null) {
                    context = getContext();
                }
                new MultiDownloadDialog(context, appInfo).show();
            } else {
                performDownloadAction(isSpeedDownload);
            }
        } else {
            performDownloadAction(false);
        }
    }

    @Override
    public void refresh() {
        refreshButton(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Progress is composited only for a resumable download without the choice dialog, which is
        // the same case in which refreshButton leaves the label empty.
        if (appInfo != null && isResumable) {
            boolean hasSpeedTypes = appInfo.getHasSpeed() == 1 && isShowChoiceDialog;
            if (hasSpeedTypes) {
                return;
            }

            DownloadTask downloadTask = DownloadManager.getTask(isSpeedDownload ? appInfo.getFileHashSpeed() : appInfo.getFileHash());

            // The bitmaps are refreshed only in state 4. In other states the composite below
            // reuses whatever drawProgressText last produced, as long as the paint and size are
            // set.
            if (state == 4) {
                int downloadProgress = DownloadUtils.getProgressPercent(downloadTask);
                String progressText = String.format("%d%%", downloadProgress);
                drawProgressText(getResources().getColor(R.color.common_w4), downloadProgress, progressText);
            }

            if (null != textPaint && bitmapWidth > 0 && bitmapHeight > 0) {

                // The offscreen layer isolates the blend modes, so SRC_IN and XOR act only on the
                // rounded rect, bar and text, not on the background that super.onDraw painted.
                int curLayer = canvas.saveLayer(layerRect, textPaint, Canvas.ALL_SAVE_FLAG);
                canvas.drawRoundRect(layerRect, AppUtils.dpToPx(17.0f), AppUtils.dpToPx(17.0f), textPaint);
                textPaint.setXfermode(srcInXfermode);
                canvas.drawBitmap(progressBitmap, null, layerRect, textPaint);
                textPaint.setXfermode(xorXfermode);
                canvas.drawBitmap(textBitmap, null, textRect, textPaint);
                // The xfermode is reset before the layer is restored, because textPaint is reused
                // by the next drawProgressText call.
                textPaint.setXfermode(null);
                canvas.restoreToCount(curLayer);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        bitmapWidth = w;
        bitmapHeight = h;
        layerRect = new RectF(0, 0, w, h);
        textRect = new RectF(0, 0, w, h);
    }
}
