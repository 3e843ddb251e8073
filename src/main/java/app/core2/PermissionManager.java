/*
 * Requests Android runtime permissions in fixed groups and reports the outcome through a
 * PermissionCallback. The public request methods use codes 2, 3 and 4. requestGroup resolves the
 * code to its permission array and answers at once when everything is already granted. Otherwise
 * it stores the callback under the code, registers this object with the top BaseActivity, and
 * either shows a rationale dialog or asks the system. onRequestPermissionsResult splits the
 * answers, creates storage directories on write access, offers the settings screen for denials
 * that can no longer be prompted, then removes and calls the stored callback.
 */
package app.core2;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixtero.android.common.base.BaseActivity;
import com.ixtero.framework.base.BaseApplication;

import app.core.ActivityStack;
import app.core.StoragePaths;
import app.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PermissionManager implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * perm is true only when every permission of the group is granted; the dialogs' defer buttons
     * also report false.
     */
    public interface PermissionCallback {
        void onResult(boolean perm);
    }

    private static PermissionManager instance;

    /**
     * 读写存储卡与获取手机信息权限
     */
    public static final String[] phoneAndStoragePerms = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 读写存储卡权限
     */
    public static final String[] storagePerms = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * 相机权限
     */
    public static final String[] cameraPerms = new String[]{
            Manifest.permission.CAMERA
    };

    /**
     * 日历权限
     */
    public static final String[] calendarPerms = new String[]{
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
    };

    /**
     * Both maps are keyed by request code, so a second request with the same code before its
     * result arrives replaces the first callback.
     */
    private HashMap<Integer, String[]> pendingPerms = new HashMap<>();

    private HashMap<Integer, PermissionCallback> pendingCallbacks = new HashMap<>();

    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    /**
     * With several entries, builds a heading followed by one numbered line per label, starting at
     * 1; a single entry yields one sentence instead. Callers always pass at least one entry, which
     * get(0) relies on.
     */
    private String buildRationale(List<String> denied) {
        if (denied.size() > 1) {
            StringBuilder sb = new StringBuilder();
            sb.append("使用此功能需要以下权限:\n");
            for (int i = 0; i < denied.size(); i++) {
                String perm = denied.get(i);
                sb.append((i + 1) + "、" + permissionLabel(perm));
                if (i < denied.size() - 1) {
                    sb.append("\n");
                }
            }
            return sb.toString();
        }
        return "使用此功能需开启" + permissionLabel(denied.get(0)) + "权限!";
    }

    /**
     * Below Android 6.0 there are no runtime permissions, so this reports true. With no arguments
     * the loop is empty, so it also returns true.
     */
    public static boolean hasPermissions(String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(BaseApplication.getAppContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Called once per granted permission; only write access to storage triggers
     * StoragePaths.createDirs.
     */
    private void onPermissionGranted(int requestCode, String permission) {
        if (TextUtils.equals(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            StoragePaths.createDirs();
        }
    }

    private void requestGroup(int requestCode, PermissionCallback callback) {
        // Starts empty, so a code outside 1 to 4 leaves an empty array that hasPermissions
        // accepts, and the callback gets true without any request.
        String[] permissions = new String[0];
        switch (requestCode) {
            case 1:
                permissions = phoneAndStoragePerms;
                break;
            case 2:
                permissions = storagePerms;
                break;
            case 3:
                permissions = cameraPerms;
                break;
            case 4:
                permissions = calendarPerms;
                break;
        }
        if (hasPermissions(permissions)) {
            if (callback != null) callback.onResult(true);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingPerms.put(requestCode, permissions);
            pendingCallbacks.put(requestCode, callback);
            // Precondition: the top activity must be a BaseActivity. It receives this object
            // through setPermissionCallback before any request starts.
            BaseActivity activity = (BaseActivity) ActivityStack.getInstance().getTopActivity();
            activity.setPermissionCallback(this);
            // Code 1 skips rationale dialogs and goes straight to the system prompt.
            if (requestCode == 1) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
            // The first permission for which the system advises a rationale opens a dialog for the
            // whole group and ends the method; if none does, the system prompt is shown at the
            // end.
            for (String perm : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(ActivityStack.getInstance().getTopActivity(), perm)) {
                    switch (requestCode) {
                        case 2:
                            String[] finalPermissions = permissions;
                            // The message lists every permission of the group, not only the
                            // missing ones.
                            MessageDialog dialog = new MessageDialog(activity, buildRationale(Arrays.asList(permissions)));
                            dialog.setTitleText("需要权限");
                            dialog.setMessageGravity(Gravity.LEFT);
                            // Reports false at once; no system prompt is made, so
                            // onRequestPermissionsResult does not run for this request.
                            dialog.setCancelButton("稍后处理", view -> {
                                deferStorageOnClick(callback, view);
                            });
                            dialog.setConfirmButton("马上开启", view -> {
                                requestStorageOnClick(activity, finalPermissions, requestCode, view);
                            });
                            dialog.show();
                            break;
                        case 3:
                        case 4:
                            String[] finalPermissions1 = permissions;
                            MessageDialog dialog1 = new MessageDialog(activity, buildRationale(Arrays.asList(permissions)));
                            dialog1.setTitleText("需要权限");
                            dialog1.setMessageGravity(Gravity.LEFT);
                            dialog1.setCancelButton("稍后处理", view -> {
                                deferOnClick(callback, view);
                            });
                            dialog1.setConfirmButton("马上开启", view -> {
                                requestOnClick(activity, finalPermissions1, requestCode, view);
                            });
                            dialog1.show();
                            break;
                    }
                    return;
                }
            }
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    private void showSettingsDialog(List<String> denied) {
        MessageDialog dialog = new MessageDialog(ActivityStack.getInstance().getTopActivity(), buildRationale(denied));
        dialog.setTitleText("需要权限");
        dialog.setCancelText("稍后再说");
        // Opens this app's details page in system settings, where the user can grant permissions
        // the system will no longer prompt for.
        dialog.setConfirmButton("马上开启", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //去系统设置打开
                Intent intent = new Intent();
                // Required because the activity is started from the application context rather
                // than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", BaseApplication.getAppContext().getPackageName(), null);
                intent.setData(uri);
                BaseApplication.getAppContext().startActivity(intent);
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults is read at the same index as permissions, so each name is paired with its
        // own result.
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            String perm = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(perm);
                onPermissionGranted(requestCode, perm);
            } else {
                denied.add(perm);
            }
        }
        // The settings dialog appears only when no denied permission still gets a rationale, which
        // after a denial means the user chose not to be asked again; code 1 never gets it. For
        // example, a denied camera permission whose rationale is true shows nothing more, while
        // calendar denied with both rationales false shows the dialog.
        if (requestCode != 1 && denied.size() > 0) {
            boolean neverAsk = true;
            for (String perm : denied) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(ActivityStack.getInstance().getTopActivity(), perm)) {
                    neverAsk = false;
                    break;
                }
            }
            if (neverAsk) {
                showSettingsDialog(denied);
            }
        }
        // Removed so each stored callback fires once; a result for a code with no stored callback
        // only updates state.
        PermissionCallback callback = pendingCallbacks.remove(requestCode);
        // True only when the result is not empty and nothing in it was denied.
        if (callback != null) callback.onResult(permissions.length > 0 && denied.size() == 0);
    }

    public static boolean hasCalendarPermission() {
        return hasPermissions(calendarPerms);
    }

    public static boolean hasStoragePermission() {
        return hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Label used in the rationale text. Permissions not listed here, such as READ_PHONE_STATE, map
     * to an empty string.
     */
    private String permissionLabel(String perm) {
        switch (perm) {
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return "读写手机存储";
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                return "读取手机存储";
            case Manifest.permission.CAMERA:
                return "相机";
            case Manifest.permission.READ_CALENDAR:
                return "获取日历信息";
            case Manifest.permission.WRITE_CALENDAR:
                return "访问和设置日历行程事件";
        }
        return "";
    }

    public void requestStorage(PermissionCallback callback) {
        requestGroup(2, callback);
    }

    public void requestCamera(PermissionCallback callback) {
        requestGroup(3, callback);
    }

    public void requestCalendar(PermissionCallback callback) {
        requestGroup(4, callback);
    }

    private static void deferStorageOnClick(PermissionCallback callback, View view) {
        if (callback != null) callback.onResult(false);
    }

    /**
     * Shows the system prompt for the same group and code, so the answer returns through
     * onRequestPermissionsResult.
     */
    private static void requestStorageOnClick(BaseActivity activity, String[] finalPermissions, int requestCode, View view) {
        ActivityCompat.requestPermissions(activity, finalPermissions, requestCode);
    }

    private static void deferOnClick(PermissionCallback callback, View view) {
        if (callback != null) callback.onResult(false);
    }

    private static void requestOnClick(BaseActivity activity, String[] finalPermissions1, int requestCode, View view) {
        ActivityCompat.requestPermissions(activity, finalPermissions1, requestCode);
    }
}
