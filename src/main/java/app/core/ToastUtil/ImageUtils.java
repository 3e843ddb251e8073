/*
 * Scales an image file down and rewrites it, saves a Bitmap to a path, and copies a stream to a
 * file. compressImageFile decodes twice, first for the size only and then at a computed sample
 * size. It then compresses the bitmap into memory and hands the bytes to writeStreamToFile.
 */
package app.core.ToastUtil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {

    public static String compressImageFile(String path, String savePath, Bitmap.CompressFormat compressFormat) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            double tempSideLength;
            // The sample size is the longer side divided by 1024 and rounded, raised by one if
            // either side would still exceed 1024. For 2500x1000 it rounds to 2, but 2500/2 = 1250
            // is too big, so it becomes 3. For 3000x2000 it rounds to 3, and 1000 fits.
            if (options.outHeight > options.outWidth) {
                // 计算缩放比
                tempSideLength = Math.round((float) options.outHeight / 1024);
            } else {
                // 计算缩放比
                tempSideLength = Math.round((float) options.outWidth / 1024);
            }
            if (tempSideLength == 0) {
                tempSideLength = 1;
            }
            int result = (int) tempSideLength;
            if ((options.outWidth / result) > 1024
                    || (options.outHeight / result) > 1024) {
                result += 1;
            }
            if (result > 1) {
                options.inSampleSize = result;
            } else {
                options.inSampleSize = 1;
            }
            options.inJustDecodeBounds = false;
            Bitmap bm = BitmapFactory.decodeFile(path, options);
            // An empty string means the image could not be decoded. The source path is returned
            // when writing fails or an exception is thrown, and savePath only on success.
            if (null == bm) {
                return "";
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(compressFormat, 90, baos);
            // The compressed bytes are already in baos, so the bitmap's pixels can be released
            // before writing.
            bm.recycle();

            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());

            File outputFile = new File(savePath);
            if (!writeStreamToFile(outputFile, isBm)) {
                return path;
            }
            return savePath;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * bitmap to file
     *
     * @param compressFormat 压缩端类型
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat compressFormat) {
        // Writes at quality 80, replacing any existing file. Returns false when the bitmap or path
        // is missing, or when the file cannot be opened or closed.
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return false;
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path, false);
            bitmap.compress(compressFormat, 80, out);
        } catch (FileNotFoundException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Copies in 4 KB chunks and closes both streams whatever happens; returns true only when the
     * copy reached the end of the input.
     */
    public static boolean writeStreamToFile(File file, InputStream inputStream) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int n = 0;
            while (-1 != (n = inputStream.read(buffer))) {
                out.write(buffer, 0, n);
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }
}
