package app.core.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import app.util2.AppUtils;

/** Hands an APK file to the system package installer. */
public class ApkInstaller {

    /** Does nothing when the file does not exist. */
    public static void install(Context context, String apkPath) {
        if (context == null || apkPath == null) {
            return;
        }
        File apk = new File(apkPath);
        if (!apk.isFile()) {
            return;
        }
        Uri uri = AppUtils.getUriForFile(context, apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
