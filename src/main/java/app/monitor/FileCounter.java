/*
 * Keeps integer counters and delimited logs as small text files under a shared base directory.
 * initBaseDir may move that directory under the app's private data before use. addCount does an
 * atomic read-add-write on a decimal value, and appendLine grows a "::"-separated list. Each
 * getter parses a file back to an int and returns -1 on any failure.
 */
package app.monitor;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileCounter {
    /**
     * Every file name is appended to this directly, so it must end with a path separator.
     */
    private static String baseDir = "/sdcard/";

    /**
     * When the file is missing, readFile returns null and parseInt throws, so the result is -1.
     */
    public static int getOnEventCount() {
        try {
            return Integer.parseInt(readFile(
                    baseDir + "on_event.log"));
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Lines are joined with their terminators dropped, so "1\n2" reads as "12". Returns null for a
     * missing path, a directory, or a read error.
     */
    private static String readFile(String path) {
        String content = null; //文件内容字符串
        //打开文件
        File file = new File(path);
        //如果path是传递过来的参数，可以做一个非目录的判断
        if (file.exists() && !file.isDirectory()) {
            StringBuilder sb = new StringBuilder("");
            BufferedReader br = null;
            try {
                br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                String line = null;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                content = sb.toString();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return content;
    }

    public static void initBaseDir(Context context) {
        // A null context leaves the current base directory unchanged.
        if (context != null) {
            baseDir = "/data/data/" + context.getPackageName() + "/tagent_monitor/";
        }
    }

    public static void writeValue(String filename, int value) {
        String file = baseDir + filename;
        String valueStr = String.valueOf(value);
        writeFile(file, valueStr);
    }

    public static void appendLine(String filename, String line) {
        // mkdir creates only the last directory level; a missing parent leaves later writes
        // failing quietly.
        if (!fileExists(baseDir)) {
            File dir = new File(baseDir);
            dir.mkdir();
        }
        String file = baseDir + filename;
        String valueStr;
        if (fileExists(file)) {
            // Example: existing content "a::" with line "b" is rewritten as "a::b::".
            valueStr = readFile(file) + line + "::";
        } else {
            File f = new File(file);
            try {
                f.createNewFile();
                valueStr = line + "::";
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
        writeFile(file, valueStr);
    }

    public static int getSaveFileCount() {
        try {
            return Integer.parseInt(readFile(
                    baseDir + "save_file.log"));
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Synchronized so that concurrent calls cannot lose an increment between the read and the
     * write. Example: the file holds "7" and num is 3, so it is written back as "10".
     */
    public static synchronized void addCount(String filename, int num) {
        if (!fileExists(baseDir)) {
            File dir = new File(baseDir);
            dir.mkdir();
        }
        String file = baseDir + filename;
        String valueStr;
        if (fileExists(file)) {
            int value;
            try {
                value = Integer.parseInt(readFile(file));
            } catch (Exception e) {
                e.printStackTrace();
                // Unparseable content resets the counter to 0 before num is added.
                value = 0;
            }
            value += num;
            valueStr = String.valueOf(value);
        } else {
            File f = new File(file);
            try {
                f.createNewFile();
                valueStr = String.valueOf(num);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

        }
        writeFile(file, valueStr);
    }

    /**
     * Replaces the whole file with the bytes of the string in the default charset. If the file
     * cannot be created, nothing is written.
     */
    private static void writeFile(String path, String names) {
        File file = new File(path);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (file.exists()) {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);//获取文件输出流
                fos.write(names.getBytes());//将字节写入文件
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static boolean fileExists(String fileName) {
        boolean exists = false;
        try {
            // A null or empty name counts as missing.
            if (!TextUtils.isEmpty(fileName)) {
                exists = new File(fileName).exists();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exists;
    }

    /**
     * Returns the last "::"-separated entry, so "3::5::" gives 5 and a plain "12" gives 12. Empty,
     * missing or non-numeric content gives -1.
     */
    public static int getGetFileCount() {
        String filePath = baseDir + "get_file.log";
        String content = readFile(filePath);
        if (!TextUtils.isEmpty(content)) {
            String[] split = content.split("::");
            try {
                return Integer.parseInt(split[split.length - 1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

}
