package net.rentarex;

import android.graphics.Bitmap;

import app.core.StoragePaths;

import java.io.File;

import sb.a0_2;
import sb.e0_2;
import sb.z_2;

import app.core.ToastUtil.FileUtils;
import app.core.ToastUtil.ImageUtils;
import app.util2.AppUtils;

public class UploadBody {
    public static e0_2 buildFileUpload(String filePath) {
        File file = new File(ImageUtils.compressImageFile(filePath, StoragePaths.tempImageFile, Bitmap.CompressFormat.JPEG));
        e0_2 body = e0_2.c(z_2.g(FileUtils.getMimeType(file.getAbsolutePath())), file);
        return new a0_2.a_2().e(a0_2.k).b("file", FileUtils.getFileName(file.getAbsolutePath()), body).d();
    }

    public static e0_2 buildStreamUpload(String filePath) {
        File file = new File(ImageUtils.compressImageFile(filePath, StoragePaths.tempImageFile, Bitmap
                .CompressFormat.JPEG));
        return new a0_2.a_2().e(a0_2.k).a("fileext", FileUtils.getFileExtension(file.getAbsolutePath())).a("filestream", AppUtils
                .getFileHash(file.getAbsolutePath())).d();
    }
}
