/*
 * Shows one video full screen in a JZVideoPlayer, taking its URL, title, start position and
 * orientation from the intent extras that start() sets. onCreate locks the orientation, makes the
 * back and fullscreen buttons call finish(), sets up the player and starts it, seeking to the
 * start position from inside the player callback. finish() sends the player's origin URL and
 * current position as a local QUIT_FULL_PLAY broadcast. The lifecycle overrides pause, resume and
 * release the player.
 */
package com.ixtero.android.ui.widget.player;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseActivity;

import me.jessyan.autosize.internal.CancelAdapt;

import app.core.ToastUtil.BroadcastUtil;
import app.util.NoOpLogger;

public class VideoFullScreenActivity extends BaseActivity implements CancelAdapt {

    private JZVideoPlayer videoPlayer;


    @Override
    protected int getLayoutResId() {
        return R.layout.app_activity_video_full_screen;
    }


    /**
     * The extra keys here must match the ones onCreate reads. The position is passed as a long,
     * and isLandscape picks which sensor-driven orientation lock is used.
     */
    public static void start(Context context, String url, String title, long position, boolean isLandscape) {
        Intent starter = new Intent(context, VideoFullScreenActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("title", title);
        starter.putExtra("position", position);
        starter.putExtra("landscape", isLandscape);
        context.startActivity(starter);
    }

    @Override
    public void finish() {
        super.finish();
        // The player can still be read after super.finish(), because finishing only schedules
        // destruction; onDestroy releases the player later.
        long position = videoPlayer.getCurrentPosition();
        Intent intent = new Intent("com.ixtero.android.QUIT_FULL_PLAY");
        intent.putExtra("url", videoPlayer.getOriginUrl());
        intent.putExtra("position", position);
        BroadcastUtil.sendLocal(intent);
        // Zero resource ids turn off the exit animation, matching the enter animation that
        // onCreate also turns off.
        overridePendingTransition(0,0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(0,0);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // When the extra is missing, this defaults to landscape.
        boolean isLandscape = getIntent().getBooleanExtra("landscape", true);
        if(isLandscape){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        videoPlayer = findViewById(R.id.video_player_view);
        videoPlayer.setFullScreen(true);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // Defaults to 0, the start of the video, when no position extra was given.
        long position = getIntent().getLongExtra("position", 0);
        videoPlayer.setUp(url, true, title);

        // The seek to the saved position happens in this callback rather than right after setUp.
        // The callback captures position from the effectively final local above.
        videoPlayer.setVideoAllCallBack(new NoOpLogger() {
            @Override
            public void logEmergency(String tag, Object... msg) {
                super.logEmergency(tag, msg);
                videoPlayer.seekTo(position);
            }
        });
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoPlayer.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }
}
