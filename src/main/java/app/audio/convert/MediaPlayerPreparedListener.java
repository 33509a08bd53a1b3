/*
 * Starts playback as soon as a MediaPlayer is prepared and turns on looping, so the audio repeats
 * until something else stops it.
 */
package app.audio.convert;

import android.media.MediaPlayer;

import com.brameza.formatconver.ui.activity.audio.AudioAccompanyActivity;
import com.brameza.formatconver.ui.activity.audio.AudioNoiseReductionActivity;
import com.brameza.formatconver.ui.activity.audio.AudioStepActivity;
import com.brameza.formatconver.ui.activity.audio.AudioZipActivity;

/**
 * 共用的 MediaPlayer 准备监听器，{@link #variant} 区分所属页面。
 * 行为：准备就绪后自动播放并循环。
 */
public final class MediaPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * Selects a branch for each screen, but every branch calls start and setLooping(true) in the
     * same way, so this value does not change what happens to the player.
     */
    public final int variant;
    public MediaPlayerPreparedListener(int v) { this.variant = v; }

    @Override
    public void onPrepared(MediaPlayer mp) {
        switch (variant) {
            case 0: { int x = AudioAccompanyActivity.DEFAULT_INDEX; mp.start(); mp.setLooping(true); break; }
            case 1: { int x = AudioNoiseReductionActivity.INITIAL_STATE; mp.start(); mp.setLooping(true); break; }
            case 2: { int x = AudioStepActivity.NONE; mp.start(); mp.setLooping(true); break; }
            default: { int x = AudioZipActivity.DEFAULT_VALUE; mp.start(); mp.setLooping(true); break; }
        }
    }
}
