/*
 * Builds a crash report when a thread dies from an uncaught exception. The report has device
 * details, then the full stack trace, then the process id. It is logged, queued for background
 * sending, and then handed on to the handler that was the default when this object was created.
 * The calls run in that order: report, then delegate, then clear the default handler and finish
 * all activities.
 */
package app.report;

import android.content.Context;
import android.text.TextUtils;

import com.ixtero.framework.base.BaseApplication;

import java.io.PrintWriter;
import java.io.StringWriter;

import log.Logger;
import app.core.ToastUtil.NetworkUtils;
import app.core.ToastUtil.StorageInfo;
import app.util2.AppUtils;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Captured when the instance is built. It must be built before it replaces the default
     * handler, or it will capture itself.
     */
    private Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    private String buildCrashReport(Throwable ex) {
        if (ex != null) {
            try {
                StringBuffer sb = new StringBuffer("");
                sb.append(buildDeviceInfo(BaseApplication.getInstance()));
                StringWriter sWriter = new StringWriter();
                PrintWriter pWriter = new PrintWriter(sWriter);
                ex.printStackTrace(pWriter);
                // printStackTrace already prints the "Caused by" sections, so each cause's trace
                // is written again after the top-level one.
                for (Throwable cause = ex.getCause(); cause != null; cause = cause.getCause()) {
                    cause.printStackTrace(pWriter);
                }
                pWriter.close();
                String result = sWriter.toString();
                sb.append("--\u5d29\u6e83\u65e5\u5fd7--\n");
                sb.append(result);
                String report = sb.toString();
                // With a null throwable or any failure while building, the method returns an empty
                // string, which reportCrash treats as nothing to send.
                return report + "\nPID=" + android.os.Process.myPid();
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }

    private void reportCrash(Throwable ex) {
        if (ex != null) {
            String crashReport = buildCrashReport(ex);
            if (!TextUtils.isEmpty(crashReport)) {
                Logger.log("crash", crashReport);
                // The whole crash report travels as the extension argument, with code 1002 and "0"
                // as the extra message.
                BackgroundReporter.reportInBackground(1002, "0", crashReport);
                try {
                    // The report is sent on another thread, so this pause gives it up to 1.5 s to
                    // run before the default handler takes over.
                    Thread.sleep(1500L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public String buildDeviceInfo(Context context) {
        String appName = AppUtils.getAppName(context) + "\n\n";
        String channelId = "ChannelId=" + AppUtils.getChannelId() + "\n\n";
        String model = "机型：" + AppUtils.getDeviceModel() + "\n";
        StringBuilder osBuilder = new StringBuilder();
        osBuilder.append("系统：");
        osBuilder.append(AppUtils.getOsVersion());
        osBuilder.append("\n");
        String os = osBuilder.toString();
        String sdkInt = "sdkInt：" + AppUtils.getSdkInt() + "\n";
        String sdCard = "是否有SD卡：" + StorageInfo.hasSdCard() + "\n";
        String networkType = "网络类型：" + NetworkUtils.getNetworkType() + "\n";
        String resolution = "分辨率：" + AppUtils.getResolution() + "\n";
        String availableMemory = "可用内存：" + AppUtils.getAvailableMemory() + "\n";
        String totalMemory = "总内存：" + StorageInfo.getTotalMemory() + "\n";
        String deviceId = "机器码：" + AppUtils.getDeviceId() + "\n";
        String appNameHeader = "--游戏名称--\n";
        // Sections run in a fixed order: app name, channel id, then one labelled line each for the
        // phone details.
        return appNameHeader + appName + "--配置信息--\n" + channelId + "--手机信息--\n" + model + os + sdkInt + sdCard + networkType + resolution + availableMemory + totalMemory + deviceId;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (ex != null) {
            try {
                reportCrash(ex);
                this.defaultHandler.uncaughtException(thread, ex);
                // Each step runs inside one try, so if any earlier step throws, the later ones are
                // skipped.
                Thread.setDefaultUncaughtExceptionHandler(null);
                AppUtils.finishAllActivities();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
