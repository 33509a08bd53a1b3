/*
 * Buffers incoming PCM bytes into whole chunks of about frameDurationMs, optionally converts them
 * to 16-bit stereo at a target rate, passes them to the subclass's processFrame, and offers
 * convertToOutput to turn the results back into the caller's format. configure must succeed before
 * processPcm does anything, and the subclass must set enabled; until both hold, the input comes
 * back untouched. Bytes that do not fill a whole chunk are kept in pendingBytes for the next call.
 * release posts a usage event covering the time since the first processed buffer and frees both
 * converters, which are rebuilt on demand afterward.
 */
package com.huawei.hms.audioeditor.sdk;

import com.huawei.hms.audioeditor.sdk.engine.audio.HmcAudioFrameConverter;
import com.huawei.hms.audioeditor.sdk.engine.audio.HmcAudioSampleFormat;
import com.huawei.hms.audioeditor.sdk.hianalytics.impl.HianalyticsEventAudioAbility;
import com.huawei.hms.audioeditor.sdk.hianalytics.info.EventAudioAbilityInfo;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

/**
 * The base class of the audio streaming effect API.
 *
 */
public abstract class BaseEffectStreamAbs {
    private static final String logTag = "BaseEffectStreamAbs";

    /**
     * Wall-clock millis of the first buffer processed since the last release; reported as the
     * start time of the event.
     */
    protected long startTime;

    protected String functionModule;

    protected EventAudioAbilityInfo eventInfo;

    protected int bitDepth;

    protected int channels;

    protected int sampleRate;

    /**
     * Tail of earlier input, in the caller's format, shorter than one chunk; null when the last
     * call ended exactly on a chunk boundary.
     */
    private byte[] pendingBytes;

    /**
     * Set by subclasses when a valid effect is configured; processPcm passes data through while
     * this is false.
     */
    protected boolean enabled;

    /**
     * True only after the most recent configure call succeeded.
     */
    protected boolean ready;

    private HmcAudioFrameConverter inputConverter;

    private HmcAudioFrameConverter outputConverter;

    protected int targetSampleRate = 48000;

    protected boolean needsConversion = false;

    /**
     * True until processPcm handles a buffer, and true again after release posts its event; it
     * guards both the start timestamp and the event.
     */
    protected boolean awaitingStart = true;

    protected int frameDurationMs = 40;

    /**
     * Bytes in one engine frame of 16-bit stereo at the target rate, which subclasses may
     * override; 7680 = 48000 / 1000 * 40 ms * 2 channels * 2 bytes.
     */
    protected int frameBytes = 7680;

    /**
     * Input bytes taken per chunk, in the caller's format; equals frameBytes when no conversion is
     * needed.
     */
    private int chunkBytes = 7680;

    /**
     * The converters take U8, S16 or float samples; configure() lets no other depth through.
     */
    private HmcAudioSampleFormat getInputSampleFormat() {
        switch (bitDepth) {
            case 8:
                return HmcAudioSampleFormat.HMC_SAMPLE_FMT_U8;
            case 16:
                return HmcAudioSampleFormat.HMC_SAMPLE_FMT_S16;
            case 32:
                return HmcAudioSampleFormat.HMC_SAMPLE_FMT_FLT;
            default:
                return HmcAudioSampleFormat.HMC_SAMPLE_FMT_S16;
        }
    }

    public int configure(int depth, int ch, int rate, int defaultTargetRate) {
        // Cleared first, so a rejected format leaves the stream passing data through instead of
        // running on stale settings.
        ready = false;

        if (depth != 8 && depth != 16 && depth != 32) {
            return 1001;
        }
        if (!isSupportedChannelCount(ch)) {
            return 1002;
        }
        if (rate != 7350 && rate != 8000 && rate != 11025 && rate != 12000 && rate != 16000 && rate != 22050
                && rate != 24000 && rate != 32000 && rate != 44100 && rate != 48000 && rate != 64000
                && rate != 88200 && rate != 96000) {
            return 1003;
        }

        bitDepth = depth;
        channels = ch;
        sampleRate = rate;

        // The fast path applies only when the input already matches the engine format: stereo,
        // 16-bit, at the target rate.
        if (rate == defaultTargetRate && ch == 2
                && depth == 16) {
            needsConversion = false;
            chunkBytes = frameBytes;
        } else {
            needsConversion = true;
            // Chunk size for frameDurationMs of input; e.g. 16000 Hz mono 16-bit gives 16000 /
            // 1000 * 40 * 1 * 2 = 1280 bytes.
            chunkBytes = (int) (rate / 1000.0F * frameDurationMs
                    * ch * (depth / Byte.SIZE));
            targetSampleRate = defaultTargetRate;

            initInputConverter();
            initOutputConverter();
            // Returns 1004, with ready still false, if either converter could not be created.
            if (inputConverter == null || outputConverter == null) {
                return 1004;
            }
        }

        ready = true;
        return 0;
    }

    public boolean isSupportedChannelCount(int count) {
        return count == 1 || count == 2;
    }

    public byte[] processPcm(byte[] pcmData) {
        if (!ready || !enabled || pcmData == null) {
            SmartLog.d(logTag, "processPcm return !");
            return pcmData;
        }

        if (awaitingStart) {
            startTime = System.currentTimeMillis();
            awaitingStart = false;
        }

        int originalLen = pcmData.length;
        byte[] pendingArray = pendingBytes;
        byte[] mergedData;

        if (pendingArray == null || pendingArray.length == 0) {
            mergedData = new byte[pcmData.length];
            System.arraycopy(pcmData, 0, mergedData, 0, pcmData.length);
        } else {
            mergedData = new byte[originalLen + pendingArray.length];
            System.arraycopy(pendingArray, 0, mergedData, 0, pendingArray.length);
            System.arraycopy(pcmData, 0, mergedData, pendingBytes.length, pcmData.length);
        }

        // Only whole chunks go on. E.g. with 1280-byte chunks, 300 pending bytes plus 2000 new
        // ones make 2300: one 1280-byte chunk is processed and 1020 bytes are kept for the next
        // call.
        int framesCount = mergedData.length / chunkBytes;
        int processedLen = chunkBytes * framesCount;
        if (processedLen != mergedData.length) {
            pendingBytes = new byte[mergedData.length - processedLen];
            System.arraycopy(mergedData, processedLen, pendingBytes, 0, pendingBytes.length);
        } else {
            pendingBytes = null;
        }

        int realBufferLen = chunkBytes * framesCount;
        byte[] realBuffer = new byte[realBufferLen];
        System.arraycopy(mergedData, 0, realBuffer, 0, realBufferLen);

        // When less than one chunk has built up, everything stays pending and null is returned
        // rather than the input.
        if (realBufferLen == 0) {
            SmartLog.e(logTag, "processPcm， pcmData is null");
            return null;
        }

        byte[] result = null;
        if (needsConversion) {
            // release frees the converters, so they are rebuilt here from the last configured
            // format.
            if (inputConverter == null) {
                initInputConverter();
            }
            byte[] converted = inputConverter.convert(realBuffer);
            if (converted == null) {
                SmartLog.e(logTag, "after convert, byteOfConvert is null");
            } else {
                result = converted.clone();
            }
        } else {
            result = realBuffer;
        }

        return processFrame(result);
    }

    @KeepOriginal
    public void release() {
        // The event is posted only if a buffer was processed since the last release; awaitingStart
        // is then reset so the next stream gets a fresh start time.
        if (!awaitingStart) {
            long endTime = System.currentTimeMillis();
            if (eventInfo == null) {
                eventInfo = new EventAudioAbilityInfo();
            }
            eventInfo.setStartTime(startTime);
            eventInfo.setEndTime(endTime);
            HianalyticsEventAudioAbility
                    .postEvent(eventInfo, functionModule, "stream");
            awaitingStart = true;
        }
        if (inputConverter != null) {
            inputConverter.release();
            inputConverter = null;
        }
        if (outputConverter != null) {
            outputConverter.release();
            outputConverter = null;
        }
    }

    private void initOutputConverter() {

        if (outputConverter != null) {
            outputConverter.release();
            outputConverter = null;
        }
        HmcAudioSampleFormat inputFormat = getInputSampleFormat();
        // Reverses the input converter, going from 16-bit stereo at targetSampleRate back to the
        // caller's depth, rate and channel count.
        outputConverter = HmcAudioFrameConverter.create(HmcAudioSampleFormat.HMC_SAMPLE_FMT_S16,
                targetSampleRate, 2, inputFormat, sampleRate,
                channels);
    }

    /**
     * Subclasses call this on processed frames when needsConversion is set; it returns a copy of
     * the converter output, or null if conversion yields nothing.
     */
    public byte[] convertToOutput(byte[] processed) {
        if (outputConverter == null) {
            initOutputConverter();
        }

        byte[] byteOfConvert;

        byteOfConvert = outputConverter.convert(processed);
        if (byteOfConvert == null) {
            SmartLog.e(logTag, "after convert, byteOfConvert is null");
            return null;
        }
        return byteOfConvert.clone();
    }

    /**
     * Receives whole chunks, already in 16-bit stereo at targetSampleRate when needsConversion is
     * set; its return value is what processPcm returns.
     */
    public abstract byte[] processFrame(byte[] pcmFrame);

    private void initInputConverter() {
        if (inputConverter != null) {
            inputConverter.release();
            inputConverter = null;
        }
        HmcAudioSampleFormat inputFormat = getInputSampleFormat();
        inputConverter = HmcAudioFrameConverter.create(inputFormat, sampleRate, channels,
                HmcAudioSampleFormat.HMC_SAMPLE_FMT_S16, targetSampleRate,
                2);
    }

}
