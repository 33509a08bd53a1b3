package com.brameza.formatconver.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaInterface;
import cn.jzvd.JzvdStd;

/**
 * The preview player of the video tools (separation, speed, volume, rotation, GIF, frames): the
 * standard JiaoZi player, whose source loops when its JZDataSource asks for it. The screens hide
 * its own controls and drive it from their own play button, seek bar and timer, so it also offers
 * the members they call under the names they use.
 */
public class JZVideoPlayerStandardLoopVideo extends JzvdStd {
    /** Player states as the screens compare them. */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 5;
    public static final int STATE_PAUSE = 6;
    public static final int STATE_AUTO_COMPLETE = 7;
    public static final int STATE_ERROR = 8;

    /** The current state in the numbers above (Jzvd's own state); {@link #a} holds the same. */
    public int a = STATE_NORMAL;

    /** The media engine that plays the source; {@link #e} and {@link #mediaPlayer} are the same. */
    public JZMediaInterface mediaPlayer;
    public JZMediaInterface e;

    /** The player's start button, seek bar, full-screen button and time labels. */
    public View h;
    public View i;
    public View j;
    public View k;
    public View l;

    /** The cover image and the loading spinner. */
    public ImageView k0;
    public ImageView thumbImage;
    public ProgressBar loadingBar;

    public JZVideoPlayerStandardLoopVideo(Context context) {
        super(context);
    }

    public JZVideoPlayerStandardLoopVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Set after super.init so the aliases point at the views it created; they are set only
        // here, so a view Jzvd replaces later is not followed.
        h = startButton;
        i = progressBar;
        j = fullscreenButton;
        k = currentTimeTextView;
        l = totalTimeTextView;
        k0 = posterImageView;
        thumbImage = posterImageView;
        loadingBar = loadingProgressBar;
        // startVideo may put a new engine in mediaInterface, so these two are copied again there.
        mediaPlayer = mediaInterface;
        e = mediaPlayer;
    }

    /** Shows the source in the normal (not full-screen) window. */
    public void setUp(JZDataSource source) {
        setUp(source, SCREEN_NORMAL);
    }

    public void z(JZDataSource source) {
        setUp(source);
    }

    /** Prepares and plays the source that was set up. */
    public void start() {
        startVideo();
    }

    public void G() {
        startVideo();
    }

    @Override
    public void startVideo() {
        super.startVideo();
        // startVideo may set a new media engine up.
        mediaPlayer = mediaInterface;
        e = mediaPlayer;
    }

    public boolean isPlaying() {
        // Compares with this class's STATE_PLAYING, which setPlayerState writes into state on
        // every state change.
        return state == STATE_PLAYING;
    }

    public boolean isVideoPlaying() {
        return isPlaying();
    }

    public boolean T() {
        return isPlaying();
    }

    /** The play position in ms, 0 before the source plays. */
    public long getCurrentPosition() {
        return getCurrentPositionWhenPlaying();
    }

    public long getPlayPosition() {
        return getCurrentPositionWhenPlaying();
    }

    public long S() {
        return getCurrentPositionWhenPlaying();
    }

    /** Before the engine has started (it starts once the picture's surface is ready), Jzvd seeks there when it plays. */
    public void seekTo(long position) {
        // mMediaHandler stays null until the engine has started; the position is kept in
        // seekToInAdvance instead of being sent to it.
        if (mediaInterface.mMediaHandler == null) {
            seekToInAdvance = position;
            return;
        }
        mediaInterface.seekTo(position);
    }

    public void V(long position) {
        seekTo(position);
    }

    /** Steps back 1.25 s, as the screens' rewind button does on their other players. */
    public void U() {
        // Clamped at 0, so a rewind near the start goes to the start: at 800 ms it seeks to 0, not
        // -450.
        seekTo(Math.max(0L, getCurrentPositionWhenPlaying() - 1250));
    }

    /** Releases the media engine, as Jzvd.releaseAllVideos does for the current player. */
    public void release() {
        reset();
    }

    public void pause() {
        // Only a playing source is paused; a call while preparing, stopped or finished does
        // nothing.
        if (isPlaying()) {
            mediaInterface.pause();
            onStatePause();
        }
    }

    /** Pauses a playing source; resumes a paused one; plays a new or finished one. */
    public void togglePlayback() {
        if (state == STATE_PLAYING) {
            mediaInterface.pause();
            onStatePause();
        } else if (state == STATE_PAUSE) {
            mediaInterface.start();
            onStatePlaying();
        } else {
            // The normal, preparing, finished and error states all start the source again from the
            // beginning.
            startVideo();
        }
    }

    /** Playback speed, 1.0 being normal. */
    public void setSpeeding(float speed) {
        mediaInterface.setSpeed(speed);
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        setPlayerState(STATE_NORMAL);
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        setPlayerState(STATE_PREPARING);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        setPlayerState(STATE_PLAYING);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        setPlayerState(STATE_PAUSE);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        setPlayerState(STATE_AUTO_COMPLETE);
    }

    @Override
    public void onStateError() {
        super.onStateError();
        setPlayerState(STATE_ERROR);
    }

    private void setPlayerState(int value) {
        // Called after each super handler, so state ends with this class's number whatever super
        // set, and a stays equal to it.
        state = value;
        a = value;
    }
}
