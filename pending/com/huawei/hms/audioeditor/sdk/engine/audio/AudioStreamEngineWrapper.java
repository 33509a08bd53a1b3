/*
 * Wraps an audio stream engine so that each effect call converts PCM to the engine's working
 * sample rate, runs the effect, and converts the result back. Each effect holds its own convertor,
 * used for both the forward and the reverse step, except pitch shift, which converts with its own
 * convertor and reverses through the background-music one. Audio-adjustment output is cut into 40
 * ms blocks of 44.1 kHz 16-bit stereo PCM. A carry buffer and a queue hold these blocks, and each
 * call hands back at most one block. release frees the five convertors but not the wrapped engine.
 */
package com.huawei.hms.audioeditor.sdk.engine.audio;

import android.util.Log;

import com.huawei.hms.audioeditor.sdk.HAEAudioStreamEngine;
import com.huawei.hms.audioeditor.sdk.VoiceTypeCommon;
import com.huawei.hms.audioeditor.sdk.bean.AudioVoiceMorphingParam;
import com.huawei.hms.audioeditor.sdk.logging.StringBuilderHelper;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * 音频流处理引擎的包装类
 *
 */
public class AudioStreamEngineWrapper {
    private static final String TAG = "AudioEngineWrapper";
    /**
     * Does all the actual effect processing; the constructor refuses null, so every later call can
     * use it without a check.
     */
    private final HAEAudioStreamEngine mAudioStreamEngine;
    /**
     * Does the 48 kHz forward conversion for pitchShiftApply; that method's result is reversed by
     * mVoiceMorphBgmConvertor.
     */
    private final Audio44K48KConvertor mPitchShiftConvertor;
    private final Audio44K48KConvertor mSoundGroundConvertor;
    private final Audio44K48KConvertor mSpaceRenderConvertor;
    /**
     * The only convertor that targets 16 kHz; it is built from the AudioSample that describes the
     * expected 44.1 kHz input.
     */
    private final Audio16KConvertor mVoiceMorphConvertor;
    private final Audio44K48KConvertor mVoiceMorphBgmConvertor;
    /**
     * 2560 bytes.
     */
    private static final int VOICE_MORPH_FRAME_SIZE = 1280 * 2;

    // 7680
    // 转48000后，40ms数据的字节长度。
    private static final int SIZE_OF_48K_FORTY_MS = 1920 * 4;

    // 7056
    private static final int FORTY_MS_PCM_LENGTH = 1764 * 4;

    /**
     * Number of bytes already written into mArrayOfFortyMsPcm. After any call to
     * assembleFrameToFortyMilliseconds it is between 0 and 7055.
     */
    private int mIncreaseSizeOfmFortyMsBytes = 0;

    /**
     * Holds 44.1 kHz 16-bit stereo PCM. 1764 sample frames * 4 bytes = 7056 bytes, which is 40 ms.
     */
    private byte[] mArrayOfFortyMsPcm = new byte[FORTY_MS_PCM_LENGTH];

    /**
     * Finished 7056-byte blocks waiting to be returned. It is filled by
     * assembleFrameToFortyMilliseconds and drained one block per call by getAudioPcmFromQueue, so
     * blocks can pile up when inputs are large.
     */
    private final LinkedBlockingQueue<AudioFrameObject> mQueueAudioFO = new LinkedBlockingQueue<>();

    @KeepOriginal
    public AudioStreamEngineWrapper(HAEAudioStreamEngine audioStreamEngine) {
        if (audioStreamEngine == null) {
            throw new IllegalArgumentException("audioStreamEngine can't be empty");
        }
        this.mAudioStreamEngine = audioStreamEngine;

        // 44100 -> 48000
        mPitchShiftConvertor = new Audio44K48KConvertor();
        mSoundGroundConvertor = new Audio44K48KConvertor();
        mSpaceRenderConvertor = new Audio44K48KConvertor();

        // 44100 -> 16000
        AudioSample mAudioSample = new AudioSample(HmcAudioSampleFormat.HMC_SAMPLE_FMT_S16, 44100, 2);
        mVoiceMorphConvertor = new Audio16KConvertor(mAudioSample);
        mVoiceMorphBgmConvertor = new Audio44K48KConvertor();
    }

    /**
     * assemble decoded frames to forty-millisecond
     *
     * @param byteTemp decoded audio frame
     * @return byte[]
     */
    private byte[] assembleFrameToFortyMilliseconds(byte[] byteTemp) {
        // 如果原始的byteTemp长度大于40ms，则需要重新拼接之前剩下的bytes
        if (byteTemp.length > FORTY_MS_PCM_LENGTH) {
            // Splits byteTemp into whole 7056-byte blocks, first finishing any partly filled block
            // from earlier calls. Whatever is left over is kept in mArrayOfFortyMsPcm for the next
            // call.
            SmartLog.d(TAG,
                    StringBuilderHelper.createLogBuilder("byteTemp.length > mSizeOfFortyMs, byteTemp.length is ").append(byteTemp.length)
                            .append(" mIncreaseSizeOfmFortyMsBytes is ").append(mIncreaseSizeOfmFortyMsBytes).toString());

            // byteTempOffset is the read position in byteTemp; bigByteTempOffset is how many bytes
            // are left to cut into whole blocks.
            int byteTempOffset = 0;
            int bigByteTempOffset = byteTemp.length;

            // 如果上一次剩有字节
            if (mIncreaseSizeOfmFortyMsBytes > 0) {
                // backup is the number of bytes needed to complete the partial block. Example:
                // 3000 bytes carried and a 10000-byte input give backup 4056, which leaves 5944
                // bytes.
                int backup = mArrayOfFortyMsPcm.length - mIncreaseSizeOfmFortyMsBytes;
                System.arraycopy(byteTemp, byteTempOffset, mArrayOfFortyMsPcm, mIncreaseSizeOfmFortyMsBytes, backup);
                mQueueAudioFO.add(new AudioFrameObject(0, mArrayOfFortyMsPcm, 16, 2, 44100));

                bigByteTempOffset = byteTemp.length - backup;
                byteTempOffset += backup;

                // A fresh array is allocated after each enqueue, so the next fill goes into a new
                // array, not the one just passed to the AudioFrameObject.
                mArrayOfFortyMsPcm = new byte[FORTY_MS_PCM_LENGTH];
                mIncreaseSizeOfmFortyMsBytes = 0;
            }
            // Example with nothing carried and a 15000-byte input: 15000 / 7056 = 2 blocks, the
            // offset ends at 14112, and 888 bytes are carried over.
            int countOfFortyMs = bigByteTempOffset / FORTY_MS_PCM_LENGTH;
            SmartLog.d(TAG, "countOfFortyMs is " + countOfFortyMs);
            for (int i = 0; i < countOfFortyMs; i++) {
                if (byteTempOffset == byteTemp.length) {
                    SmartLog.e(TAG, "increaseSizeOfByteTemp == byteTemp.length");
                    break;
                }
                System.arraycopy(byteTemp, byteTempOffset, mArrayOfFortyMsPcm, 0, FORTY_MS_PCM_LENGTH);
                mQueueAudioFO.add(new AudioFrameObject(0, mArrayOfFortyMsPcm, 16, 2, 44100));
                mArrayOfFortyMsPcm = new byte[FORTY_MS_PCM_LENGTH];
                byteTempOffset += FORTY_MS_PCM_LENGTH;
            }

            // The tail after the last whole block becomes the new carry, and it is always shorter
            // than one block.
            mIncreaseSizeOfmFortyMsBytes = byteTemp.length - byteTempOffset;
            if (mIncreaseSizeOfmFortyMsBytes > 0) {
                System.arraycopy(byteTemp, byteTempOffset, mArrayOfFortyMsPcm, 0, mIncreaseSizeOfmFortyMsBytes);
            }
            // Only one chunk is returned per call, even if several were queued. The rest wait for
            // later calls.
            return getAudioPcmFromQueue();
        } else {
            SmartLog.d(TAG,
                    StringBuilderHelper.createLogBuilder("mIncreaseSizeOfmFortyMsBytes is ").append(mIncreaseSizeOfmFortyMsBytes)
                            .append(",byteTemp.length is ").append(byteTemp.length).toString());

            // 如果小于40ms，则缓存住
            if (mArrayOfFortyMsPcm.length - mIncreaseSizeOfmFortyMsBytes > byteTemp.length) {
                System.arraycopy(byteTemp, 0, mArrayOfFortyMsPcm, mIncreaseSizeOfmFortyMsBytes, byteTemp.length);
                mIncreaseSizeOfmFortyMsBytes += byteTemp.length;
                return getAudioPcmFromQueue();
            } else if (mArrayOfFortyMsPcm.length - mIncreaseSizeOfmFortyMsBytes == byteTemp.length) {
                System.arraycopy(byteTemp, 0, mArrayOfFortyMsPcm, mIncreaseSizeOfmFortyMsBytes, byteTemp.length);
                mIncreaseSizeOfmFortyMsBytes += byteTemp.length;
                mQueueAudioFO.add(new AudioFrameObject(0, mArrayOfFortyMsPcm, 16, 2, 44100));
                mArrayOfFortyMsPcm = new byte[FORTY_MS_PCM_LENGTH];
                mIncreaseSizeOfmFortyMsBytes = 0;

                SmartLog.d(TAG,
                        StringBuilderHelper.createLogBuilder("one assembled 40 Ms bytes ,mIncreaseSizeOfmFortyMsBytes:").append(mIncreaseSizeOfmFortyMsBytes)
                                .toString());
                return getAudioPcmFromQueue();
            } else {
                // The input overflows the block. Example: 6000 carried and 4096 in give
                // restBytesOf40 = 1056, which completes one block, and 3040 bytes start the next.
                int restBytesOf40 = mArrayOfFortyMsPcm.length - mIncreaseSizeOfmFortyMsBytes;
                SmartLog.d(TAG, "restBytesOf40 is " + restBytesOf40);

                // 超过剩余空间，填满当前40ms数据后，剩余数据保存到新的缓冲区
                System.arraycopy(byteTemp, 0, mArrayOfFortyMsPcm, mIncreaseSizeOfmFortyMsBytes, restBytesOf40);
                mQueueAudioFO.add(new AudioFrameObject(0, mArrayOfFortyMsPcm, 16, 2, 44100));

                mArrayOfFortyMsPcm = new byte[FORTY_MS_PCM_LENGTH];
                System.arraycopy(byteTemp, restBytesOf40, mArrayOfFortyMsPcm, 0, byteTemp.length - restBytesOf40);
                mIncreaseSizeOfmFortyMsBytes = byteTemp.length - restBytesOf40;
                return getAudioPcmFromQueue();
            }
        }
    }

    /**
     * Returns the bytes of the oldest queued block, or null when none is ready. Callers see null
     * while input is still being buffered.
     */
    private byte[] getAudioPcmFromQueue() {
        if (mQueueAudioFO.size() != 0) {
            return mQueueAudioFO.poll().getBytes();
        } else {
            return null;
        }
    }

    /**
     * Audio effect adjustment algorithm interface
     *
     * @param pcmData origin data
     * @return after processed pcm data
     */
    @KeepOriginal
    public byte[] audioAdjustApply(byte[] pcmData) {
        // A null input returns null without touching the carry buffer or the queue.
        if (pcmData == null) {
            SmartLog.e(TAG, "pcmData == null");
            return null;
        }
        // The engine's output length is not fixed, so it is re-blocked here. Every non-null result
        // is one 7056-byte block, which may come from an earlier call's data.
        return assembleFrameToFortyMilliseconds(mAudioStreamEngine.processAudioAdjustment(pcmData));
    }

    /**
     * Change sound algorithm interface
     *
     * @param originalPcm      origin pcm
     * @param voiceTypeCommons Type of sound
     * @return pcm after pitchShift processed
     */
    @KeepOriginal
    public byte[] pitchShiftApply(byte[] originalPcm, VoiceTypeCommon voiceTypeCommons) {
        // A null input is rejected before any convertor state changes.
        if (originalPcm == null) {
            SmartLog.e(TAG, "pitchShiftApply originalPcm == null");
            return null;
        }

        // The convertor may return null or a length other than one 40 ms block; both cases end the
        // call with null below.
        byte[] convertTo48000 = mPitchShiftConvertor.startConvert(originalPcm);
        // The effect path below expects exactly one 40 ms chunk at 48 kHz: 1920 frames * 4 bytes =
        // 7680 bytes. Any other length is refused so the pipeline is not fed partial data.
        if (convertTo48000 == null || convertTo48000.length != SIZE_OF_48K_FORTY_MS) {
            SmartLog.e(TAG, "convertTo48000.length is not " + SIZE_OF_48K_FORTY_MS);
            return null;
        }

        // The effect is re-initialised only when it is not set up yet or the voice type changed.
        // Re-initialising on every call would reset its state for each chunk.
        if (!mAudioStreamEngine.isVoiceMorphBgmInitialized() || !(mAudioStreamEngine.getAudioVoiceMorphingParam().equals(new AudioVoiceMorphingParam(voiceTypeCommons)))) {
            SmartLog.i(TAG, "initVoiceMorphBgm");
            // A new parameter object is built from voiceTypeCommons and handed to the engine, so
            // the next equality check compares against this voice type.
            mAudioStreamEngine.initVoiceMorphBgm(new AudioVoiceMorphingParam(voiceTypeCommons));
        }

        // needConvert is false because the input was already converted to 48 kHz above. The result
        // is still reversed through the background-music convertor.
        return voiceMorphBgmApply(convertTo48000, false);
    }

    /**
     * Releases all five convertors. The engine given to the constructor is left for its owner to
     * release.
     */
    @KeepOriginal
    public void release() {
        mPitchShiftConvertor.release();
        mSoundGroundConvertor.release();
        mSpaceRenderConvertor.release();

        // 声音转换为16000
        mVoiceMorphConvertor.release();

        // 声音转换为48000
        mVoiceMorphBgmConvertor.release();
    }

    /**
     * Null input gives null. Any volume other than exactly 1.0f goes to the engine, which returns
     * a separate result.
     */
    @KeepOriginal
    public synchronized byte[] setVolume(byte[] audioPackage, float volume) {
        if (audioPackage == null) {
            Log.e(TAG, "audioPackage == null");
            return null;
        }
        // At a volume of exactly 1.0 the input array itself is returned, with no processing.
        if (volume == 1.0f) {
            Log.d(TAG, "no need to set Volume");
            return audioPackage;
        }
        return mAudioStreamEngine.processVolumeChange(audioPackage, volume);
    }

    /**
     * A null input, or a failed 48 kHz conversion, gives null.
     */
    @KeepOriginal
    public byte[] soundGroundApply(byte[] audioPackage) {
        if (audioPackage == null) {
            SmartLog.e(TAG, "soundGroundApply audioPackage == null");
            return null;
        }
        // Converts to 48 kHz, processes, then reverses through the same convertor. The caller gets
        // audio back at the original rate.
        byte[] soundGround_48K = mSoundGroundConvertor.startConvert(audioPackage);
        if (soundGround_48K == null) {
            SmartLog.e(TAG, "soundGround_48K is null");
            return null;
        }
        // The log below reads after_soundGround_48k.length, so this call relies on the engine
        // returning a non-null array.
        byte[] after_soundGround_48k = mAudioStreamEngine.processSoundGround(soundGround_48K);
        SmartLog.d(TAG,
                StringBuilderHelper.createLogBuilder("before soundGround ,pcmData length is ").append(soundGround_48K.length).append(", after soundGround, is ")
                        .append(after_soundGround_48k.length).toString());
        return mSoundGroundConvertor.reverse(after_soundGround_48k);
    }

    @KeepOriginal
    public byte[] spaceRenderApply(byte[] audioPackage) {
        // Uses spaceLabel 8 by default.
        return spaceRenderApply(audioPackage, 8);
    }

    /**
     * A null input, or a failed 16 kHz conversion, gives null; otherwise the processed audio is
     * converted back by the same convertor.
     */
    @KeepOriginal
    public byte[] voiceMorphApply(byte[] audioPackage) {
        if (audioPackage == null) {
            SmartLog.e(TAG, "voiceMorphApply audioPackage == null");
            return null;
        }

        // Voice morph runs at 16 kHz through its own convertor, built for 44.1 kHz 16-bit stereo
        // input.
        byte[] convertToDestSample = mVoiceMorphConvertor.startConvert(audioPackage);
        if (convertToDestSample == null) {
            SmartLog.e(TAG, "convertToDestSample.length is null");
            return null;
        }

        // The engine works on the 16 kHz data; reverse then brings it back to the convertor's
        // source format.
        byte[] voiceMorph = mAudioStreamEngine.processVoiceMorph(convertToDestSample);
        return mVoiceMorphConvertor.reverse(voiceMorph);
    }

    /**
     * When needConvert is false, audioPackage must already be at the engine's rate. In both cases
     * the result is reversed through mVoiceMorphBgmConvertor.
     */
    @KeepOriginal
    public byte[] voiceMorphBgmApply(byte[] audioPackage, boolean needConvert) {
        if (audioPackage == null) {
            SmartLog.e(TAG, "voiceMorphApply audioPackage == null");
            return null;
        }
        // 需要时先转换采样率
        if (needConvert) {
            audioPackage = mVoiceMorphBgmConvertor.startConvert(audioPackage);
        }
        // Input was checked for null above, so this only catches a failed conversion.
        if (audioPackage == null) {
            SmartLog.e(TAG, "convertToDestSample.length is null");
            return null;
        }

        byte[] voiceMorph = mAudioStreamEngine.processVoiceMorphBgm(audioPackage);
        // 变声后转换回原来的采样率

        return mVoiceMorphBgmConvertor.reverse(voiceMorph);
    }

    /**
     * spaceLabel is passed to the engine unchanged; the one-argument overload supplies 8.
     */
    @KeepOriginal
    public byte[] spaceRenderApply(byte[] audioPackage, int spaceLabel) {

        if (audioPackage == null) {
            SmartLog.e(TAG, "spaceRenderApply audioPackage == null");
            return null;
        }

        // If space rendering is not initialised, the input is returned as it is, without
        // conversion.
        if (!mAudioStreamEngine.isSpaceRenderInitialized()) {
            return audioPackage;
        }

        // Conversion and reverse both use mSpaceRenderConvertor, so audio comes back at the rate
        // it arrived in.
        byte[] convert48000 = mSpaceRenderConvertor.startConvert(audioPackage);
        if (convert48000 == null) {
            SmartLog.e(TAG, "convert48000 is null");
            return null;
        }

        // The log below reads after_space_render_48k.length, so the engine result is taken to be
        // non-null here.
        byte[] after_space_render_48k = mAudioStreamEngine.processSpaceRender(convert48000, spaceLabel);
        SmartLog.d(TAG,
                StringBuilderHelper.createLogBuilder("before render2d23d ,pcmData length is ").append(convert48000.length).append(", after render2d23d, is ")
                        .append(after_space_render_48k.length).toString());
        return mSpaceRenderConvertor.reverse(after_space_render_48k);
    }
}
