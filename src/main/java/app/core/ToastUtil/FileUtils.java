/*
 * Static helpers over java.io.File paths: creating, deleting, listing, renaming and hashing files,
 * reading and writing bytes or streams, and splitting paths into name, extension and parent. Path
 * parsing relies on lastIndexOf of File.separator and '.', and createDirectory builds on
 * getParentPath and deleteRecursive. Many methods report failure by returning false or null and
 * swallow exceptions, while writeStream rethrows them wrapped in RuntimeException.
 */
package app.core.ToastUtil;

import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileUtils {

    /**
     * OR-ing 0x100 forces three hex digits and substring(1) drops the leading 1, so every byte
     * becomes exactly two digits: 0x0A becomes "10a", then "0a".
     */
    private static String bytesToHex(byte[] bytes) {
        String md5Str = "";
        for (int i = 0; i < bytes.length; i++) {
            int tmp = bytes[i] & 0xFF;
            String str = Integer.toString((tmp | 0x100), 16).substring(1);
            md5Str += str;
        }
        return md5Str.toLowerCase();
    }

    /**
     * fileType 1 deletes and recreates an existing file so it ends up empty, and any other value
     * leaves an existing file untouched. Missing parent directories are created first. true means
     * only that no exception was thrown.
     */
    public static boolean createFile(String filePath, int fileType) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        try {
            File file = new File(filePath);
            if (file.exists()) {
                if (fileType == 1) {
                    file.delete();
                    file.createNewFile();
                }
            } else {
                File parentFile = file.getParentFile();
                if (!parentFile.exists()) {
                    parentFile.mkdirs();//不存在路径，直接全部创建
                }

                file.createNewFile();
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean createDirectory(String path) {
        return createDirectory(path, false);
    }

    /**
     * Appending a separator before taking the parent makes the whole input the directory to
     * create: "/a/b" and "/a/b/" both become "/a/b". A path that is just the separator leaves an
     * empty parent and returns false.
     */
    public static boolean createDirectory(String path, boolean replaceOldFile) {
        if (path == null) {
            return false;
        } else if (path.length() == 0) {
            return false;
        } else {
            if (!path.endsWith(File.separator)) {
                path = path + File.separator;
            }

            path = getParentPath(path);
            if (TextUtil.isBlank(path)) {
                return false;
            } else {
                File dir = new File(path);
                if (dir.exists()) {
                    if (replaceOldFile) {
                        deleteRecursive(path);
                        return dir.mkdirs();
                    }
                    return true;
                } else {
                    return dir.mkdirs();
                }
            }
        }
    }

    /**
     * A null or empty path and a path that does not exist both count as success. Children are
     * deleted depth first and their individual results are ignored. The return value is whether
     * the top entry itself was deleted, which fails while any child remains.
     */
    public static boolean deleteRecursive(String path) {
        if (TextUtil.isEmpty(path))return true;
        File file = new File(path);
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }
        if (!file.isDirectory()) {
            return false;
        }
        File[] list = file.listFiles();
        if (list == null) {
            return file.delete();
        }
        for (File item : list) {
            if (item.isFile()) {
                item.delete();
            } else if (item.isDirectory()) {
                deleteRecursive(item.getAbsolutePath());
            }
        }
        return file.delete();
    }

    public static boolean exists2(String path) {
        boolean status = false;
        if(TextUtils.isEmpty(path)){
            return status;
        }
        try{
            File file = new File(path);
            status=file.exists();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * 根据文件路径计算出md5
     */
    public static String getFileMd5(String path) {
        // Streams the file through MD5 in 1 KB chunks until read returns -1, then returns 32
        // lowercase hex characters; a missing or unreadable file yields null.
        InputStream fis = null;
        String mmd5 = null;

        try {
            fis = new FileInputStream(path);
            byte[] buffer = new byte[1024];
            int numRead = 0;
            MessageDigest md5 = MessageDigest.getInstance("MD5");

            while (numRead != -1) {
                numRead = fis.read(buffer);
                if (numRead > 0) {
                    md5.update(buffer, 0, numRead);
                }
            }

            mmd5 = bytesToHex(md5.digest());
        } catch (Exception e) {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception ex) {
                }
            }
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception ex) {
                }
            }
        }

        return mmd5;
    }

    /**
     * @param file 注意使用绝对路径
     */
    public static boolean isFile(String file) {
        if (TextUtil.isEmpty(file))return false;
        File mFile = new File(file);
        return mFile.exists() && mFile.isFile();
    }

    /**
     * 读入二进制文件，并返回一个数组
     */
    public static byte[] readBytes(String filename) {
        // The array is sized to the file length and filled with one read call; null is returned
        // when the file does not exist.
        byte[] bytes = null;
        try {
            File fyy = new File(filename);
            if (fyy.exists()) {
                bytes = new byte[(int) fyy.length()];
                FileInputStream bb = new FileInputStream(fyy);
                try {
                    bb.read(bytes);
                } finally {
                    bb.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * Only a dot after the last separator counts: "/a/c.txt" gives "txt", but "/a.b/c" gives ""
     * because its dot sits in a directory name. Null or empty input is returned unchanged.
     */
    public static String getFileExtension(String filePath) {
        if (TextUtil.isEmpty(filePath)) {
            return filePath;
        } else {
            int extenPosi = filePath.lastIndexOf(".");
            int filePosi = filePath.lastIndexOf(File.separator);
            if (extenPosi == -1) {
                return "";
            } else {
                return filePosi >= extenPosi ? "" : filePath.substring(extenPosi + 1);
            }
        }
    }

    public static String getFileName(String filePath) {
        if (TextUtil.isBlank(filePath)) {
            return filePath;
        } else {
            int filePosi = filePath.lastIndexOf(File.separator);
            return filePosi == -1 ? filePath : filePath.substring(filePosi + 1);
        }
    }

    /**
     * Returns null when the path is not an existing directory; otherwise it returns the entries
     * with the most recently modified first.
     */
    public static List<File> listFilesSorted(String filePath) {
        File[] files = listFiles(filePath);
        if (files == null) return null;
        List<File> result = new ArrayList<>();
        for (File item : files) {
            result.add(item);
        }
        if (result.size() > 0) {
            Collections.sort(result, (f1, f2) -> compareModified(f1, f2));
        }
        return result;
    }

    /**
     * Everything before the last separator: "/a/b" gives "/a", while "name" and "/x" both give "".
     */
    public static String getParentPath(String filePath) {
        if (TextUtil.isBlank(filePath)) {
            return filePath;
        } else {
            int filePos = filePath.lastIndexOf(File.separator);
            return filePos == -1 ? "" : filePath.substring(0, filePos);
        }
    }

    public static String getMimeType(String filePath) {
        String type = "file/*";
        String extension = getFileExtension(filePath);
        if (extension == null) {
            return type;
        } else {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            return type != null && !type.isEmpty() ? type : "file/*";
        }
    }

    // newest first
    private static int compareModified(File f1, File f2) {
        // Returning 1 when f1 is older places it after f2, so larger timestamps sort first; equal
        // times give 0.
        if (f1.lastModified() < f2.lastModified()) {
            return 1;
        } else {
            return f1.lastModified() == f2.lastModified() ? 0 : -1;
        }
    }

    public static File[] listFiles(String path) {
        File file = new File(path);
        if (file.exists() && file.isDirectory()) {
            return file.listFiles();
        } else {
            return null;
        }
    }

    /**
     * @param src em.jpg
     * @param dst em2.jpg
     */
    public static boolean renameFile(String src, String dst) {
        // Renames only when src exists; the result is that of File.renameTo, and any exception
        // becomes false.
        if (TextUtils.isEmpty(src) || TextUtils.isEmpty(dst)) return false;
        try {
            File file = new File(src);
            if (file.exists()) {
                File newFile = new File(dst);
                return file.renameTo(newFile);
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Overwrites, rather than appends to, the file at path, and only when it already exists; a
     * missing file stays missing and nothing is reported.
     */
    public static void writeBytes(String path, byte[] dis) {
        try {
            File fyy = new File(path);
            if (fyy.exists()) {
                FileOutputStream bb = new FileOutputStream(fyy, false);
                try {
                    bb.write(dis);
                    bb.flush();
                } finally {
                    bb.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param path  保存路径
     * @param input 文件流
     */
    public static boolean writeStream(String path, InputStream input) {
        // Copies input to path in 1 KB chunks, replacing any existing file. It either returns true
        // or throws, because open and I/O errors are rethrown wrapped in RuntimeException. input
        // is closed only when the output stream was opened.
        byte[] buffer = new byte[1024];
        int len;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } catch (FileNotFoundException e) {
            throw new RuntimeException("FileNotFoundException occurred. ", e);
        } catch (IOException e) {
            throw new RuntimeException("IOException occurred. ", e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                    input.close();
                } catch (IOException e) {
                    throw new RuntimeException("IOException occurred. ", e);
                }
            }
        }

        return true;
    }

    /**
     * 判断外部存储空间是否可用
     */
    public static boolean isExternalStorageMounted() {
        // True only when the state is exactly MEDIA_MOUNTED; a read-only mount does not count.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
