/*
 * Streams PCM through an equalizer engine at 48000 Hz, 16-bit stereo, in 7680-byte (40 ms) frames,
 * using the base class's chunking. setEqParams checks the band gains and turns the effect on or
 * off; changed gains are marked dirty and pushed to the engine on the next frame. The engine is
 * created lazily in processFrame from the application's assets with the current gains.
 * applyPcmData, setAudioFormat, release and the gain update share one lock.
 */
package com.huawei.hms.audioeditor.sdk;

import android.content.Context;

import com.huawei.hms.audioeditor.common.agc.HAEApplication;
import com.huawei.hms.audioeditor.sdk.engine.audio.RequestParas;
import com.huawei.hms.audioeditor.sdk.hianalytics.info.AudioAbilityInfoUtils;
import com.huawei.hms.audioeditor.sdk.hianalytics.info.EventAudioAbilityInfo;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.util.Arrays;

/**
 * Audio streaming effects API.
 *
 */
public class HAEEqualizerStream extends BaseEffectStreamAbs {
    private final Object lock = new Object();

    private final HAEAudioStreamEngine engine;

    /**
     * Current band gains, applied the same way to the left and right channels; they start from the
     * defaults.
     */
    private int[] gains = AudioParameters.EQUALIZER_DEFAULT_VALUE.clone();

    /**
     * Set when setEqParams stores gains that differ from the previous ones; cleared once they are
     * pushed to a running engine.
     */
    private boolean paramsDirty;

    public HAEEqualizerStream() {
        functionModule = "Equalizer";
        eventInfo = new EventAudioAbilityInfo();
        engine = new HAEAudioStreamEngine();
    }

    private RequestParas buildRequestParas() {
        RequestParas params = new RequestParas();
        params.setEqModule(1);
        // Each channel gets its own copy, so later changes to gains do not reach params that were
        // already built.
        params.setsEQLGain(gains.clone());
        params.setsEQRGain(gains.clone());

        return params;
    }
    /**
     * Applies the equalization effect to the audio stream.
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
        // The first frame creates the engine with the current gains; on later frames only a
        // pending gain change is pushed.
        if (!engine.isSoundGroundInitialized()) {
            try {
                Context context = HAEApplication.getInstance().getAppContext().getApplicationContext();
                // With no context, the engine stays uninitialized and the frame is returned
                // unprocessed.
                if (context != null) {
                    engine.initSoundGround(context.getAssets(), buildRequestParas());
                }
            } catch (Exception e) {
                SmartLog.e("HAEEqualizerStream",
                        new StringBuilder().append("new SoundGround error : ").append(
                                e.getMessage()).toString());
            }
        } else {
            if (paramsDirty) {
                RequestParas params = buildRequestParas();
                engine.setSoundGroundParas(params);
                paramsDirty = false;
            }
        }
        if (engine.isSoundGroundInitialized()) {
            int lenOfMantissa = pcmFrame.length / frameBytes;
            byte[] frame = new byte[frameBytes];
            // Only whole frames are processed; bytes past the last whole frame are returned as
            // they came.
            for (int index = 0; index < lenOfMantissa; index++) {
                System.arraycopy(pcmFrame, index * frameBytes, frame, 0, frameBytes);
                byte[] dry = engine.processSoundGround(frame);
                System.arraycopy(dry, 0, pcmFrame, index * frameBytes, frameBytes);
            }
            // The processed data is converted back to the caller's format only when configure
            // chose the conversion path.
            if (needsConversion) {
                pcmFrame = convertToOutput(pcmFrame);
            }
        }
        return pcmFrame;
    }

    @Override
    @KeepOriginal
    public void release() {
        synchronized (lock) {
            super.release();
            engine.releaseSoundGround();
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
            return super.configure(bitDepth, channelCount, sampleRate, 48000);
        }
    }
    /**
     * Configures the equalization effect for an audio stream.
     *
     * @param eqValues int[]
     * @return int
     */
    @KeepOriginal
    public int setEqParams(int[] eqValues) {
        // Starts as a failure, so null or wrong-length input returns 2008 and disables the effect,
        // with the gains left untouched.
        int errorCode = 2008;

        if (eqValues != null) {
            if (eqValues.length == AudioParameters.EQUALIZER_PARAMS_LENGTH) {
                errorCode = 0;
                for (int value : eqValues) {
                    // Each gain must lie within -10..10; e.g. a single value of 11 makes the call
                    // return 2008.
                    if (value < -10
                            || value > 10) {
                        errorCode = 2008;
                        break;
                    }
                }

                // The gains are stored even when a value is out of range, but enabled then ends up
                // false, so processPcm passes data through.
                synchronized (lock) {
                    if (!Arrays.equals(gains, eqValues)) {
                        paramsDirty = true;
                    }
                    gains = eqValues.clone();
                    AudioAbilityInfoUtils.setEqEventValues(gains, eventInfo);
                }
            }
        }
        // enabled follows the outcome, so only a fully valid array turns the effect on.
        enabled = errorCode == 0;
        return errorCode;
    }

}
