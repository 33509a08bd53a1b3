/*
 * Turns an audio file into fixed-size PCM chunks for callers that ask for audio by timestamp.
 * prepare creates the decoder and computes the chunk size, which is 40 ms of 44.1 kHz 16-bit
 * stereo audio. getPcmDataUseCache then serves chunks from pcmQueue and calls decoder.decodeFrame
 * until a chunk appears or decoding is marked finished. Decoded frames arrive through the static
 * onPcmDecoded hook, and assemblePcm cuts them into chunks, keeping a partly filled fortyMsBuffer
 * and its fill level pendingBytes between calls. A timestamp jump larger than the requested
 * duration, or a call to seekTo, triggers a decoder seek that drops the queue and the buffer.
 */
package com.huawei.hms.audioeditor.sdk.engine.audio;

import android.media.MediaFormat;

import com.huawei.hms.audioeditor.sdk.bean.HAEAudioFormat;
import com.huawei.hms.audioeditor.sdk.codec.CodecLogUtil;
import com.huawei.hms.audioeditor.sdk.util.FileUtil;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 音频解码器实现类
 *
 */
public class AudioDecodeEngine {
    private String filePath;
    private AudioExtractor audioExtractor;
    private String tempFilePath;

    // 音频文件格式
    private String mime;
    // 位深度
    private int bitDepth;

    private String tag = "AudioDecode";

    // 声道数
    private int channelCount;
    private HmcAudioDecoder decoder;
    private HmcAudioFrameConverter frameConverter;

    // 解码是否结束
    private volatile boolean decodeFinished;

    private long totalDuration;
    private MediaFormat mediaFormat;
    /**
     * Holds completed chunks in order, oldest first, each sized by the chunk size in force when it
     * was filled; each fetch takes one chunk and a seek clears the queue.
     */
    private LinkedBlockingQueue<byte[]> pcmQueue = new LinkedBlockingQueue<>();
    // 是否需要seek
    private volatile boolean seekPending = false;
    private long seekPositionUs = 0L;

    // 保存剩余的字节数组，用于拼接到下一次对输入的fortyMsBuffer
    private byte[] fortyMsBuffer;

    // 剩余字节数组的长度
    private int pendingBytes = 0;

    private int sampleRate;

    // 上一个输入位置的时间戳
    private long lastInputTimeMs = 0L;

    // 40毫秒数据的字节数
    private int sizeOfFortyMs;

    // 一个采样的字节数，保证40毫秒数据的长度可以被整除
    private int oneSampleSize;

    private final IAudioDecodeCallback decodeCallback;

    private float speed = 1.0f;

    /**
     * Chunk size at speed 1.0, set by prepare; setSpeed always scales from this value rather than
     * from the current size, so repeated speed changes do not compound.
     */
    private BigDecimal baseSizeOfFortyMs = new BigDecimal(40);

    @KeepOriginal
    public AudioDecodeEngine(String filePath) {
        // Appending hashCode gives each engine instance its own log tag, so interleaved logs from
        // several engines can be told apart.
        tag += hashCode();
        SmartLog.d(tag, "create AudioDecodeEngine");
        this.decodeCallback = new DecodeCallbackImpl(this);
        this.filePath = filePath;
        // For an invalid file the extractor stays null; prepare repeats this check and returns
        // false before it touches the extractor.
        if (!FileUtil.checkFileValid(this.filePath)) {
            return;
        }
        audioExtractor = new AudioExtractor(this.filePath);

        mediaFormat = audioExtractor.getFormat();
        // A file without an audio format only logs here; prepare then leaves mime null.
        if (mediaFormat == null) {
            SmartLog.e(tag, "file does not have audioFormat");
        }
    }

    // 供解码回调使用，将解码出的pcm拼接为40毫秒数据
    public static void onPcmDecoded(AudioDecodeEngine engine, byte[] pcm, long timeUs) {
        // Appends the frame to the chunk being built; the timestamp plays no part in assembly.
        engine.assemblePcm(pcm);
    }

    @KeepOriginal
    public void done() {
        SmartLog.d(tag, "AudioDecode done");
        try {
            // The flag is set first so that a decode loop which checks it stops after its current
            // pass.
            decodeFinished = true;
            if (audioExtractor != null) {
                audioExtractor.extractor.release();
            }

            if (frameConverter != null) {
                frameConverter.release();
            }

            if (decoder != null) {
                decoder.unInit();
                // Nulling the decoder stops a second done call from uninitialising it again.
                decoder = null;
            }
            FileUtil.deleteFile(tempFilePath);
        } catch (Exception e) {
            SmartLog.e(tag, e.getMessage());
        }
    }

    /**
     * 根据时间戳获取40毫秒的pcm数据
     *
     * @param timeMs       时间戳
     * @param durationTime 时长
     * @return pcm byte[]
     */
    @KeepOriginal
    public synchronized byte[] getPcmDataUseCache(long timeMs, long durationTime) {
        SmartLog.d(tag, "getPcmDataUseCache timeMs is " + timeMs + " durationTime is " + durationTime);
        if (timeMs < 0) {
            timeMs = 0;
        }
        // totalDuration is compared against the request in microseconds; a request past the end
        // returns null to signal that playback has reached the end.
        if (timeMs * 1000 > totalDuration) {
            SmartLog.e(tag, "timeMs * 1000 > mExtractor.getDurationTime()");
            // 当前播放到音频结尾，则结束
            return null;
        }
        // A request counts as continuous playback when it lies within durationTime of the previous
        // one. For example, with the last request at 1000 ms and durationTime 40, a request for
        // 1040 continues from the queue, while a request for 2000 schedules a seek to 2,000,000
        // us.
        if (Math.abs(timeMs - lastInputTimeMs) > durationTime) {
            SmartLog.e(tag, CodecLogUtil.createLogBuilder("Math.abs(timeMs - mLastInputTimeMs is ")
                    .append(Math.abs(timeMs - lastInputTimeMs)).append(" durationTime * mSpeed is ")
                    .append(durationTime * speed).toString());
            SmartLog.e(tag, "Math.abs(timeMs  - mLastInputTimeMs) > durationTime,need seek, timeMs is " + timeMs + " ,mLastInputTimeMs is "
                    + lastInputTimeMs);
            seekPending = true;
            seekPositionUs = timeMs * 1000;
        }
        lastInputTimeMs = timeMs;

        // 处理seek
        if (seekPending) {
            SmartLog.d(tag, "one: performanceTriggeredBySeekTo");
            decoder.seekTo(seekPositionUs);
            fortyMsBuffer = new byte[sizeOfFortyMs];
            pendingBytes = 0;
            pcmQueue.clear();
            seekPending = false;
            decodeFinished = false;
        }
        // Chunks left over from an earlier decodeFrame that produced more than one are served
        // before any new decoding.
        byte[] byteTemp = pollPcmFromQueue();
        if (byteTemp != null) {
            SmartLog.d(tag, "getAudioPackageFromQueue is not empty");
            return byteTemp;
        }
        try {
            // The loop exits in three cases: a chunk is queued, decodeFinished becomes true, or
            // decodeFrame throws; the last two fall through to return null.
            while (true) {
                long startTime = System.currentTimeMillis();
                decoder.decodeFrame();
                byte[] audioPackage = pollPcmFromQueue();
                if (audioPackage != null) {
                    SmartLog.d(tag, "getPcmDataUseCache: return audioPackage");
                    return audioPackage;
                }
                if (decodeFinished) {
                    break;
                }
            }

        } catch (Exception e) {
            SmartLog.e(tag, CodecLogUtil.createLogBuilder("getPcm error : ").append(e.getMessage()).toString());
        }
        SmartLog.w(tag, "getPcmDataUseCache return: null");
        return null;
    }

    /**
     * Must run before getPcmDataUseCache and setSpeed, which depend on the decoder, fortyMsBuffer,
     * oneSampleSize and baseSizeOfFortyMs set here. Returns whether the probed file info reports
     * valid audio.
     */
    @KeepOriginal
    public synchronized boolean prepare() {
        SmartLog.d(tag, "prepare");
        if (!FileUtil.checkFileValid(filePath)) {
            return false;
        }
        // 创建解码器
        decoder = new HmcAudioDecoder(filePath, this.decodeCallback);

        if (mediaFormat == null) {
            SmartLog.e(tag, "does not have mediaFormat");
        } else {
            mime = mediaFormat.getString(MediaFormat.KEY_MIME);
        }

        totalDuration = audioExtractor.getDurationTime();
        HAEAudioFormat fileInfo = HmcAudioEncoder.getAudioInfo(filePath);
        // The output format is fixed at 44.1 kHz, 16-bit stereo whatever the source is, so the
        // getters report these values once prepare has run.
        sampleRate = 44100;
        bitDepth = 16;
        channelCount = 2;
        // When the extractor reports no duration, the length probed by getAudioInfo is used
        // instead.
        if (totalDuration == 0) {
            totalDuration = fileInfo.getDuration();
        }
        SmartLog.d(tag, CodecLogUtil.createLogBuilder("isValidInitWithFfmpeg  mBitDepth is ").append(bitDepth)
                .append(" rate is ").append(sampleRate).append(" channels is ").append(channelCount).toString());

        boolean isValid = fileInfo.isValidAudio();
        BigDecimal rate = new BigDecimal(Double.toString(sampleRate));
        BigDecimal channel = new BigDecimal(Double.toString(channelCount));
        BigDecimal bit_depth = new BigDecimal(Double.toString(bitDepth));
        BigDecimal time = new BigDecimal(Double.toString(40));
        BigDecimal bite = new BigDecimal(Double.toString(8));
        BigDecimal second = new BigDecimal(Double.toString(1000));
        // Bytes per chunk are rate times channels times bits times 40 ms, divided by 8 bits per
        // byte and by 1000 ms per second: 44100 x 2 x 16 x 40 / 8 / 1000 = 7056.
        sizeOfFortyMs = rate.multiply(channel).multiply(bit_depth).multiply(time).divide(bite).divide(second, 2, BigDecimal.ROUND_HALF_UP).intValue();

        baseSizeOfFortyMs = new BigDecimal(Double.toString(sizeOfFortyMs));
        // One sample frame across all channels is 2 bytes x 2 channels = 4 bytes; chunk sizes are
        // kept a multiple of it so that no chunk splits a frame.
        oneSampleSize = bitDepth / 8 * channelCount;
        int remainder = sizeOfFortyMs % oneSampleSize;
        if (remainder != 0) {
            SmartLog.e(tag, "mSizeOfFortyMs % mOneSampleSize is not zero ,is " + remainder);
            // Rounds up to the next whole frame; 7056 is already a multiple of 4, so this step
            // only changes anything if the format values change.
            sizeOfFortyMs = sizeOfFortyMs + oneSampleSize - remainder;
        }
        SmartLog.d(tag, CodecLogUtil.createLogBuilder("mSizeOfFortyMs is ").append(sizeOfFortyMs)
                .append(" mOneSampleSize is ").append(oneSampleSize).append("mChannelCount is ").append(channelCount)
                .append("mBitDepth is ").append(bitDepth).append(" remainders ").append(remainder).toString());
        fortyMsBuffer = new byte[sizeOfFortyMs];
        SmartLog.d(tag, CodecLogUtil.createLogBuilder("channelCount is ").append(channelCount).toString());
        if (sampleRate == 44100) {
            if (channelCount == 1) { // 44.1khz S16 单声道
            } else {
                // 44.1khz S16 双声道
            }
        }
        return isValid;
    }

    @KeepOriginal
    public synchronized void seekTo(long timeMs) {
        // Only records the target, and the decoder seek happens inside the next fetch. Setting
        // lastInputTimeMs stops that fetch from treating the same time as a jump and scheduling
        // the seek a second time.
        seekPending = true;
        seekPositionUs = timeMs * 1000;
        lastInputTimeMs = timeMs;
        SmartLog.d(tag, "seekTo timeMs is " + timeMs);
    }

    @KeepOriginal
    public void setSpeed(float speed) {
        this.speed = speed;
        BigDecimal tempSpeed = new BigDecimal(Double.toString(this.speed));
        // Scales the base size and truncates: speed 1.1 gives 7761.6, which becomes 7761, and its
        // remainder of 1 against 4 raises the size to 7764.
        this.sizeOfFortyMs = baseSizeOfFortyMs.multiply(tempSpeed).intValue();
        int remainder = sizeOfFortyMs % oneSampleSize;

        if (remainder != 0) {
            SmartLog.e(tag, "mSizeOfFortyMs % mOneSampleSize is not zero ,is " + remainder);
            sizeOfFortyMs = sizeOfFortyMs + oneSampleSize - remainder;
        }
        // Bytes still pending in the old buffer are carried over and reassembled at the new
        // chunk size.
        byte[] pending = Arrays.copyOf(fortyMsBuffer, pendingBytes);
        // Because the old partial chunk is fed back through assemblePcm at the new size, a smaller
        // size can queue whole chunks from it at once.
        fortyMsBuffer = new byte[sizeOfFortyMs];
        pendingBytes = 0;
        if (pending.length > 0) {
            assemblePcm(pending);
        }
        SmartLog.d(tag, CodecLogUtil.createLogBuilder("setSpeed, mSizeOfFortyMs is ").append(sizeOfFortyMs)
                .append(" speed is ").append(speed).toString());
    }

    // 供解码回调使用，设置解码是否结束
    public static boolean setDecodeFinished(AudioDecodeEngine engine, boolean finished) {
        // Returns the value passed in, so a caller can set and test the flag in one expression.
        engine.decodeFinished = finished;
        return finished;
    }

    private byte[] pollPcmFromQueue() {
        if (pcmQueue.size() != 0) {
            return pcmQueue.poll();
        } else {
            return null;
        }
    }

    /**
     * assemble decoded frames to forty-millisecond
     *
     * @param byteTemp decoded audio frame
     */
    private void assemblePcm(byte[] byteTemp) {
        // 如果原始的byteTemp长度大于40ms，则需要重新拼接之前剩下的pendingBytes的bytes
        if (byteTemp.length > sizeOfFortyMs) {
            SmartLog.d(tag, CodecLogUtil.createLogBuilder("byteTemp.length > mSizeOfFortyMs, byteTemp.length is ")
                    .append(byteTemp.length).append(" mIncreaseSizeOfmFortyMsBytes is ").append(pendingBytes).toString());
            // A worked case at chunk size 7056: a 16000-byte frame with 1000 bytes pending first
            // spends 6056 bytes to complete the buffer. It then cuts 9944 / 7056 = 1 full chunk
            // and keeps the last 2888 bytes as the new partial chunk.
            int increaseSizeOfByteTemp = 0;
            int offsetOfByteTemp = byteTemp.length;
            // 如果上一次剩有字节
            int increaseSizeOfmFortyMs = pendingBytes;
            if (pendingBytes > 0) {
                // These are the bytes still needed to complete the partial chunk, and they are
                // taken from the start of the frame.
                int restBytesOf40 = fortyMsBuffer.length - pendingBytes;
                System.arraycopy(byteTemp, increaseSizeOfByteTemp, fortyMsBuffer, increaseSizeOfmFortyMs, restBytesOf40);
                pcmQueue.add(fortyMsBuffer);
                offsetOfByteTemp = byteTemp.length - restBytesOf40;
                increaseSizeOfByteTemp += restBytesOf40;
                fortyMsBuffer = new byte[sizeOfFortyMs];
                pendingBytes = 0;
            }
            int countOfFortyMs = offsetOfByteTemp / sizeOfFortyMs;
            SmartLog.d(tag, "countOfFortyMs is " + countOfFortyMs);
            for (int i = 0; i < countOfFortyMs; i++) {
                // Stops early if the whole frame has been used, so no copy reads past its end.
                if (increaseSizeOfByteTemp == byteTemp.length) {
                    SmartLog.e(tag, "increaseSizeOfByteTemp == byteTemp.length");
                    break;
                }
                System.arraycopy(byteTemp, increaseSizeOfByteTemp, fortyMsBuffer, 0, sizeOfFortyMs);
                pcmQueue.add(fortyMsBuffer);
                fortyMsBuffer = new byte[sizeOfFortyMs];
                increaseSizeOfByteTemp += sizeOfFortyMs;
            }
            // What is left is shorter than one chunk and becomes the start of the next buffer.
            pendingBytes = byteTemp.length - increaseSizeOfByteTemp;
            if (pendingBytes > 0) {
                System.arraycopy(byteTemp, increaseSizeOfByteTemp, fortyMsBuffer, 0, pendingBytes);
            }
            SmartLog.d(tag, CodecLogUtil.createLogBuilder("AudioSpeed poll 40 Ms bytes ,mIncreaseSizeOfmFortyMsBytes:")
                    .append(pendingBytes).toString());
            return;
        }

        SmartLog.d(tag, CodecLogUtil.createLogBuilder("mIncreaseSizeOfmFortyMsBytes is ").append(pendingBytes)
                .append(",byteTemp.length is ").append(byteTemp.length).toString());

        // 如果小于40ms，则缓存住
        int increaseSizeOfFortyMsBuffer = pendingBytes;
        // A frame no larger than a chunk takes one of three paths, chosen by comparing it with the
        // free space. For example, at chunk size 7056 with 1000 bytes pending, a 4096-byte frame
        // is simply appended and pending becomes 5096.
        if (fortyMsBuffer.length - increaseSizeOfFortyMsBuffer > byteTemp.length) {
            System.arraycopy(byteTemp, 0, fortyMsBuffer, increaseSizeOfFortyMsBuffer, byteTemp.length);
            increaseSizeOfFortyMsBuffer += byteTemp.length;
            pendingBytes = increaseSizeOfFortyMsBuffer;
            SmartLog.d(tag, CodecLogUtil.createLogBuilder(" assembling 40 Ms bytes ,mIncreaseSizeOfmFortyMsBytes:")
                    .append(pendingBytes).toString());
        } else if (fortyMsBuffer.length - increaseSizeOfFortyMsBuffer == byteTemp.length) {

            // In the exact-fit case, a 4096-byte frame with 2960 bytes pending completes the
            // chunk, which is queued and replaced with an empty buffer.
            System.arraycopy(byteTemp, 0, fortyMsBuffer, increaseSizeOfFortyMsBuffer, byteTemp.length);
            increaseSizeOfFortyMsBuffer += byteTemp.length;
            pendingBytes = increaseSizeOfFortyMsBuffer;
            pcmQueue.add(fortyMsBuffer);

            fortyMsBuffer = new byte[sizeOfFortyMs];
            increaseSizeOfFortyMsBuffer = 0;
            pendingBytes = increaseSizeOfFortyMsBuffer;
            SmartLog.d(tag, CodecLogUtil.createLogBuilder("one assembled 40 Ms bytes ,mIncreaseSizeOfmFortyMsBytes:")
                    .append(pendingBytes).toString());
        } else {
            // In the overflow case, a 4096-byte frame with 5096 bytes pending puts 1960 bytes into
            // the current chunk and queues it, then starts a new buffer with the other 2136 bytes.
            int restBytesOf40 = fortyMsBuffer.length - increaseSizeOfFortyMsBuffer;
            SmartLog.d(tag, "restBytesOf40 is " + restBytesOf40);
            // 超过剩余空间，填满当前40ms数据后，剩余数据保存到新的缓冲区
            System.arraycopy(byteTemp, 0, fortyMsBuffer, pendingBytes, restBytesOf40);
            increaseSizeOfFortyMsBuffer = 0;
            pcmQueue.add(fortyMsBuffer);
            fortyMsBuffer = new byte[sizeOfFortyMs];
            System.arraycopy(byteTemp, restBytesOf40, fortyMsBuffer, increaseSizeOfFortyMsBuffer, byteTemp.length - restBytesOf40);
            pendingBytes = increaseSizeOfFortyMsBuffer + byteTemp.length - restBytesOf40;
            SmartLog.d(tag, CodecLogUtil.createLogBuilder("two assembled 40 Ms bytes ,mIncreaseSizeOfmFortyMsBytes:")
                    .append(pendingBytes).toString());
        }
    }

    @KeepOriginal
    public int getBitDepth() {
        return bitDepth;
    }

    @KeepOriginal
    public int getChannelCount() {
        return channelCount;
    }

    /**
     * Uses the same unit as the end check in getPcmDataUseCache, where it is compared with
     * milliseconds times 1000.
     */
    @KeepOriginal
    public long getDurationTime() {
        return totalDuration;
    }

    @KeepOriginal
    public String getMime() {
        return mime;
    }

    @KeepOriginal
    public int getSampleRate() {
        return sampleRate;
    }
}
