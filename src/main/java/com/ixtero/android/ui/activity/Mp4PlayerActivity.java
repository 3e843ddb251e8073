/*
 * Plays a video from the URL in the intent's GameImageInfo, full screen, streamed through a
 * DataCache proxy. VideoMetaLoader reports the video's size, and a video that is at least as wide
 * as it is tall switches a portrait screen to landscape. While playing, progressRunnable stores
 * the playback position in savedPosition about once a second. onStop sets paused, which ends that
 * loop, and onResume seeks back to the stored position and restarts playback and sampling.
 * Completion closes the screen, errors show a toast, and buffering events show or hide the
 * progress bar.
 */
package com.ixtero.android.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;

import app.databinding.Mp4PlayerBinding;
import app.util2.VideoMetaLoader;
import app.mvp.BasePresenter;
import app.core.ToastUtil.ToastUtils;

import com.ixtero.android.common.base.BaseMvpActivity;
import com.ixtero.android.data.entity.GameImageInfo;

import cache.DataCache;

public class Mp4PlayerActivity extends BaseMvpActivity {

    MediaController mediaController;


    private GameImageInfo imageInfo;

    // 保存的播放位置
    private int savedPosition;
    private Mp4PlayerBinding binding;

    // 进度更新
    private boolean paused;
    /**
     * Each run records the position and then reposts itself through scheduleProgressUpdate, giving
     * a 1000 ms loop on the VideoView's queue. Once paused is true, a run returns without
     * reposting, so the loop stops.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (paused) return;
            savedPosition = binding.videoView.getCurrentPosition();
            scheduleProgressUpdate(); // 重新安排下一次更新
        }
    };

    /**
     * Clearing paused and removing any pending run before posting means a call from onCreate
     * followed by one from onResume leaves one pending callback, not two overlapping loops.
     */
    private void scheduleProgressUpdate() {
        paused = false;
        binding.videoView.removeCallbacks(progressRunnable);
        binding.videoView.postDelayed(progressRunnable, 1000);
    }

    // 播放器事件监听
    private void setupPlayerListeners() {
        // 准备就绪监听
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

            }
        });

        // 播放完成监听
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finish();
            }
        });

        // 错误监听
        binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                ToastUtils.show("无法加载该视频");
                // Returning false leaves VideoView free to continue its own error handling after
                // the toast.
                return false;
            }
        });

        // 缓冲状态监听
        binding.videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // Buffering start shows the spinner. Buffering end and the first rendered frame
                // both hide it, so the spinner clears once the video appears even without a
                // buffering-end event.
                switch (what) {
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                        binding.progressBar.setVisibility(View.VISIBLE);
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        binding.progressBar.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });
    }

    @Override
    protected View createContentView() {
        binding = Mp4PlayerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        imageInfo = getIntent().getParcelableExtra("intent_key_imageinfo");
        // A missing extra or an empty URL closes the screen, and return skips all player setup
        // below.
        if (imageInfo == null || TextUtils.isEmpty(imageInfo.getVideoUrl())) {
            finish();
            return;
        }

        try {
            // For example, 1920x1080 on a portrait screen requests landscape, 1080x1920 stays
            // portrait, and equal sides also go landscape. An exception from the loader is caught
            // and printed, so playback setup below still runs.
            new VideoMetaLoader(this, imageInfo.getVideoUrl(), new VideoMetaLoader.MetaCallback() {
                @Override
                public void onMetadata(float width, float height, float duration) {
                    Log.d("jordan", "视频的宽：  " + width);
                    Log.d("jordan", "视频的高：  " + height);

                    int orientation = getResources().getConfiguration().orientation;
                    if (orientation == Configuration.ORIENTATION_PORTRAIT && width >= height) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


        mediaController = new MediaController(this);
        String videoUrl = imageInfo.getVideoUrl();

        if (!TextUtils.isEmpty(videoUrl)) {
            // 200L * 1024 * 1024 is 209,715,200 bytes. The long literal keeps the multiplication
            // in long arithmetic, and the player is given the proxy URL instead of the original.
            DataCache downloadManager = new DataCache.Builder(this).
                    diskCacheSize(200L * 1024 * 1024).
                    build();

            String proxyUrl = downloadManager.getProxyUrl(videoUrl);
            binding.videoView.setVideoPath(proxyUrl);
            binding.videoView.setMediaController(mediaController);

            // Listeners are attached before start(), so error and buffering events from the first
            // load reach them.
            setupPlayerListeners();

            binding.videoView.seekTo(0);
            binding.videoView.requestFocus();
            binding.videoView.start();
            scheduleProgressUpdate();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // 恢复播放位置
        if (savedPosition > 0 && binding.videoView != null) {
            binding.videoView.seekTo(savedPosition);
            binding.videoView.start();
            scheduleProgressUpdate();
        }
    }

    @Override
    protected void onStop() {
        // 暂停进度更新
        paused = true;
        Log.e("player", savedPosition + "");
        super.onStop();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
