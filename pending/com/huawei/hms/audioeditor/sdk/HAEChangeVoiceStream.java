/*
 * Streams PCM through a voice-morph engine, using the base class's chunking with a 16000 Hz engine
 * rate. changeVoiceOption turns the effect on or off and schedules the engine to be rebuilt with
 * the new option on the next frame. The engine itself is created lazily inside processFrame.
 * applyPcmData, setAudioFormat and release share one lock, so a buffer is not processed while the
 * format or the engine is being replaced.
 */
package com.huawei.hms.audioeditor.sdk;

import com.huawei.hms.audioeditor.sdk.hianalytics.info.AudioAbilityInfoUtils;
import com.huawei.hms.audioeditor.sdk.hianalytics.info.EventAudioAbilityInfo;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.util.Arrays;

/**
 * Sets the voice change effect for audio streams.
 *
 */
public class HAEChangeVoiceStream extends BaseEffectStreamAbs {
    private ChangeVoiceOption voiceOption;

    private final HAEAudioStreamEngine engine;

    /**
     * Set by a valid changeVoiceOption so that the next frame releases the old engine and
     * initializes it again with the new option.
     */
    private boolean pendingReset;

    private final Object lock = new Object();

    public HAEChangeVoiceStream() {
        functionModule = "VoiceFX";
        eventInfo = new EventAudioAbilityInfo();
        frameDurationMs = 40;
        // One 40 ms engine frame: 16000 / 1000 * 40 * 2 channels * 2 bytes = 2560.
        frameBytes = 2560;
        engine = new HAEAudioStreamEngine();
    }

    private void releaseEngine() {
        if (engine.isVoiceMorphInitialized()) {
            engine.releaseVoiceMorph();
        }
    }
    /**
     * Applies the configured voice change effect to audio streams.
     *
     * @param inputPcmData byte[]
     * @return byte[]
     */
    @KeepOriginal
    public byte[] applyPcmData(byte[] inputPcmData) {
        synchronized (lock) {
            return processPcm(inputPcmData);
        }
    }

    @Override
    public byte[] processFrame(byte[] pcmFrame) {
        if (enabled) {
            if (pendingReset) {
                releaseEngine();
                pendingReset = false;
            }
            if (!engine.isVoiceMorphInitialized()) {
                try {
                    // A failure is only logged. The frame then comes back without the effect and
                    // without output conversion, and initialization is retried on the next frame.
                    engine.initVoiceMorph(voiceOption);
                } catch (Exception e) {
                    SmartLog.e("HAEChangeVoiceStream",
                            new StringBuilder().append(
                                    "HAEChangeVoiceStream create VoiceMorph error : ").append(
                                    e.getMessage()).toString());
                }
            }
            if (engine.isVoiceMorphInitialized()) {
                int lenOfMantissa = pcmFrame.length / frameBytes;
                byte[] frame = new byte[frameBytes];
                // A buffer just short of one frame (fewer than 200 bytes missing) is padded with
                // leading zeros, and the full processed frame is returned, so the output is longer
                // than the input. E.g. 2500 bytes with frameBytes 2560 get 60 zero bytes in front.
                if (lenOfMantissa == 0 && frameBytes - pcmFrame.length < 200) {
                    int lenOfFill = frameBytes - pcmFrame.length;
                    byte[] fill = new byte[lenOfFill];
                    Arrays.fill(fill, (byte) 0);
                    System.arraycopy(fill, 0, frame, 0, lenOfFill);
                    System.arraycopy(pcmFrame, 0, frame, lenOfFill, pcmFrame.length);
                    pcmFrame = new byte[frameBytes];
                    byte[] dry = engine.processVoiceMorph(frame);
                    System.arraycopy(dry, 0, pcmFrame, 0, frameBytes);
                } else {
                    // Otherwise whole frames are morphed in place through one reused buffer.
                    // Trailing bytes past the last whole frame, and a buffer short by 200 bytes or
                    // more, pass through unchanged.
                    for (int index = 0; index < lenOfMantissa; index++) {
                        System.arraycopy(pcmFrame, index * frameBytes, frame, 0, frameBytes);
                        byte[] dry = engine.processVoiceMorph(frame);
                        System.arraycopy(dry, 0, pcmFrame, index * frameBytes, frameBytes);
                    }
                }
                if (needsConversion) {
                    pcmFrame = convertToOutput(pcmFrame);
                }
            }
        }
        return pcmFrame;
    }
    /**
     * Configures the voice change effect for audio streams.
     *
     * @param option {@link ChangeVoiceOption}
     * @return int
     */
    @KeepOriginal
    public int changeVoiceOption(ChangeVoiceOption option) {
        SmartLog.d("HAEChangeVoiceStream", "setPitch soundType is " + option);
        int errorCode = 0;
        // An invalid option disables the effect, so processPcm returns its input unchanged, and
        // the method returns 2008.
        if (!ChangeVoiceOption.isAvailableOption(option)) {
            errorCode = 2008;
            enabled = false;
            pendingReset = false;
        } else {
            this.voiceOption = option;
            enabled = true;
            pendingReset = true;
            AudioAbilityInfoUtils.setVoiceFxEventValues(option, eventInfo);
            SmartLog.d("HAEChangeVoiceStream", "soundType is " + option);
        }
        return errorCode;
    }

    @KeepOriginal
    @Override
    public void release() {
        synchronized (lock) {
            super.release();

            if (engine.isVoiceMorphInitialized()) {
                engine.releaseVoiceMorph();
            }
        }
    }
    /**
     * Sets the format of the input audio stream.
     *
     * @param bitDepth int
     * @param channelCount int
     * @param sampleRate int
     * @return int
     */
    @KeepOriginal
    public int setAudioFormat(int bitDepth, int channelCount, int sampleRate) {
        synchronized (lock) {
            // The engine rate is 16000 Hz, so stereo 16-bit input at that rate skips conversion.
            return super.configure(bitDepth, channelCount, sampleRate, 16000);
        }
    }

}
