package recorder;

import android.media.AudioRecord;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stands in for the recorder library's transport (not served): pulls PCM from a source into a
 * stream and hands each chunk to a listener, for a live waveform.
 */
public final class RecordTransport {
    private RecordTransport() {
    }

    /** Hears each chunk read from the microphone, on the recording thread. */
    public interface ChunkListener {
        void onChunk(short[] samples, int count);
    }

    public static final class RecordListener {
        public final AudioSource.PcmSource source;
        public final ChunkListener listener;

        public RecordListener(AudioSource.PcmSource source, ChunkListener listener) {
            this.source = source;
            this.listener = listener;
        }

        /** Reads while the source is enabled, writing little-endian 16-bit samples to out. */
        public void start(OutputStream out) throws IOException {
            source.enabled = true;
            AudioRecord audioRecord = source.open();
            short[] samples = new short[source.bufferSize / 2];
            byte[] bytes = new byte[samples.length * 2];
            try {
                while (source.enabled) {
                    int count = audioRecord.read(samples, 0, samples.length);
                    if (count <= 0) {
                        continue;
                    }
                    for (int i = 0; i < count; i++) {
                        bytes[i * 2] = (byte) samples[i];
                        bytes[i * 2 + 1] = (byte) (samples[i] >> 8);
                    }
                    out.write(bytes, 0, count * 2);
                    if (listener != null) {
                        listener.onChunk(samples, count);
                    }
                }
            } finally {
                audioRecord.stop();
                audioRecord.release();
            }
        }

        public void stop() {
            source.enabled = false;
        }
    }
}
