/*
 * A Builder supplies the output path, duration and callback. start creates the encoder and hands
 * an EncodeTask to TaskExecutor, writePcm fills a bounded queue, and startRecording marks input as
 * ended and hands off a FinishTask. encodeFrames moves queued frames into the encoder and pulls
 * packets until the stream ends, then counts down endLatch. awaitMuxerEnd waits on that latch,
 * releases the encoder and reports completion, while cancel stops the loop, deletes the file and
 * reports onFail.
 */
package com.huawei.hms.audioeditor.sdk.audio;

import android.util.Log;

import com.huawei.hms.audioeditor.sdk.bean.HAEAudioProperty;
import com.huawei.hms.audioeditor.sdk.engine.audio.HmcAudioEncoder;
import com.huawei.hms.audioeditor.sdk.engine.audio.HmcAudioSampleFormat;
import com.huawei.hms.audioeditor.sdk.util.FileUtil;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import app.text.PathJoiner;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queues PCM frames and encodes them into the output file on background tasks.
 **/

public class RecorderEngine {
    /**
     * RecordCallback Call back to the recording interface
     */
    public interface RecordCallback {
        /**
         * Called after encoding has ended and the encoder is released
         */
        void onStart();

        /**
         * Recording progress
         *
         * @param time time
         * @param duration duration
         */
        void onProgress(long time, long duration);

        /**
         * Recording was cancelled
         */
        void onFail();

    }

    /**
     * Builder
     *
     */
    public static class Builder {
        private String outputPath = "";

        /**
         * Given in milliseconds, then multiplied by 1000 in place by setBuilder before it is
         * reported through onProgress.
         */
        private long durationMs;

        private RecordCallback callback;

        public RecorderEngine build() {
            return new RecorderEngine().setBuilder(this);
        }

        /**
         * setOutputPath SetOutputPath
         *
         * @param outputPath OutputPath
         * @return this builder
         */
        public Builder setOutputPath(String outputPath) {
            this.outputPath = outputPath;
            return this;
        }

        /**
         * setDuration SetDuration
         *
         * @param durationMs DurationMs
         * @return this builder
         */
        public Builder setDuration(long durationMs) {
            this.durationMs = durationMs;
            return this;
        }

        /**
         * setCallback Callback Audio Recording
         *
         * @param callback Callback
         * @return this builder
         */
        public Builder setCallback(RecordCallback callback) {
            this.callback = callback;
            return this;
        }
    }

    /**
     * Expected spacing between writePcm timestamps; any larger gap is padded with zero bytes in
     * proportion to the frame size.
     */
    private static final long RECORD_INTERVAL_MS = 40L;

    private static final int RECORD_PCM_LENGTH = 10240;

    private final Object lock = new Object();

    private Builder builder;

    // encoder
    private HmcAudioEncoder encoder;

    // whether end
    private boolean inputEnded = false;

    private boolean muxerEnded = false;

    /**
     * Set only by cancel; it stops the encode loop at its next check and makes awaitMuxerEnd
     * return at once.
     */
    private boolean cancelled = false;

    /**
     * Advanced by ptsOffset once per received packet, so three packets at an offset of 23219 give
     * 69657.
     */
    private long muxTimeOffset;

    private long lastTimestamp;

    // Notifier of the start to end
    private CountDownLatch endLatch = new CountDownLatch(1);

    /**
     * Holds a frame the encoder refused as busy; it is resent before anything new is taken from
     * the queue.
     */
    private byte[] pendingFrame;

    /**
     * Becomes true at the first received packet and decides whether the final send is null or 4096
     * zero bytes.
     */
    private boolean hasOutput = false;

    /**
     * Bounded to 100 frames, so enqueue blocks the writing thread while the encode loop falls
     * behind.
     */
    private LinkedBlockingQueue<byte[]> frameQueue = new LinkedBlockingQueue<>(100);

    private long ptsOffset = 0;

    public static boolean isCancelled(RecorderEngine engine) {
        return engine.cancelled;
    }

    public static Builder getBuilder(RecorderEngine engine) {
        return engine.builder;
    }

    public static boolean setMuxerEnded(RecorderEngine engine, boolean muxerEnded) {
        engine.muxerEnded = muxerEnded;
        return muxerEnded;
    }

    /**
     * Sends queued frames to the encoder and drains its packets until input has ended or recording is cancelled.
     *
     * @param engine engine
     */
    public static void encodeFrames(RecorderEngine engine) {
        // Becomes true only on a final send made after output has appeared; from then on, an empty
        // queue leaves the loop through the error branch.
        boolean lastFrameSent = false;
        outer:
        while (!engine.cancelled) {
            // Spins without sleeping while the queue is empty and input is still open.
            if (engine.frameQueue.size() == 0 && !engine.inputEnded) {
                continue;
            }
            int size = engine.frameQueue.size();
            byte[] frame = null;
            // Input has ended and the queue is empty. Until a packet has come out, each pass sends
            // 4096 zero bytes; after that it sends null and marks the last frame as sent.
            if (size == 0 && !lastFrameSent) {
                lastFrameSent = engine.hasOutput;
                SmartLog.e("RecorderEngine", "last length end= " + lastFrameSent);
                HmcAudioEncoder audioEncoder = engine.encoder;
                if (!engine.hasOutput) {
                    frame = new byte[4096];
                }
                audioEncoder.sendFrame(frame);
            } else {
                if (engine.frameQueue.size() <= 0) {
                    SmartLog.w("RecorderEngine", "error :");
                    break;
                }
                // A held-back frame is sent before the queue is read, which keeps frames in order.
                byte[] pending = engine.pendingFrame;
                if (pending == null) {
                    try {
                        pending = engine.frameQueue.take();
                    } catch (InterruptedException ext) {
                        SmartLog.e("RecorderEngine", ext.getMessage());
                        pending = new byte[0];
                    }
                }
                int sendResult = engine.encoder.sendFrame(pending);
                // Result 0 clears the held frame and -2 keeps it for a resend. Any other result
                // leaves the field unchanged, so a held frame is retried and a freshly taken one
                // is not.
                if (sendResult != -2) {
                    if (sendResult == 0) {
                        engine.pendingFrame = null;
                    }
                } else {
                    // Encoder is busy; resend this frame next time
                    engine.pendingFrame = pending;
                }
            }
            // Drains every ready packet after each send; a null packet sends control back to the
            // outer loop.
            while (true) {
                if (engine.cancelled) {
                    break outer;
                }
                byte[] packet = engine.encoder.receivePacket();
                if (packet == null) {
                    continue outer;
                }
                // Only the packet's length is examined; each packet advances the time offset and
                // marks that output exists.
                engine.muxTimeOffset = engine.applyOffset(engine.muxTimeOffset);
                engine.hasOutput = true;
                // An empty packet marks the end of the stream
                if (packet.length == 0) {
                    break outer;
                }
            }
        }
        // The latch is counted down after any exit. The encoder is released here only when
        // cancelled; otherwise awaitMuxerEnd releases it.
        engine.muxerEnded = true;
        if (engine.cancelled) {
            engine.encoder.release();
        }
        SmartLog.d("RecorderEngine", "Audio Muxer End");
        if (engine.muxerEnded) {
            engine.endLatch.countDown();
        }
    }

    /**
     * Waits for encoding to end, releases the encoder and reports completion.
     *
     * @param engine engine
     */
    public static void awaitMuxerEnd(RecorderEngine engine) {
        // A cancelled recording never waits; the encode task releases the encoder.
        if (engine.cancelled) {
            return;
        }
        try {
            // An interruption is logged, and the encoder is still released afterwards.
            engine.endLatch.await();
        } catch (InterruptedException ext) {
            SmartLog.i("RecorderEngine", "wait interrupted");
        }
        engine.encoder.release();
        // Reports full progress, duration over duration, then calls onStart, skipping both if
        // cancel ran during the wait.
        if (engine.builder.callback != null && !engine.cancelled) {
            engine.builder.callback.onProgress(engine.builder.durationMs, engine.builder.durationMs);
            engine.builder.callback.onStart();
        }
        SmartLog.i("RecorderEngine", "Muxer End");
    }

    public void cancel() {
        // A recording whose input has already ended keeps its file and gets no onFail.
        if (cancelled || inputEnded) {
            return;
        }
        cancelled = true;
        File delFile = new File(builder.outputPath);
        if (delFile.exists()) {
            SmartLog.d("RecorderEngine", "interrupt delete file : " + delFile.delete());
        }
        if (builder.callback != null) {
            Log.d("RecorderEngine", " builder.callback.onRecordFail() 1");
            builder.callback.onFail();
        }
    }

    public void start(HAEAudioProperty haeAudioProperty) {
        try {
            // An IOException from creating the encoder or preparing the folder cancels the
            // recording, which deletes the file and reports onFail.
            encoder = HmcAudioEncoder.create(builder.outputPath, haeAudioProperty.getEncodeFormat(),
                HmcAudioSampleFormat.HMC_SAMPLE_FMT_S16, haeAudioProperty.getSampleRate(),
                haeAudioProperty.getChannels(), 128 * 1000L);

            FileUtil.createParentFolderAndDeleteExits(builder.outputPath);
            // Open a thread to poll and write the data of pcm audio frame
            TaskExecutor.getInstance().execute(new EncodeTask(this));
        } catch (IOException ex) {
            SmartLog.e("RecorderEngine", AudioUtils2.createBuilder("IO Exception :").append(ex.getMessage()).toString());
            cancel();
        }
    }

    public void writePcm(byte[] data, long timeStamp) {
        // If the data is not null
        if (data == null || data.length == 0 || cancelled) {
            return;
        }

        // Example: a gap of 120 ms with 4096 bytes gives rst = (120-40)*4096/40 = 8192, which is
        // no full 10240-byte chunk and 8192 bytes of silence.
        long offset = timeStamp - this.lastTimestamp;
        // lastTimestamp is 0 before the first frame and after startRecording, so the first frame's
        // whole timestamp counts as the gap.
        if (offset > RECORD_INTERVAL_MS) {
            int rst = (int) ((offset - RECORD_INTERVAL_MS) * data.length / RECORD_INTERVAL_MS);
            SmartLog.i("RecorderEngine",
                PathJoiner.begin("Add Empty To Audio:", timeStamp, "/").append(this.lastTimestamp).append("/")
                    .append(rst).toString());
            int num = rst / RECORD_PCM_LENGTH;
            // Add empty data to the queue in chunks of 10240 bytes
            for (int i = 0; i < num; i++) {
                enqueue(new byte[RECORD_PCM_LENGTH]);
            }
            // Enqueue the remaining empty bytes
            int mod = rst % RECORD_PCM_LENGTH;
            if (mod != 0) {
                enqueue(new byte[mod]);
            }
        }
        this.lastTimestamp = timeStamp;

        synchronized (lock) {
            if (data.length > 0) {
                if (this.ptsOffset == 0) {
                    this.ptsOffset = 23219L;
                }
                // With two expected channels, convertChannels only clones the data, so the queued
                // array is a copy of the caller's buffer.
                byte[] dstData = convertChannels(data, 2, 16);
                enqueue(dstData);
            }
        }
    }

    /**
     * Only expChannels 1 changes the data, writing each 16-bit sample or each 8-bit byte twice.
     * For example, [a, b] at 16 bits becomes [a, b, a, b].
     */
    private byte[] convertChannels(byte[] data, int expChannels, int bitDepth) {
        byte[] dstData = data.clone();
        if (expChannels == 1) {
            if (bitDepth == 16) {
                // monaural 16bit
                byte[] temp = new byte[dstData.length * 2];
                // Expects an even length. Each odd i copies the same pair as the i before it, so
                // every sample pair appears twice in a row.
                for (int i = 0; i < dstData.length; i++) {
                    if (i % 2 == 0) {
                        temp[i * 2 + 0] = dstData[i + 0];
                        temp[i * 2 + 1] = dstData[i + 1];
                    } else {
                        temp[i * 2 + 0] = dstData[i - 1];
                        temp[i * 2 + 1] = dstData[i + 0];
                    }
                }
                dstData = temp;
            }

            if (bitDepth == 8) {
                // monaural 8bit
                byte[] temp = new byte[dstData.length * 2];
                for (int i = 0; i < dstData.length; i++) {
                    temp[i * 2 + 0] = dstData[i];
                    temp[i * 2 + 1] = dstData[i];
                }
                dstData = temp;
            }
        }
        return dstData;
    }

    public void enqueue(byte[] data) {
        int mod = data.length;
        // Frames over 20000 bytes are split into pieces of at most 20000 bytes, so 45000 bytes are
        // queued as 20000, 20000 and 5000.
        if (mod > 20000) {
            int i = 0;
            while (i <= mod) {
                int end = Math.min(mod - i, 20000);
                byte[] temdata = new byte[end];
                System.arraycopy(data, i, temdata, 0, end);
                i += 20000;
                try {
                    frameQueue.put(temdata);
                } catch (InterruptedException ext) {
                    SmartLog.e("RecorderEngine", ext.getMessage());
                }
            }
        } else {
            try {
                frameQueue.put(data);
            } catch (InterruptedException ext) {
                SmartLog.e("RecorderEngine", ext.getMessage());
            }
        }
    }

    /**
     * Marks input as ended, which starts the final sends in encodeFrames and turns cancel into a
     * no-op. It acts at most once and never after cancel.
     */
    public void startRecording() {
        this.lastTimestamp = 0;
        if (this.inputEnded || this.cancelled) {
            return;
        }
        this.inputEnded = true;
        TaskExecutor.getInstance().execute(new FinishTask(this));
    }

    /**
     * Adds ptsOffset to the given time and clamps a negative result to 0.
     */
    private long applyOffset(long origin) {
        long pts = origin + this.ptsOffset;
        if (pts < 0) {
            pts = 0;
        }
        return pts;
    }

    /**
     * setBuilder
     *
     * @param builder Builder
     * @return Recording
     */
    public RecorderEngine setBuilder(Builder builder) {
        // Scales the builder's own field, so a second build from the same builder multiplies the
        // duration by 1000 again.
        builder.durationMs *= 1000;
        this.builder = builder;
        return this;
    }
}
