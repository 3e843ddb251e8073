/*
 * Shows one animated GIF full screen from an ImageInfo passed in the intent, and tapping the image
 * closes the screen. onCreate sizes the image view to fit the screen while keeping the GIF's
 * aspect ratio, then calls loadGif. If the device is in portrait and the GIF is wider than tall,
 * onCreate asks for landscape orientation and loads nothing on that pass. loadGif first looks for
 * a file in the image cache directory named from the encoded GIF URL. If that file is missing, it
 * downloads the GIF on a TaskRunner background task, moves it to that path, and loads it on the
 * result callback.
 */
package com.ixtero.android.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.ixtero.android.common.base.BaseActivity;
import com.ixtero.android.data.entity.ImageInfo;

import app.core.StoragePaths;
import app.databinding.GifPlayActivityBinding;
import app.util2.AppUtils;
import app.core2.TaskRunner;
import app.core.ToastUtil.Base64Util2;
import app.core.ToastUtil.FileUtils;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class GifPlayActivity extends BaseActivity {

    private GifPlayActivityBinding binding;
    private ImageInfo imageInfo;

    @Override
    protected View createContentView() {
        binding = GifPlayActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // With no ImageInfo in the intent the screen finishes before any sizing or loading.
        imageInfo = getIntent().getParcelableExtra("imageInfo");
        binding.gifImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (imageInfo == null) {
            finish();
        } else {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                    && imageInfo.getGifH() < imageInfo.getGifW()) {
                // 横屏显示
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                binding.loadingView.setVisibility(View.VISIBLE);
                int[] screenSize = AppUtils.getScreenSize();
                int imageHeight = imageInfo.getGifH();
                int imageWidth = imageInfo.getGifW();
                RelativeLayout.LayoutParams mGifParams = (RelativeLayout.LayoutParams) binding.gifImage
                        .getLayoutParams();
                // Cross-multiplying compares the two aspect ratios without floating point.
                // Example: screen 1080×1920 and GIF 400×300 give 1080·300 = 324000 < 1920·400 =
                // 768000, so the width fills 1080 and the height is 1080·300/400 = 810.
                if (screenSize[0] * imageHeight < screenSize[1] * imageWidth) {
                    mGifParams.width = screenSize[0];
                    // Integer division truncates the scaled side.
                    mGifParams.height = screenSize[0] * imageHeight / imageWidth;
                } else {
                    // Only this branch also writes the fitted size back into imageInfo.
                    imageInfo.setHeight(screenSize[1]);
                    imageInfo.setWidth(screenSize[1] * imageWidth / imageHeight);
                    mGifParams.width = screenSize[1] * imageWidth / imageHeight;
                    mGifParams.height = screenSize[1];
                }
                loadGif();
            }

        }
    }

    private void loadGif() {
        // The cache file name is the encoded GIF URL plus ".gif", so the same URL always maps to
        // the same file; the callback below rebuilds the same path.
        File imgFile = new File(StoragePaths.imageCacheDir + Base64Util2.encode(imageInfo.getGifUrl()) + ".gif");
        if (imgFile.exists()) {
            binding.loadingView.setVisibility(View.GONE);
            Glide.with(this).load(imgFile).into(binding.gifImage);
        } else {
            TaskRunner.execute(new TaskRunner.Task<Boolean>() {

                @Override
                protected Boolean run() {
                    try {
                        FutureTarget<File> future = Glide.with(GifPlayActivity.this)
                                .download(imageInfo.getGifUrl())
                                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                        // get() blocks this background thread until the download finishes; a
                        // failed download surfaces as ExecutionException and leads to a false
                        // result.
                        File cacheFile = future.get();
                        String urlPath = StoragePaths.imageCacheDir + Base64Util2.encode(imageInfo.getGifUrl()) + ".gif";
                        File cacheDir = new File(urlPath);
                        // Any existing entry at the target path is removed first, so the rename
                        // below finds the path free.
                        if (cacheDir.exists()) {
                            FileUtils.deleteRecursive(urlPath);
                        }
                        if (cacheFile != null && !cacheDir.exists()) {
                            FileUtils.renameFile(cacheFile.getPath(), urlPath);
                        }
                        // true is returned once the steps above run without an exception, even
                        // when no file was moved.
                        return true;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            }, new TaskRunner.TaskCallback<Boolean>() {
                @Override
                protected void onResult(Boolean result) {
                    // The task can finish after the activity is gone; in that case no view is
                    // touched.
                    if (!AppUtils.isActivityAlive(GifPlayActivity.this)) {
                        return;
                    }
                    if (!result) {
                        showToast2("加载gif图片失败，请重试");
                        finish();
                    } else {
                        // Loading waits 200 ms, and the file's existence and the activity's state
                        // are checked again inside the delayed run.
                        binding.gifImage.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.loadingView.setVisibility(View.GONE);
                                File imgFile = new File(StoragePaths.imageCacheDir + Base64Util2.encode(imageInfo.getGifUrl()) + ".gif");
                                if (AppUtils.isActivityAlive(GifPlayActivity.this)
                                        && imgFile.exists()) {
                                    Glide.with(GifPlayActivity.this).load(imgFile).into(binding.gifImage);
                                }
                            }
                        }, 200);
                    }
                }

            });
        }
    }
}
