/*
 * Builds multipart form bodies for uploading an image; both methods first compress the image at
 * filePath to JPEG at StoragePaths.tempImageFile. buildFileUpload attaches the file bytes as part
 * "file", with a MIME type and name taken from the path. buildStreamUpload sends only two text
 * fields: the extension and the value of AppUtils.getFileHash, without attaching the file content.
 */
package net.rentarex;

import android.graphics.Bitmap;

import app.core.StoragePaths;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.MediaType;

import app.core.ToastUtil.FileUtils;
import app.core.ToastUtil.ImageUtils;
import app.util2.AppUtils;

public class UploadBody {
    public static RequestBody buildFileUpload(String filePath) {
        File file = new File(ImageUtils.compressImageFile(filePath, StoragePaths.tempImageFile, Bitmap.CompressFormat.JPEG));
        RequestBody body = RequestBody.create(MediaType.parse(FileUtils.getMimeType(file.getAbsolutePath())), file);
        return new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", FileUtils.getFileName(file.getAbsolutePath()), body).build();
    }

    public static RequestBody buildStreamUpload(String filePath) {
        File file = new File(ImageUtils.compressImageFile(filePath, StoragePaths.tempImageFile, Bitmap
                .CompressFormat.JPEG));
        return new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("fileext", FileUtils.getFileExtension(file.getAbsolutePath())).addFormDataPart("filestream", AppUtils
                .getFileHash(file.getAbsolutePath())).build();
    }
}
