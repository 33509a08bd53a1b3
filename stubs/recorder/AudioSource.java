package recorder;

import android.media.AudioRecord;

/**
 * Stands in for the recorder library's audio sources (not served): the microphone read through
 * the platform's AudioRecord.
 */
public final class AudioSource {
    private AudioSource() {
    }

    /** PCM from the microphone with the given settings; pulled while enabled. */
    public static final class PcmSource {
        public final AudioSettings.AudioFormatConfig config;
        public final int bufferSize;
        public volatile boolean enabled = true;

        public PcmSource(AudioSettings.AudioFormatConfig config) {
            this.config = config;
            int minSize = AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.encoding);
            this.bufferSize = minSize > 0 ? minSize : 4096;
        }

        /** A started AudioRecord, ready to be read. */
        public AudioRecord open() {
            AudioRecord audioRecord = new AudioRecord(config.audioSource, config.sampleRate, config.channelConfig, config.encoding, bufferSize);
            audioRecord.startRecording();
            return audioRecord;
        }
    }
}
