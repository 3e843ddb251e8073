/*
 * Persists UserInfo records as XorCodec-encoded files named after the user id with a ".uc" suffix,
 * kept in two directories. saveUser always writes the ucache directory and writes the internal
 * cache directory only with storage permission and mounted storage, then records the file name in
 * AppSettings. Reads pick a single directory: the internal one when permission, mounting and its
 * existence all check out, otherwise the ucache one. getBestUser prefers the recorded latest user
 * and falls back to the first readable file.
 */
package app.util2;

import android.text.TextUtils;

import com.ixtero.android.data.entity.UserInfo;

import app.core.StoragePaths;
import app.core.ToastUtil.FileUtils;
import app.core2.AppSettings;
import app.core2.PermissionManager;
import log.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户数据缓存
 */
public final class UserCache {

    // 负责存储和读取用户缓存文件名的转换
    public static String toCacheFileName(String name) {
        // Empty or null names map to an empty file name; otherwise ".uc" is appended, so user id
        // "1001" becomes "1001.uc".
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return name + ".uc";
    }

    /**
     * Removes the user's file from both directories. The internal copy is deleted only with
     * permission and mounted storage, the ucache copy whenever it exists. Returns false for a null
     * user or on an exception, and true even when neither file existed.
     */
    public static boolean deleteUser(UserInfo user) {
        if (user == null)
            return false;
        try {
            String fileName = getCacheFileName(user);
            String internalPath = StoragePaths.internalCacheDir + fileName;
            String ucachePath = StoragePaths.ucacheDir + fileName;
            if (PermissionManager.hasStoragePermission()
                    && FileUtils.isExternalStorageMounted()
                    && FileUtils.exists2(internalPath)) {
                FileUtils.deleteRecursive(internalPath);
            }
            if (FileUtils.exists2(ucachePath)) {
                FileUtils.deleteRecursive(ucachePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 获取手机上所有已绑定手机的账号
     */
    public static List<UserInfo> getBindableUsers(){
        // A null result from loadAllUsers yields an empty list, so this method never returns null.
        List<UserInfo> users = loadAllUsers();
        List<UserInfo> aim = new ArrayList<UserInfo>();
        if(users != null && users.size() > 0){
            for(UserInfo u:users){
                if(! TextUtils.isEmpty(u.getBindPhoneNum())){
                    aim.add(u);
                }
            }
        }
        return aim;
    }

    /** 返回缓存目录中的所有账号，SD卡目录不可用时读取另一缓存目录 */
    public static ArrayList<UserInfo> loadAllUsers() {
        // Returns null when no directory is readable, the file list is empty, or an exception
        // occurs; returns an empty list when files exist but none decode to a user.
        try {
            List<File> userfiles = null;
            String internalDir = StoragePaths.internalCacheDir;
            if (PermissionManager.hasStoragePermission()
                    && FileUtils.isExternalStorageMounted()
                    && FileUtils.exists2(internalDir)) {
                userfiles = FileUtils.listFilesSorted(internalDir);
            } else {
                String ucacheDir = StoragePaths.ucacheDir;
                if (FileUtils.exists2(ucacheDir)) {
                    userfiles = FileUtils.listFilesSorted(ucacheDir);
                }
            }

            if (userfiles == null || userfiles.size() == 0) {
                return null;
            }
            ArrayList<UserInfo> users = new ArrayList<UserInfo>();
            UserInfo user = null;
            String data = null;
            byte[] byterecv = null;

            for (int i = 0; i < userfiles.size(); i++) {
                byterecv = FileUtils.readBytes(userfiles.get(i)
                        .getAbsolutePath());
                // Empty files, undecodable content and unparsable users are skipped, so one bad
                // file does not drop the others.
                if (byterecv != null && byterecv.length > 0) {
                    data = XorCodec.decrypt(new String(byterecv));
                    if (!TextUtils.isEmpty(data)) {
                        user = UserInfo.parseUser(data);
                        if (user != null) {
                            Logger.log(Logger.TAG,"--sd卡中缓存的账号："+ user.getUserId());
                            users.add(user);
                        }
                    }
                }
            }
            return users;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static UserInfo getLatestUser() {
        // The mounted check comes first, so with storage unmounted this returns null without
        // trying the ucache directory.
        if (!FileUtils.isExternalStorageMounted()) {
            return null;
        }
        try {
            String filename = AppSettings.getInstance().getLastUserDataFileName();
            return loadUserFromFile(filename);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 从UserCache获取最合适的账号：优先获取最新的一个账号，其次选择SDCARD上最新的一个
    public static UserInfo getBestUser() {
        if (!FileUtils.isExternalStorageMounted()) {
            return null;
        }
        try {
            UserInfo bestUser = getLatestUser();
            if (bestUser != null) {
                Logger.log("egame", "最新账号：" + bestUser.getUserId());
                return bestUser;
            }

            // Reached only when no latest name was recorded or its file could not be read.
            bestUser = getBestUserFromSdCard();
            if (bestUser != null) {
                Logger.log("egame", "sd卡中挑选到最优的账号：" + bestUser.getUserId());
                return bestUser;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 从SDCARD上返回最合适的账号
    public static UserInfo getBestUserFromSdCard() {
        if (!FileUtils.isExternalStorageMounted()) {
            return null;
        }
        ArrayList<UserInfo> allUsers = loadAllUsers();
        if (allUsers != null && allUsers.size() > 0) {
            // Takes the first user in the order that FileUtils.listFilesSorted returns; files that
            // failed to decode were already dropped.
            return allUsers.get(0);
        } else {
            return null;
        }
    }

    /**
     * Takes a user id rather than a file name and adds the ".uc" suffix, while loadUserFromFile
     * expects the suffix to be present already.
     */
    public static UserInfo loadUser(String fileName) {
        return loadUserFromFile(toCacheFileName(fileName));
    }

    public static UserInfo loadUserFromFile(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        UserInfo user = null;
        String internalDir = StoragePaths.internalCacheDir;
        byte[] byterecv = null;

        // Only one directory is read, so if the internal directory qualifies but lacks this file,
        // the ucache copy is not tried.
        if (PermissionManager.hasStoragePermission()
                && FileUtils.isExternalStorageMounted()
                && FileUtils.exists2(internalDir)) {
            byterecv = FileUtils.readBytes(internalDir + fileName);
        } else {
            String ucacheDir = StoragePaths.ucacheDir;
            if (FileUtils.exists2(ucacheDir)) {
                byterecv = FileUtils.readBytes(ucacheDir + fileName);
            }
        }

        if (byterecv != null && byterecv.length > 0) {
            // 解密
            String data = XorCodec.decrypt(new String(byterecv));
            if (!TextUtils.isEmpty(data)) {
                user = UserInfo.parseUser(data);
            }
        }
        return user;
    }

    /**
     * Returns false for a null user, empty serialized data or any exception. An exception after
     * the ucache write leaves that file written.
     */
    public static boolean saveUser(UserInfo user) {
        if (user == null) {
            return false;
        }
        try {
            String name = getCacheFileName(user);
            String internalPath = StoragePaths.internalCacheDir + name;
            String ucachePath = StoragePaths.ucacheDir + name;

            String data = user.toString();
            if (TextUtils.isEmpty(data)) {
                return false;
            }
            byte[] bytesended = XorCodec.encrypt(data).getBytes();

            if (!FileUtils.exists2(ucachePath)) {
                FileUtils.createFile(ucachePath, 1);
            }
            FileUtils.writeBytes(ucachePath, bytesended);

            if (PermissionManager.hasStoragePermission()
                    && FileUtils.isExternalStorageMounted()) {
                if (!FileUtils.exists2(internalPath)) {
                    FileUtils.createFile(internalPath, 1);
                }
                FileUtils.writeBytes(internalPath, bytesended);
            }

            // Recorded only after the writes, so a failed write keeps the previous latest user.
            AppSettings.getInstance().setLastUserDataFileName(name);
            Logger.log("egame", "fileName:"+name);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Null users map to an empty name; otherwise the name is the user id plus ".uc".
     */
    public static String getCacheFileName(UserInfo user) {
        return user == null ? "" : toCacheFileName(user.getUserId());
    }
}
