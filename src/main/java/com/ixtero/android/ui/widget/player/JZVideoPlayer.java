/*
 * Wraps a VideoView in a small state machine. setUp stores the URL and title and shows the cover.
 * startPlayLogic hands the URI to the VideoView and enters preparing, and the prepared, completion
 * and error listeners move currentState on and hide or show the cover. Taps and the pause, resume
 * and seek methods check currentState before touching the VideoView, and a seek asked for before
 * the video is prepared waits in seekOnStart. Children are added in drawing order, so the cover
 * hides the video and the buttons and title sit above both.
 */
package com.ixtero.android.ui.widget.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.util.Map;

/**
 * List and full-screen video player: a VideoView under a cover image, with a title and back button
 * at the top and a full-screen button at the bottom end. A URL is set up lazily and plays only on
 * startPlayLogic(); a tap pauses or resumes. State numbers are the ones the callers compare:
 * 0 normal, 1 preparing, 2 playing, 5 paused, 6 completed, 7 error.
 */
public class JZVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private final VideoView videoView;
    private final ImageView thumbImageView;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;

    private String originUrl;
    private int playPosition = -1;
    private int currentState = CURRENT_STATE_NORMAL;
    /**
     * Milliseconds to seek to in onPrepared; a positive value is used once and then cleared.
     */
    private long seekOnStart;
    private app.util.Logger preparedCallback;

    public JZVideoPlayer(Context context) {
        this(context, null);
    }

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A 36dp side for the back and full-screen buttons and the title height, e.g. 108px at
        // density 3. The title's left margin of the same size starts it just past the back button.
        int size = Math.round(36 * getResources().getDisplayMetrics().density);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        titleTextView = new TextView(context);
        titleTextView.setSingleLine();
        titleTextView.setTextColor(0xFFFFFFFF);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.TOP | Gravity.START);
        titleParams.leftMargin = size;
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        addView(titleTextView, titleParams);
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // A seek stored while preparing is applied here, before the state becomes playing
                // and the cover is hidden.
                if (seekOnStart > 0) {
                    videoView.seekTo((int) seekOnStart);
                    seekOnStart = 0;
                }
                currentState = CURRENT_STATE_PLAYING;
                thumbImageView.setVisibility(GONE);
                if (preparedCallback != null) {
                    preparedCallback.logEmergency(originUrl);
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                currentState = CURRENT_STATE_AUTO_COMPLETE;
                thumbImageView.setVisibility(VISIBLE);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so VideoView does not go on to its
                // own error handling. The cover is shown again over the failed video.
                currentState = CURRENT_STATE_ERROR;
                thumbImageView.setVisibility(VISIBLE);
                return true;
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap pauses while playing and resumes while paused. In any other state,
                // including preparing, completed and error, it calls startPlayLogic, which sets
                // the URI again.
                if (currentState == CURRENT_STATE_PLAYING) {
                    onVideoPause();
                } else if (currentState == CURRENT_STATE_PAUSE) {
                    onVideoResume();
                } else {
                    startPlayLogic();
                }
            }
        });
    }

    /**
     * Keeps the URL and title; nothing loads until startPlayLogic(). The cache flag, cache path
     * and headers are not used by this player.
     */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // Any started playback is stopped first, so the new URL begins from the normal state. The
        // cache flag is not used, and true is always returned.
        if (currentState != CURRENT_STATE_NORMAL) {
            release();
        }
        originUrl = url;
        titleTextView.setText(title != null ? title : "");
        thumbImageView.setVisibility(VISIBLE);
        return true;
    }

    public void startPlayLogic() {
        // With no URL nothing happens and the state is left as it was.
        if (TextUtils.isEmpty(originUrl)) {
            return;
        }
        currentState = CURRENT_STATE_PREPAREING;
        videoView.setVideoURI(Uri.parse(originUrl));
        // Calling start() right after setting the URI only queues playback; the state stays
        // preparing until onPrepared switches it to playing.
        videoView.start();
    }

    public void onVideoPause() {
        // Pause acts only from playing and resume only from paused, so calls in other states are
        // ignored.
        if (currentState == CURRENT_STATE_PLAYING) {
            videoView.pause();
            currentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE) {
            videoView.start();
            currentState = CURRENT_STATE_PLAYING;
        }
    }

    /**
     * Before the video is prepared the position is kept and applied once it is.
     */
    public void seekTo(long position) {
        // The long is cast to the int that VideoView.seekTo takes. The normal, completed and error
        // states also store the position rather than seek.
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
            videoView.seekTo((int) position);
        } else {
            seekOnStart = position;
        }
    }

    public void release() {
        // The URL and title are kept, so startPlayLogic can load the same video again.
        videoView.stopPlayback();
        currentState = CURRENT_STATE_NORMAL;
        thumbImageView.setVisibility(VISIBLE);
    }

    public boolean isInPlayingState() {
        // Preparing counts as playing here, so a player still loading reports true.
        return currentState == CURRENT_STATE_PREPAREING
                || currentState == CURRENT_STATE_PLAYING
                || currentState == CURRENT_STATE_PAUSE;
    }

    public int getCurrentState() {
        return currentState;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    /** Playback position in milliseconds. */
    public long getCurrentPosition() {
        // Read straight from the VideoView, whatever currentState is.
        return videoView.getCurrentPosition();
    }

    /**
     * The callback's logEmergency(url) is called each time a video has been prepared (the
     * full-screen screen seeks to its start position there).
     */
    public void setVideoAllCallBack(app.util.Logger callback) {
        preparedCallback = callback;
    }

    public void setFullScreen(boolean fullScreen) {
        // Only the button's selected state changes; the player's size and layout are untouched.
        fullscreenButton.setSelected(fullScreen);
    }

    /**
     * The list position this player belongs to.
     */
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }
}
