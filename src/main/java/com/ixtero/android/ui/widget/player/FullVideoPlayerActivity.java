package com.ixtero.android.ui.widget.player;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.ixtero.android.common.base.BaseActivity;
import com.ixtero.android.data.entity.ImageInfo;

import app.core.ToastUtil.BroadcastUtil;

/**
 * Full-screen host for the VideoPlayerView of a banner. It continues from the position and play
 * state it was opened with, and on leaving hands both back, under the opener's comeFromId, in the
 * QUIT_FULL_PLAY broadcast that VideoPlayerView listens for.
 */
public class FullVideoPlayerActivity extends BaseActivity {

    private VideoPlayerView playerView;

    private String comeFromId;

    @Override
    protected View createContentView() {
        playerView = new VideoPlayerView(this, null);
        return playerView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        Intent intent = getIntent();
        ImageInfo imageInfo = intent.getParcelableExtra("INTENT_KEY_IMAGEINFO");
        int position = intent.getIntExtra("INTENT_KEY_CURR_PLAY_POSITION", 0);
        boolean playing = intent.getBooleanExtra("INTENT_KEY_CURR_PLAY_STATE", false);
        comeFromId = intent.getStringExtra("INTENT_KEY_COME_FROM_ID");

        // In full screen the scale button finishes this activity.
        playerView.setFullScreen(true);
        if (imageInfo != null) {
            playerView.bindImageInfo(imageInfo, position);
            if (playing) {
                playerView.play();
            }
        }
    }

    @Override
    public void finish() {
        // The state is read before pause(), which stores the position reached.
        boolean playing = playerView.getPlayingState();
        playerView.pause();
        Intent intent = new Intent("com.ixtero.android.QUIT_FULL_PLAY");
        intent.putExtra("INTENT_KEY_COME_FROM_ID", comeFromId);
        intent.putExtra("INTENT_KEY_CURR_PLAY_POSITION", playerView.getCurrPosition());
        intent.putExtra("INTENT_KEY_CURR_PLAY_STATE", playing);
        BroadcastUtil.sendLocal(intent);
        super.finish();
        overridePendingTransition(0, 0);
    }
}
