/*
 * Streams raw PCM byte arrays to an Android AudioTrack using a producer, a consumer thread and a
 * write executor. startTrack must run first: it builds the track, starts it and launches playLoop
 * on a new thread. playPcm queues data and wakes that thread through the shared LOCK monitor.
 * playLoop cuts each queued array into writeBufferSize chunks and hands them to a single-thread
 * executor, which writes them to the track in order. release sets the released flag and interrupts
 * the loop thread, which ends by releasing the track.
 */
package com.huawei.hms.audioeditor.sdk.player;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.nio.ByteBuffer;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class PcmPlayer extends AudioOutputBase {
    private static final String TAG = "PcmPlayer";

    /**
     * Static, so one monitor is shared by every PcmPlayer instance, and each notifyAll wakes the
     * waiting loops of all players.
     */
    public static final Object LOCK = new Object();

    /**
     * Set by playPcm and releaseTrack to end the wait in playLoop, and cleared by the loop once it
     * wakes.
     */
    public volatile boolean dataReady = false;

    /**
     * When set, playLoop drops all queued data and then clears the flag itself.
     */
    public volatile boolean flushRequested = false;

    public volatile boolean paused = false;

    public volatile boolean released = false;

    public final Queue<byte[]> pcmQueue = new LinkedBlockingQueue<>();

    public AudioTrack audioTrack;

    public Thread playThread;

    public int writeBufferSize;

    public final int sampleRate;

    public final int channelCount;

    public final int bitDepth;

    public int minBufferSize;

    public final int frameSize;

    public final ExecutorService writeExecutor = Executors.newSingleThreadExecutor();

    /**
     * writeBufferSize is the bytes in frameDurationMs of audio, rounded up to whole frames; for
     * example 16-bit stereo at 44100 Hz over 3 ms gives 4 * 44100 * 3 / 1000 = 529.2, truncated to
     * 529, then padded to 532.
     */
    public PcmPlayer(int channelCount, int sampleRate, int bitDepth, int frameDurationMs) {
        this.channelCount = channelCount;
        this.sampleRate       = sampleRate;
        this.bitDepth         = bitDepth;
        this.minBufferSize    = 0;

        float frameBase = bitDepth / 8.0f * channelCount;
        frameSize       = (int) frameBase;
        SmartLog.d(TAG, LogTextBuilder.append("FRAME_BASE : ").append(frameSize).toString());
        writeBufferSize = (int) (frameBase * sampleRate * frameDurationMs / 1000.0f);
        if (writeBufferSize % frameSize != 0) {
            writeBufferSize = writeBufferSize + frameSize - writeBufferSize % frameSize;
        }
        SmartLog.d(TAG, LogTextBuilder.append("WriteBufferSize : ").append(writeBufferSize).toString());
    }

    public void playPcm(byte[] data) {
        // The play state is set even when the data below is rejected.
        setPlayState(8);
        if (data == null || data.length <= 0 || released) {
            return;
        }
        pcmQueue.offer(data);
        // Setting the flag before notifying keeps a wake-up from being missed, since the loop
        // checks it before each wait.
        dataReady = true;
        paused = false;
        synchronized (LOCK) {
            SmartLog.d(TAG, "playPcm notifyAll!");
            LOCK.notifyAll();
        }
    }

    public final void playLoop() {
        while (!released && !Thread.currentThread().isInterrupted()) {
            synchronized (LOCK) {
                while (!dataReady) {
                    try {
                        SmartLog.d(TAG, "playPcm wait!");
                        LOCK.wait();
                    } catch (InterruptedException e) {
                        SmartLog.d(TAG, "play Interrupted !");
                        // Interrupt means release was requested; queued audio is dropped and the
                        // track is released before the loop exits.
                        pcmQueue.clear();
                        releaseTrack();
                        return;
                    }
                }
            }
            // Cleared after leaving the lock, so data offered while this pass drains sets it again
            // and the next pass does not wait.
            dataReady = false;
            while (!pcmQueue.isEmpty()) {
                if (flushRequested) {
                    pcmQueue.clear();
                    flushRequested = false;
                    break;
                }
                // A pause leaves the remaining arrays in the queue until the next playPcm clears
                // the flag and wakes the loop.
                if (paused) {
                    SmartLog.d(TAG, "pausing...");
                    break;
                }
                byte[] bytes = pcmQueue.poll();
                byte[] audioData = new byte[writeBufferSize];
                if (bytes == null || bytes.length <= 0) {
                    continue;
                }
                // Large arrays are split into full chunks plus a remainder; for example 8000 bytes
                // with a 3528-byte buffer gives nCount 3 and lengths 3528, 3528 and 944.
                if (bytes.length > writeBufferSize) {
                    boolean div = bytes.length % writeBufferSize == 0;
                    int nCount = div ? (bytes.length / writeBufferSize) : (bytes.length / writeBufferSize + 1);
                    int offSet = 0;
                    for (int i = 0; i < nCount; i++) {
                        int length = i < nCount - 1 ? writeBufferSize : (div ? writeBufferSize : bytes.length % writeBufferSize);
                        // writes run asynchronously, so each chunk needs its own buffer
                        byte[] chunk = new byte[writeBufferSize];
                        System.arraycopy(bytes, offSet, chunk, 0, length);
                        offSet += length;
                        submitWrite(chunk, length);
                    }
                } else {
                    System.arraycopy(bytes, 0, audioData, 0, bytes.length);
                    submitWrite(audioData, bytes.length);
                }
            }
        }
        // Reached when released is set or the thread is interrupted outside the wait.
        releaseTrack();
    }

    /**
     * Returns false without starting the loop thread if the buffer size, the track constructor or
     * play() fails. The track and the thread are created only here.
     */
    public boolean startTrack() {
        int sampleRate = this.sampleRate;
        int channel    = channelCount == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        int format;
        switch (bitDepth) {
            case 16:
                format = AudioFormat.ENCODING_PCM_16BIT;
                break;
            case 8:
                format = AudioFormat.ENCODING_PCM_8BIT;
                break;
            case 32:
                format = AudioFormat.ENCODING_PCM_FLOAT;
                break;
            default:
                // Any other bit depth falls back to the default encoding.
                format = AudioFormat.ENCODING_DEFAULT;
        }

        // The larger of the platform minimum and any earlier value is kept, so calling this again
        // never shrinks the buffer; a negative error code from the platform leaves the result at
        // or below zero.
        this.minBufferSize = Math.max(AudioTrack.getMinBufferSize(sampleRate, channel, format), minBufferSize);
        if (this.minBufferSize <= 0) {
            SmartLog.e(TAG, LogTextBuilder.append(" AudioTrack.getMinBufferSize failed,mMinBufferSize is ")
                    .append(minBufferSize)
                    .toString());
            return false;
        }

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        AudioFormat audioFormat = new AudioFormat.Builder()
                .setSampleRate(sampleRate)
                .setEncoding(format)
                .setChannelMask(channel)
                .build();

        try {
            audioTrack = new AudioTrack(audioAttributes, audioFormat, minBufferSize,
                    AudioTrack.MODE_STREAM, AudioManager.AUDIO_SESSION_ID_GENERATE);
        } catch (IllegalArgumentException e) {
            SmartLog.e(TAG, LogTextBuilder.append("new AudioTrack failed ").append(e.getMessage()).toString());
            return false;
        }
        try {
            audioTrack.play();
            this.playThread = new Thread(this::playLoop);
            playThread.start();
            return true;
        } catch (IllegalStateException e) {
            SmartLog.e(TAG, LogTextBuilder.append("AudioTrack play failed ").append(e.getMessage()).toString());
            return false;
        }
    }

    private void writeToTrack(byte[] audioData, int length) {
        if (released) {
            return; 
        }
        if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
            // Float tracks use the ByteBuffer overload in blocking mode. Other tracks use the
            // byte-array write.
            if (bitDepth == 32) {
                audioTrack.write(ByteBuffer.wrap(audioData, 0, length), length, AudioTrack.WRITE_BLOCKING);
            } else {
                audioTrack.write(audioData, 0, length);
            }
        }
    }

    public final void releaseTrack() {
        if (audioTrack != null) {
            if (audioTrack.getState() != AudioTrack.STATE_UNINITIALIZED) {
                try {
                    audioTrack.stop();
                } catch (Exception e) {
                    SmartLog.e(TAG, LogTextBuilder.append("AudioTrack stop fail : ").append(e.getMessage()).toString());
                }
            }
            // The track is released even if stop() threw.
            audioTrack.release();

            synchronized (LOCK) {
                // Wakes any playLoop still waiting, so a thread blocked on LOCK does not stay
                // parked after the track is gone.
                dataReady = true;
                pcmQueue.clear();
                LOCK.notifyAll();
            }
        }
    }

    /**
     * The single-thread executor runs writes one at a time in submission order, so chunks reach
     * the track in sequence while playLoop moves on.
     */
    public final void submitWrite(byte[] audioData, int length) {
        writeExecutor.execute(() -> writeToTrack(audioData, length));
    }

    @Override
    public void release() {
        super.release();
        SmartLog.d(TAG, "release !");
        released = true;

        // The interrupt makes a waiting loop throw InterruptedException and release the track.
        // join waits up to 5 seconds for that.
        if (playThread != null) {
            playThread.interrupt();
            try {
                playThread.join(5000);
            } catch (InterruptedException e) {
                SmartLog.e(TAG, LogTextBuilder.append("release fail !").append(e.getMessage()).toString());
            }
        } else {
            // With no loop thread started, the track is released directly on the calling thread.
            releaseTrack();
        }
    }

}
