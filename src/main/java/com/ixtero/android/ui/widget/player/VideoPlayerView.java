/*
 * Inline video widget that plays an ImageInfo's media source in a VideoView through a cache proxy
 * URL. It offers play/pause, a 15 s forward skip, a 5 s back skip, a seek bar, mute and
 * full-screen controls. Playback state lives in stopped and position (milliseconds). play()
 * resumes from position and starts a once-per-second tick that keeps the seek bar and time labels
 * current, and that pauses this view when another instance claims the static playingId. Pausing
 * follows the host activity's pause and resume, or a LazyFragment's visibility once one is set.
 * The mute state is shared through the static audioState (1 on, 2 muted) and a local broadcast.
 */
package com.ixtero.android.ui.widget.player;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.ixtero.android.R;
import com.ixtero.android.ThisApplication;
import com.ixtero.android.data.entity.ImageInfo;
import com.ixtero.framework.base.BaseApplication;
import com.ixtero.framework.base.BaseBroadcastReceiver;

import app.mvp.LazyFragment;
import app.core.ToastUtil.BroadcastUtil;
import app.core.ToastUtil.ToastUtils;
import app.core2.JumpNavigator;

import java.util.UUID;

public class VideoPlayerView extends RelativeLayout implements View.OnClickListener, LazyFragment.VisibilityListener {

    /**
     * Proxy URL last handed to the VideoView; only play() writes it.
     */
    private String playUrl;


    /**
     * Instance id of the view that most recently started playback. Any other instance pauses at
     * its next progress tick when this no longer equals its own id.
     */
    public static String playingId;

    /**
     * 0 没设置过音频
     */
    public static int audioState = 0;


    ImageView operateButton;
    ImageView bigStartButton;
    ImageView fastForwardButton;
    ImageView fastRewindButton;
    TextView currTimeView;
    TextView allTimeView;
    ImageView scaleButton;
    ImageView soundButton;
    ImageView screenIconView;
    View videoLayout;
    LinearLayout controllerLayout;
    LinearLayout bottomLayout;
    View coverLayout;
    VideoView videoView;
    ProgressBar progressBar;
    private SeekBar seekBar;

    private Application application;
    private ImageInfo imageInfo;

    /**
     * True while not playing. It starts true, and only play() sets it false, so pause() returns
     * early until playback has begun.
     */
    private boolean stopped = true;
    /**
     * Whether the view was already stopped when it was sent to the background; a QUIT_FULL_PLAY
     * broadcast can also set it. resumeFromBackground restarts playback only when this is false.
     * Because it starts true, a resume before any play does nothing.
     */
    private boolean pausedByBackground = true;

    /**
     * Random per-instance id compared against playingId.
     */
    public String instanceId = UUID.randomUUID().toString();

    private boolean fullScreen = false;
    private boolean layoutCoverEnabled = true;
    private boolean soundVisible = true;

    private MediaPlayer mediaPlayer;
    /**
     * Last known playback position in milliseconds. play() resumes from it and getCurrPosition()
     * returns it.
     */
    private int position;

    /**
     * The activity callbacks act only when no LazyFragment is attached and the paused or resumed
     * activity is this view's own context; the other callbacks do nothing.
     */
    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityPaused(Activity activity) {
            if (lifeCycleFragment == null && getContext() == activity) {
                pauseForBackground();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (lifeCycleFragment == null && getContext() == activity) {
                resumeFromBackground();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }
        // --------------- 不关心的生命周期
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    private LazyFragment lifeCycleFragment;

    /**
     * Swaps the fragment whose visibility drives pause and resume, unregistering from the previous
     * fragment first. Passing null hands control back to the activity callbacks.
     */
    public void setCurrBaseLifeCycleFragment(LazyFragment df) {
        if (lifeCycleFragment != null) {
            lifeCycleFragment.removeListener(this);
            lifeCycleFragment = null;
        }
        lifeCycleFragment = df;
        if (lifeCycleFragment != null) {
            lifeCycleFragment.addListener(this);
        }
    }

    /**
     * Once-per-second tick. While playing, it copies the VideoView position into position and
     * hides the loading spinner once the position has moved forward. It then refreshes the bar and
     * reschedules itself. After pause() sets stopped, it ends without rescheduling.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (!stopped) {
                int currontPosition = videoView.getCurrentPosition();
                if (currontPosition > position) {
                    progressBar.setVisibility(GONE);
                }
                position = currontPosition;
                updateProgress();
                scheduleProgressUpdate();
            }
        }
    };

    private BaseBroadcastReceiver broadcastReceiver;
    private boolean autoReplay;


    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }


    private void initMediaListeners() {
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Keeps the prepared MediaPlayer so volume can be changed later, and applies the
                // current mute state, which may have been chosen before preparation.
                mediaPlayer = mp;
                setVoiceVolume(soundButton.isSelected());
                updateProgress();
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // With autoReplay, start() after completion plays the video again from the
                // beginning; otherwise pause() records the position and shows the cover.
                if (autoReplay) {
                    videoView.start();
                } else pause();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own; the view just switches to the paused state.
                pause();
                return true;
            }
        });
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                switch (what) {
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    // 703 is handled the same way as the buffering-start code.
                    case 703:
                        // The spinner appears only while playing, so a paused view never shows it
                        // during buffering.
                        if (!stopped)
                            progressBar.setVisibility(VISIBLE);
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        progressBar.setVisibility(GONE);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Maps position onto the seek bar's scale. With a max of 100, position 30000 and duration
     * 120000, progress is 100*30000/120000 = 25. The bar is left unchanged while the duration is
     * not positive, but the time labels are always refreshed.
     */
    private void updateProgress() {
        if (videoView != null) {
            int secondLength = seekBar.getMax();
            int totalTime = videoView.getDuration();
            if (totalTime > 0) {
                int seconds = secondLength * position / totalTime;
                seekBar.setProgress(seconds);
            }
            currTimeView.setText(formatTime(position));
            allTimeView.setText(formatTime(totalTime));
        }
    }

    /**
     * Formats milliseconds as mm:ss, rounding any partial second up: 61500 becomes 62 s, shown as
     * "01:02". Zero or negative input gives "00:00". Minutes are not wrapped into hours, so
     * 3725000 shows as "62:05".
     */
    private String formatTime(int time) {
        int lastTime;
        if (time > 0) {
            lastTime = time / 1000 + ((time % 1000 > 0) ? 1 : 0);
        } else lastTime = 0;
        if (lastTime <= 0) {
            return "00:00";
        }
        int minutes = lastTime / 60;
        int secondsLeft = lastTime % 60;
        return (minutes < 10 ? "0" : "") + minutes + ":" + (secondsLeft < 10 ? "0" : "") + secondsLeft;
    }

    private Runnable hideControllerRunnable = new Runnable() {
        @Override
        public void run() {
            if (controllerLayout.getVisibility() == VISIBLE) {
                controllerLayout.setVisibility(GONE);
            }
        }
    };

    /**
     * Removing the pending hide before reposting restarts the 5-second countdown, so the
     * controller hides 5 s after the last interaction rather than the first.
     */
    private void scheduleHideController() {
        controllerLayout.removeCallbacks(hideControllerRunnable);
        controllerLayout.postDelayed(hideControllerRunnable, 5000);
    }

    /**
     * Applies the mute state to the prepared player if there is one; otherwise it only records the
     * state, which onPrepared applies later. It then stores the state in the shared audioState (1
     * on, 2 muted) and broadcasts AUDIO_HAS_CHANGE so every attached view updates its sound
     * button.
     */
    private void setVoiceVolume(boolean willSet) {
        try {
            if (mediaPlayer != null) {
                if (willSet) {
                    mediaPlayer.setVolume(1f, 1f);
                } else {
                    mediaPlayer.setVolume(0f, 0f);
                }
            }
            audioState = willSet ? 1 : 2;
            Intent intent = new Intent("com.ixtero.android.AUDIO_HAS_CHANGE");
            BroadcastUtil.sendLocal(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Inflates the layout into this view, sends every control's clicks to onClick, and starts with
     * the controller hidden.
     */
    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.app_view_video_player, this);
        bottomLayout = (LinearLayout) findViewById(R.id.layout_bottom);
        operateButton = (ImageView) findViewById(R.id.iv_operate);
        bigStartButton = (ImageView) findViewById(R.id.iv_big_start);
        fastForwardButton = (ImageView) findViewById(R.id.iv_fast_forward);
        fastRewindButton = (ImageView) findViewById(R.id.iv_fast_rewind);
        currTimeView = (TextView) findViewById(R.id.tv_curr_time);
        allTimeView = (TextView) findViewById(R.id.tv_all_time);
        scaleButton = (ImageView) findViewById(R.id.iv_scale);
        soundButton = (ImageView) findViewById(R.id.iv_sound);
        screenIconView = (ImageView) findViewById(R.id.iv_screen_icon);
        videoLayout = findViewById(R.id.layout_video);
        controllerLayout = (LinearLayout) findViewById(R.id.layout_controller);
        coverLayout = findViewById(R.id.layout_cover);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        videoView = findViewById(R.id.video_view);
        progressBar = findViewById(R.id.progressBar);
        fastForwardButton.setOnClickListener(this);
        fastRewindButton.setOnClickListener(this);
        operateButton.setOnClickListener(this);
        bigStartButton.setOnClickListener(this);
        scaleButton.setOnClickListener(this);
        soundButton.setOnClickListener(this);
        videoView.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        controllerLayout.setOnClickListener(this);
        controllerLayout.setVisibility(View.GONE);
        videoView.setZOrderOnTop(true);
        videoView.setZOrderMediaOverlay(true);
        // The first view created turns the unset state 0 into muted (2); later views take whatever
        // the shared state is. The following setVoiceVolume call also broadcasts AUDIO_HAS_CHANGE.
        if (audioState == 0) {
            audioState = 2;
        }
        soundButton.setSelected(audioState == 1);
        setVoiceVolume(soundButton.isSelected());
        scaleButton.setSelected(fullScreen);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. Updates made by updateProgress arrive with fromUser false
                // and are ignored, which avoids a seek loop. Progress 25 of max 100 on a 120000 ms
                // video seeks to 25*120000/100 = 30000 ms.
                if (fromUser) {
                    if (videoView != null) {
                        position = progress * videoView.getDuration() / seekBar.getMax();
                        videoView.seekTo(position);
                        updateProgress();
                        scheduleHideController();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        initMediaListeners();
    }

    private void loadCoverImage() {
        String imageUrl;
        // getWidth and getHeight are 0 until the view is laid out, so bindImageInfo defers this
        // through post(). A view wider than it is tall takes the landscape thumbnail, anything
        // else the portrait one.
        if (getWidth() > getHeight()) {
            imageUrl = imageInfo.getMediaThumbLandscape();
        } else {
            imageUrl = imageInfo.getMediaThumbPortrait();
        }
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // Glide is bound to the application context, so the load is not tied to an activity's
        // lifecycle.
        Glide.with(BaseApplication.getContext()).load(imageUrl).into(screenIconView);
    }


    private void pauseForBackground() {
        // Remembers whether playback was already stopped, so resumeFromBackground restarts only
        // the playback this pause interrupted.
        pausedByBackground = stopped;
        pause();
    }

    private void resumeFromBackground() {
        if (!pausedByBackground) {
            play();
        }
    }

    /**
     * Reposts the tick one second ahead, replacing any pending one, then pauses this view if
     * another instance has claimed playingId in the meantime.
     */
    private void scheduleProgressUpdate() {
        videoView.removeCallbacks(progressRunnable);
        videoView.postDelayed(progressRunnable, 1000);
        if (playingId == instanceId || TextUtils.equals(playingId, instanceId)) {
        } else {
            pause();
        }
    }

    public void play() {
        // With no media source there is nothing to play, so the view is forced into the paused
        // state. A call while already playing is ignored.
        if (imageInfo == null || TextUtils.isEmpty(imageInfo.getMediaSource())) {
            pause();
            return;
        }
        if (!stopped) {
            return;
        }
        // The path is set again on every start from the stopped state, then the player seeks to
        // the saved position, so playback continues from where pause() left off.
        playUrl = ThisApplication.getCache(getContext()).getProxyUrl(imageInfo.getMediaSource());
        videoView.setVideoPath(playUrl);
        stopped = false;
        videoView.setVisibility(VISIBLE);
        // Claiming playingId makes any other playing instance pause at its next tick.
        playingId = instanceId;
        screenIconView.setVisibility(GONE);
        // The spinner stays until the tick sees the position move forward or the player reports
        // buffering end or rendering start.
        progressBar.setVisibility(VISIBLE);
        videoView.seekTo(position);
        videoView.start();
        videoView.requestFocus();
        operateButton.setSelected(true);
        updateProgress();
        scheduleProgressUpdate();
        coverLayout.setVisibility(GONE);
    }



    @Override
    protected void onAttachedToWindow() {
        // Registration happens on every attach and is undone in onDetachedFromWindow, so the
        // callbacks fire only while the view is attached.
        if (application == null) {
            application = (Application) BaseApplication.getContext();
        }
        if (application != null) {
            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
        super.onAttachedToWindow();
        // The receiver is created and registered once per attachment; onDetachedFromWindow
        // unregisters it and clears the field.
        if (broadcastReceiver == null) {
            broadcastReceiver = new BaseBroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    super.onReceive(context, intent);
                    if (TextUtils.equals("com.ixtero.android.AUDIO_HAS_CHANGE", intent.getAction())) {
                        if (soundButton != null) {
                            soundButton.setSelected(audioState == 1);
                        }
                    } else if (TextUtils.equals("com.ixtero.android.QUIT_FULL_PLAY", intent.getAction())) {
                        // Only the view that opened full screen, identified by the comeFromId it
                        // generated, takes the position and play state back.
                        String comeFromId = intent.getStringExtra("INTENT_KEY_COME_FROM_ID");
                        if (TextUtils.equals(comeFromId, VideoPlayerView.this.comeFromId)) {
                            position = intent.getIntExtra("INTENT_KEY_CURR_PLAY_POSITION", 0);
                            // The play state is inverted into pausedByBackground, so the next
                            // resume restarts playback only if the full-screen player was still
                            // playing.
                            pausedByBackground = !intent.getBooleanExtra("INTENT_KEY_CURR_PLAY_STATE", false);
                        }
                    } else if (TextUtils.equals("com.ixtero.android.PAUSE_ALL_PLAYING", intent.getAction())) {
                        if (videoView != null) {
                            pause();
                        }
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.ixtero.android.AUDIO_HAS_CHANGE");
            intentFilter.addAction("com.ixtero.android.QUIT_FULL_PLAY");
            intentFilter.addAction("com.ixtero.android.PAUSE_ALL_PLAYING");
            BroadcastUtil.registerLocal(broadcastReceiver, intentFilter);
        }
        // Refreshes the sound icon in case audioState changed while the view was detached.
        if (soundButton != null) {
            soundButton.setSelected(audioState == 1);
        }
    }

    /**
     * Generated when opening full screen and matched against incoming QUIT_FULL_PLAY broadcasts.
     */
    private String comeFromId;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_big_start: {
                // The big start button just forwards to the play/pause button.
                operateButton.performClick();
                break;
            }
            case R.id.iv_fast_forward: {
                int currPosition = videoView.getCurrentPosition();
                int allTime = videoView.getDuration();
                // Skips 15 s ahead, clamped to the duration: at 110000 of 120000 ms it seeks to
                // 120000.
                currPosition += 15000;
                position = Math.min(currPosition, allTime);
                videoView.seekTo(position);
                updateProgress();
                scheduleHideController();
                break;
            }
            case R.id.iv_fast_rewind: {
                int currPosition = videoView.getCurrentPosition();
                // Steps back 5 s, clamped to 0: at 3000 ms it seeks to 0.
                currPosition -= 5000;
                position = Math.max(currPosition, 0);
                videoView.seekTo(position);
                updateProgress();
                scheduleHideController();
                break;
            }
            case R.id.iv_operate: {
                if (operateButton.isSelected()) {
                    pause();
                } else {
                    // The start listener fires only for this button press, not for resumes from
                    // the background or from full screen.
                    if (playerListener != null) {
                        playerListener.onStart();
                    }
                    play();
                }
                scheduleHideController();
                break;
            }
            case R.id.iv_scale: {
                // In full screen the host context is cast to an Activity and finished. Otherwise a
                // fresh comeFromId is made and the full-screen player is opened with the current
                // position and playing state.
                if (fullScreen) {
                    ((Activity) getContext()).finish();
                } else {
                    if (imageInfo == null || TextUtils.isEmpty(imageInfo.getMediaSource())) {
                        return;
                    }
                    // The view's toString plus the current time makes the id differ between
                    // openings.
                    comeFromId = "" + this + System.currentTimeMillis();
                    JumpNavigator.openFullVideoPlayer(imageInfo, position, !stopped, comeFromId);
                }
                break;
            }
            case R.id.iv_sound: {
                soundButton.setSelected(!soundButton.isSelected());
                setVoiceVolume(soundButton.isSelected());
                scheduleHideController();
                break;
            }
            case R.id.layout_video:
            case R.id.video_view: {
                // Taps toggle the controller only when there is media; once shown, the controller
                // hides itself after 5 s.
                if (imageInfo == null || TextUtils.isEmpty(imageInfo.getMediaSource())) {
                    break;
                }
                if (controllerLayout.getVisibility() == VISIBLE) {
                    controllerLayout.setVisibility(GONE);
                } else {
                    controllerLayout.setVisibility(VISIBLE);
                    scheduleHideController();
                }
                break;
            }
            case R.id.layout_controller: {
                // Tapping the controller background hides it at once.
                controllerLayout.setVisibility(GONE);
                break;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
        super.onDetachedFromWindow();
        if (broadcastReceiver != null) {
            BroadcastUtil.unregisterLocal(broadcastReceiver);
            broadcastReceiver = null;
        }
        if (lifeCycleFragment != null) {
            lifeCycleFragment.removeListener(this);
            lifeCycleFragment = null;
        }
    }

    public void setControllerMarginBottom(int bottom) {
        // Only positive values are applied, and the existing layout params object is changed in
        // place.
        if (bottom > 0) {
            MarginLayoutParams layoutParams = (MarginLayoutParams) controllerLayout.getLayoutParams();
            layoutParams.bottomMargin = bottom;
        }
    }

    /**
     * In full-screen mode the scale button closes the host activity instead of opening a new
     * full-screen player.
     */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        scaleButton.setSelected(fullScreen);
    }

    public void setIvSoundVisibility(boolean visible) {
        soundVisible = visible;
        soundButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLayoutCoverVisibility(boolean visible) {
        layoutCoverEnabled = visible;
        coverLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void pause() {
        // Repeat calls do nothing, so a second pause keeps the position saved by the first.
        if (stopped) {
            return;
        }
        stopped = true;
        // Saving the position before pausing lets play() seek back to it.
        position = videoView.getCurrentPosition();
        videoView.pause();
        progressBar.setVisibility(GONE);
        operateButton.setSelected(false);
        screenIconView.setVisibility(VISIBLE);
        // The cover reappears only when enabled through setLayoutCoverVisibility.
        if (layoutCoverEnabled) {
            coverLayout.setVisibility(VISIBLE);
        }
    }

    public void setImageInfo(ImageInfo imageInfo) {
        // Binds the info and starts from position 0.
        bindImageInfo(imageInfo, 0);
    }

    public void bindImageInfo(ImageInfo newImageInfo, int position) {
        // Null is rejected with a toast, and the current binding stays.
        if (newImageInfo == null) {
            ToastUtils.show("imageInfo不能为null");
            return;
        }
        if (imageInfo != null) {
            // Rebinding the same source while it plays is ignored, so playback is not disturbed.
            // With the same source but paused, the new info and position replace the old ones.
            if (TextUtils.equals(newImageInfo.getMediaSource(), imageInfo.getMediaSource())) {
                if (videoView.isPlaying()) {
                    return;
                }
            }
        }
        this.imageInfo = newImageInfo;
        screenIconView.post(this::loadCoverImage);
        // The position is taken only when there is a source; without one, the sound button and
        // cover are hidden.
        if (!TextUtils.isEmpty(newImageInfo.getMediaSource())) {
            if (soundVisible) {
                soundButton.setVisibility(VISIBLE);
            }
            if (layoutCoverEnabled) {
                coverLayout.setVisibility(VISIBLE);
            }
            this.position = position;
        } else {
            soundButton.setVisibility(GONE);
            coverLayout.setVisibility(GONE);
        }
    }

    @Override
    public void onVisible(boolean firstVisible, boolean applySelf) {
        // Once a LazyFragment is set, its visibility changes take the place of the activity's
        // resume and pause.
        resumeFromBackground();
    }

    @Override
    public void onInvisible() {
        pauseForBackground();
    }

    /**
     * In milliseconds, last saved by a tick, a seek or a pause, so during playback it can lag the
     * player by up to a second.
     */
    public int getCurrPosition() {
        return position;
    }

    public boolean getPlayingState() {
        return !stopped;
    }

    /**
     * Fired just before play() when the user presses the play button.
     */
    public interface PlayerStartListener {
        void onStart();
    }

    public ImageInfo getmImageInfo() {
        return imageInfo;
    }

    /**
     * When true, reaching the end restarts playback instead of pausing.
     */
    public void setAutoReplay(boolean autoReplay) {
        this.autoReplay = autoReplay;
    }

    public void setBottomLayoutVisibility(boolean visible) {
        bottomLayout.setVisibility(visible ? VISIBLE : GONE);
    }


    private PlayerStartListener playerListener;

    public void setOnPlayerLintener(PlayerStartListener l) {
        this.playerListener = l;
    }

    public void setScaleVisibility(boolean visibile) {
        scaleButton.setVisibility(visibile ? VISIBLE : GONE);
    }
}
