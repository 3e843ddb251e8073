/*
 * Holds the API and union hosts as static state that the class initializer sets once. It reads a
 * host-type code stored through AppConfig under a key taken from the installed package path, falls
 * back to type 0 when that code is negative, and applies it with setEnvironment. setEnvironment
 * swaps both hosts and stores the type back, so the choice persists across launches. The URL
 * getters build http URLs from the current hosts, and the remaining getters return LegacyConfig
 * fields directly.
 */
package app.config;

import android.content.Context;
import android.text.TextUtils;

import com.ixtero.framework.base.BaseApplication;

import app.core2.AppConfig;

import app.core.ToastUtil.FileUtils;
import app.core.ToastUtil.ToastUtils;
import app.core.LegacyConfig;

public class ServerConfig {
    private static String apiHost = "api.app.example";
    private static String unionHost = "api.union.example";

    /**
     * Key under which AppConfig stores the host type, taken from FileUtils.getFileMd5 on the
     * package path. It stays null when there is no application context or no path, and null is
     * then what both AppConfig calls receive.
     */
    private static String apkPath;

    static {
        Context context = BaseApplication.getAppContext();
        if (context != null) {
            String sourceDir = context.getApplicationContext().getPackageResourcePath();
            if (!TextUtils.isEmpty(sourceDir)) {
                apkPath = FileUtils.getFileMd5(sourceDir);
            }
        }
        int serverHostType = loadEnvironment();
        if (serverHostType >= 0) {
            setEnvironment(serverHostType);
        } else {
            setEnvironment(0);
        }
    }

    public static void setEnvironment(int type) {
        // Codes other than 0, 1 and 2 match no case and leave both hosts as they were, yet the
        // code is still stored below.
        switch (type) {
            // 正式环境
            case 0:
                apiHost = "api.app.example";
                unionHost = "api.union.example";
                break;

            // 测试环境
            case 1:
                apiHost = "t1.api.app.example";
                unionHost = "t1.api.union.example";
                ToastUtils.show("当前使用测试环境");
                break;

            // 开发环境
            case 2:
                apiHost = "203.0.113.10:6088";
                unionHost = "203.0.113.10:6601";
                ToastUtils.show("当前使用开发环境");
                break;
        }
        AppConfig.getInstance().setServerHostType(apkPath, type);
    }

    // The system property ixtero.server (host:port, set by the backend stand-in in stubs/server)
    // points both hosts at that stand-in.
    public static String getApiUrl() {
        return "http://"+System.getProperty("ixtero.server", apiHost)+"/";
    }

    public static int loadEnvironment() {
        return AppConfig.getInstance().getServerHostType(apkPath);
    }
    public static String getUnionUrl(){return "http://"+System.getProperty("ixtero.server", unionHost)+"/";}
    public static String getPrivacy() {
        return LegacyConfig.privacy;
    }
    public static String getLicense() {
        return LegacyConfig.license;
    }
    public static String getOtherConfig() {
        return LegacyConfig.other;
    }
    public static String getDisclaimer() {
        return LegacyConfig.disclaimer;
    }
}
