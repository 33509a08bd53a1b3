package recorder;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * Stands in for the recorder library's audio settings (not served): what the microphone is read
 * with.
 */
public final class AudioSettings {
    private AudioSettings() {
    }

    /** 16-bit PCM from the microphone; channelConfig is AudioFormat.CHANNEL_IN_MONO (16) or _STEREO (12). */
    public static final class AudioFormatConfig {
        public final int audioSource = MediaRecorder.AudioSource.MIC;
        public final int encoding = AudioFormat.ENCODING_PCM_16BIT;
        public final int channelConfig;
        public final int sampleRate;

        public AudioFormatConfig(int channelConfig, int sampleRate) {
            this.channelConfig = channelConfig;
            this.sampleRate = sampleRate;
        }

        public int channels() {
            return channelConfig == AudioFormat.CHANNEL_IN_MONO ? 1 : 2;
        }
    }
}
