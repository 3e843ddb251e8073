/*
 * Reads a local video's width, height and duration on a background thread and delivers them to a
 * callback on the activity's UI thread. Construction starts the load at once: the data source is
 * set on the calling thread and extraction runs on a new thread. The callback fires once with all
 * three values, or with all three as zero if any could not be read. It is skipped when the
 * callback is null or AppUtils.isActivityAlive reports the activity gone.
 */
package app.util2;

import android.app.Activity;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.HashMap;

/**
 * 获取视频本地地址的宽、高及播放时长的工具类
 */
public class VideoMetaLoader {
    private Activity activity;
    private MetaCallback callback;

    public VideoMetaLoader(final Activity activity, final String filePath, MetaCallback callback) {
        this.activity = activity;
        this.callback = callback;
        loadMetadata(filePath);
    }

    private void loadMetadata(final String filePath) {
        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Runs before the thread starts, so a data source it rejects makes the constructor throw
        // instead of reaching the callback.
        retriever.setDataSource(filePath, new HashMap<String,String>());
        new Thread() {
            @Override
            public void run() {
                super.run();
                float duration = 0;
                float width = 0;
                float height = 0;
                try {
                    // extractMetadata returns strings and gives null for a missing key, which
                    // parseFloat rejects, sending control to the catch; duration is in
                    // milliseconds.
                    duration = Float.parseFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    width = Float.parseFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    height = Float.parseFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                } catch (Exception e) {
                    // 任一项解析失败时全部按0回调
                    duration = 0;
                    width = 0;
                    height = 0;
                } finally {
                    try {
                        // Released in finally so the retriever is freed on both paths before the
                        // callback is posted.
                        retriever.release();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Copied into final locals so the Runnable can capture the values.
                    final float videoWidth = width;
                    final float videoHeight = height;
                    final float videoDuration = duration;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null&& AppUtils.isActivityAlive(activity)) {
                                callback.onMetadata(videoWidth, videoHeight, videoDuration);
                            }
                        }
                    });

                }
            }
        }.start();
    }

    public interface MetaCallback {
        public void onMetadata(float width, float height, float duration);
    }
}
