/*
 * Wraps an HAEAudioPlayer that plays raw PCM bytes with a sample rate, channel count and Android
 * PCM encoding fixed at construction. prepare turns the encoding constant into a bit depth,
 * configures the player with it, and only then prepares it. playPcmData, pause, seek and release
 * each forward to the wrapped player.
 */
package com.huawei.hms.audioeditor.sdk.audio;

import android.media.AudioFormat;

import com.huawei.hms.audioeditor.sdk.HAEAudioPlayer;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

public class AudioPlayer {
    private int channelCount;

    private int sampleRate;

    private int encodingPcm;

    private HAEAudioPlayer player;

    /**
     * AudioPlayer constructor
     *
     * @param sampleRate sampleRate
     * @param channelCount channelCount
     * @param encodingPcm encodingPcm
     */
    public AudioPlayer(int sampleRate, int channelCount, int encodingPcm) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encodingPcm = encodingPcm;
        SmartLog.d("AudioPlayer", AudioUtils2.createBuilder("mSampleRate ").append(this.sampleRate).append(" mChannelCount")
            .append(this.channelCount).append(" mEncodingPcm ").append(this.encodingPcm).toString());
        player = new HAEAudioPlayer(40);
    }

    /**
     * playPcmData PlayPcmData
     *
     * @param audioPackage AudioPackage
     */
    public void playPcmData(byte[] audioPackage) {
        SmartLog.d("AudioPlayer", "call playPcmData");
        // Null input is logged and dropped, while an empty array is still passed on.
        if (audioPackage == null) {
            SmartLog.e("AudioPlayer", "playPcmData audioPackage == null");
            return;
        }
        player.playPcmData(audioPackage);
    }

    /**
     * pause Pause
     */
    public void pause() {
        if (this.player != null) {
            this.player.pause();
        }
    }

    /**
     * prepare Prepare
     *
     * @return whether the player was configured and prepared
     */
    public boolean prepare() {
        int encoding;
        // Maps the Android encoding constant to bits per sample: 8-bit PCM gives 8, 16-bit gives
        // 16 and float gives 32. Any other value falls back to 16.
        if (encodingPcm == AudioFormat.ENCODING_PCM_8BIT) {
            encoding = 8;
        } else if (encodingPcm == AudioFormat.ENCODING_PCM_16BIT) {
            encoding = 16;
        } else if (encodingPcm == android.media.AudioFormat.ENCODING_PCM_FLOAT) {
            encoding = 32;
        } else {
            encoding = 16;
        }
        // A nonzero result from setPlayConfig means configuration failed, so the player is never
        // prepared and prepare returns false.
        if (player.setPlayConfig(encoding, this.channelCount, this.sampleRate) != 0) {
            return false;
        }
        return this.player.prepare();
    }

    /**
     * setSeekEnabled; has no effect
     *
     * @param isSeek isSeek
     */
    public void setSeekEnabled(boolean isSeek) {
    }

    /**
     * Passes the flag straight to the wrapped player, whereas setSeekEnabled has no effect.
     */
    public void seek(boolean isSeek) {
        if (this.player != null) {
            this.player.setSeek(isSeek);
        }
    }

    /**
     * release Release
     */
    public void release() {
        if (this.player != null) {
            this.player.release();
        }
    }

}
