/*
 * Plays audio files by path through one static MediaPlayer. The constructor creates the player,
 * and getInstance runs the constructor lazily under a class lock. getInstance must therefore be
 * called before play, pause or setCompletionListener, which use the player without a null check.
 */
package app.common;

import android.media.MediaPlayer;

import java.io.IOException;

public final class RecentFiles {

    public static RecentFiles instance;
    public static MediaPlayer mediaPlayer;

    public RecentFiles() {
        mediaPlayer = new MediaPlayer();
    }

    public static RecentFiles getInstance() {
        if (instance == null) {
            synchronized (RecentFiles.class) {
                if (instance == null) {
                    instance = new RecentFiles();
                }
            }
        }
        return instance;
    }

    /**
     * 播放音乐
     */
    public static void play(String path) {
        try {
            // reset returns the player to its idle state, which setDataSource requires when an
            // earlier file was loaded.
            mediaPlayer.reset();
            //指定音频文件的路径
            mediaPlayer.setDataSource(path);
            // prepare blocks until the file is ready; an IOException is logged and the method
            // returns without starting playback.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        //播放音频
        mediaPlayer.start();

    }

    /**
     * 停止播放
     */
    public static void stop() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // Reset after stopping so the next play can load a new data source.
            mediaPlayer.reset();
        }
    }

    public static void setCompletionListener(MediaPlayer.OnCompletionListener completionListener) {
        mediaPlayer.setOnCompletionListener(completionListener);
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (completionListener != null) {
                        // The wrapper forwards null rather than the player, so listeners must not
                        // use their argument.
                        completionListener.onCompletion(null);
                    }
                }
            });
        }
    }

    /** Frees the player; the next getInstance makes a new one. */
    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        instance = null;
    }

    public static void pause() {
        mediaPlayer.pause();
    }
}
