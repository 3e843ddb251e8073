package app.core2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import app.core.ActivityStack;
import app.dialog.ModifyUserPhotoDialog;
import app.core.ToastUtil.ToastUtils;
import app.util2.AppUtils;

import java.io.File;

/**
 * Lets the user choose a photo from the camera or the gallery through a dialog, optionally crops
 * it to a square with the system crop action, and reports the file path through ResultCallback.
 * Each step starts an activity from the top activity in ActivityStack with request code 1 for
 * camera, 2 for album or 3 for crop. The host must forward its activity results to
 * handleActivityResult. photoFile is shared state: it is set when capturing or cropping and read
 * when the result comes back, so the same instance must receive the result.
 */
public class ImagePicker {

    /**
     * The file the camera capture or the crop writes into, later read back in
     * handleActivityResult.
     */
    File photoFile;
    private ResultCallback callback;
    private boolean cropEnabled;

    public ImagePicker(boolean cropEnabled, ResultCallback callback) {
        this.cropEnabled = cropEnabled;
        this.callback = callback;
    }

    public void cropImage(Uri imageUri) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        try {
            Intent intent = new Intent("com.android.camera.action.CROP");
            // Grants the crop activity read access to the incoming URI, which is needed for
            // content URIs on Android N and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(imageUri, "image/*");
            intent.putExtra("crop", "true");
            // aspectX aspectY 是宽高的比例
            intent.putExtra("aspectX", 1); // 输出是X方向的比例
            intent.putExtra("aspectY", 1);
            // outputX outputY 是裁剪图片宽高
            intent.putExtra("outputX", 250); // 输出X方向的像素
            intent.putExtra("outputY", 250);
            // With return-data false the crop result is written to the EXTRA_OUTPUT file instead
            // of the intent, which is why case 3 reads photoFile.
            intent.putExtra("return-data", false);

            // A fresh file replaces photoFile, so the callback receives the cropped image rather
            // than the source.
            photoFile = AppUtils.createImageFile();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            activity.startActivityForResult(intent, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results return silently without calling the callback.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Activity activity = ActivityStack.getInstance().getTopActivity();
        String path = null;
        switch (requestCode) {
            // camera capture
            case 1:
                // The camera wrote into photoFile. With cropping enabled it is passed on as a
                // content URI, and the callback waits for request code 3.
                if (cropEnabled) {
                    cropImage(AppUtils.getUriForFile(activity, photoFile));
                } else if (callback != null) {
                    path = photoFile.getAbsolutePath();
                    callback.onResult(path);
                }
                break;
            // album pick
            case 2:
                if (data != null) {
                    if (cropEnabled) {
                        cropImage(data.getData());
                    } else if (callback != null) {
                        // path stays null when the result carries no data URI, and the callback is
                        // still called with null.
                        if (data.getData() != null) {
                            String tmpPath = data.getData().toString();
                            // For a file URI the path is taken by cutting off the first six
                            // characters; any other URI is resolved through AppUtils.
                            if (tmpPath.startsWith("file://")) {
                                path = data.getData().toString().substring(6);
                            } else {
                                path = AppUtils.getFilePathFromUri(data.getData());
                            }
                        }
                        callback.onResult(path);
                    }
                }
                break;
            // crop
            case 3:
                // Reads the file that cropImage set as the crop output.
                if (callback != null) {
                    path = photoFile.getAbsolutePath();
                    callback.onResult(path);
                }
                break;
        }
    }

    public void showPicker() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        ModifyUserPhotoDialog dialog = new ModifyUserPhotoDialog(activity);
        dialog.setTakePhotoListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Capture starts only after camera permission is granted, and the dialog is
                // dismissed only after the capture activity has been launched.
                PermissionManager.getInstance().requestCamera(new PermissionManager.PermissionCallback() {
                    @Override
                    public void onResult(boolean granted) {
                        if (granted) {
                            try {
                                // The target file is created before launch so that case 1 can read
                                // it when the result arrives.
                                photoFile = AppUtils.createImageFile();
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                Uri imgUrl = AppUtils.getUriForFile(activity, photoFile);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUrl);
                                activity.startActivityForResult(intent, 1);
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.show("未得到相关权限，无法开启拍照功能！");
                        }
                    }
                });
            }
        });
        dialog.setAlbumListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the album requires storage permission first; if it is refused, the toast
                // is shown and the dialog stays open.
                PermissionManager.getInstance().requestStorage(new PermissionManager.PermissionCallback() {
                    @Override
                    public void onResult(boolean granted) {
                        if (granted) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_PICK, null);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                activity.startActivityForResult(intent, 2);
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.show("未得到相关权限，无法打开相册！");
                        }
                    }
                });
            }
        });
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public interface ResultCallback {
        void onResult(String filePath);
    }
}
