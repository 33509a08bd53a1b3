package recorder;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * Stands in for the recorder library's WAV recorder (not served): PCM after a 44-byte RIFF header
 * whose sizes are filled in when the recording stops.
 */
public final class WavRecorder extends AudioRecorder {
    private static final int HEADER_SIZE = 44;

    public WavRecorder(RecordTransport.RecordListener transport, File file) {
        super(transport, file);
    }

    @Override
    protected void writeStart(OutputStream out) throws IOException {
        out.write(header(0));
    }

    @Override
    public void stopRecording() throws IOException {
        super.stopRecording();
        long dataSize = Math.max(0, file.length() - HEADER_SIZE);
        try (RandomAccessFile wav = new RandomAccessFile(file, "rw")) {
            wav.seek(0);
            wav.write(header(dataSize));
        }
    }

    private byte[] header(long dataSize) {
        AudioSettings.AudioFormatConfig config = transport.source.config;
        int channels = config.channels();
        int sampleRate = config.sampleRate;
        int byteRate = sampleRate * channels * 2;
        byte[] h = new byte[HEADER_SIZE];
        put(h, 0, "RIFF");
        putInt(h, 4, (int) (dataSize + 36));
        put(h, 8, "WAVE");
        put(h, 12, "fmt ");
        putInt(h, 16, 16);
        putShort(h, 20, 1);
        putShort(h, 22, channels);
        putInt(h, 24, sampleRate);
        putInt(h, 28, byteRate);
        putShort(h, 32, channels * 2);
        putShort(h, 34, 16);
        put(h, 36, "data");
        putInt(h, 40, (int) dataSize);
        return h;
    }

    private static void put(byte[] h, int at, String text) {
        for (int i = 0; i < text.length(); i++) {
            h[at + i] = (byte) text.charAt(i);
        }
    }

    private static void putInt(byte[] h, int at, int value) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) (value >> (8 * i));
        }
    }

    private static void putShort(byte[] h, int at, int value) {
        h[at] = (byte) value;
        h[at + 1] = (byte) (value >> 8);
    }
}
