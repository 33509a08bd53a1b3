package com.huawei.hms.audioeditor.sdk;

import android.content.Context;

import com.huawei.hms.audioeditor.common.agc.HAEApplication;
import com.huawei.hms.audioeditor.sdk.engine.audio.RequestParas;
import com.huawei.hms.audioeditor.sdk.hianalytics.info.AudioAbilityInfoUtils;
import com.huawei.hms.audioeditor.sdk.hianalytics.info.EventAudioAbilityInfo;
import com.huawei.hms.audioeditor.sdk.logging.StringBuilderHelper;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

/**
 * This class encapsulates the sound field capabilities.
 */
public class HAESoundFieldStream extends BaseEffectStreamAbs {
    /**
     * Guards processing, configuration and release so the native engine is not released while a
     * frame is processed.
     */
    private final Object lock = new Object();

    private boolean parametersDirty;

    private int soundType = -1;

    private final HAEAudioStreamEngine soundGroundEngine;

    /**
     * The constructor.
     *
     */
    public HAESoundFieldStream() {
        functionModule = "SoundField";
        eventInfo = new EventAudioAbilityInfo();
        soundGroundEngine = new HAEAudioStreamEngine();
    }

    /**
     * A type of -1 turns the surround module off; any other type turns it on with that type. EQ
     * gains are ten zero bands per side.
     */
    private RequestParas createParas() {
        RequestParas paras = new RequestParas();
        if (soundType != -1) {
            paras.setSurroundModule(1);
            paras.setSurroundType(soundType);
        } else {
            paras.setSurroundModule(0);
        }

        paras.setsEQLGain(new int[10]);
        paras.setsEQRGain(new int[10]);
        return paras;
    }

    /**
     * Processing PCM audio data for enhancing the sound field.
     *
     * @param input
     *         The PCM data to be processed.
     * @return The processed PCM data.
     */
    @KeepOriginal
    public byte[] applyPcmData(byte[] input) {
        synchronized (lock) {
            return processPcm(input);
        }
    }

    @Override
    public byte[] processFrame(byte[] dataS16Interleaved) {
        // The engine is created lazily on the first frame; if that fails the data passes through
        // unchanged and creation is retried next frame.
        if (!soundGroundEngine.isSoundGroundInitialized()) {
            try {
                Context context = HAEApplication.getInstance().getAppContext().getApplicationContext();
                if (context != null) {
                    soundGroundEngine.initSoundGround(context.getAssets(), createParas());
                }
            } catch (Exception e) {
                SmartLog.e("HAESoundFieldStream",
                    StringBuilderHelper.createStringBuilder("new SoundGround error : ").append(e.getMessage())
                        .toString());
            }
        } else if (parametersDirty) {
            // Parameter changes are applied only to an engine that already exists; a new engine
            // gets the current values at creation.
            soundGroundEngine.setSoundGroundParas(createParas());
            parametersDirty = false;
        }

        if (soundGroundEngine.isSoundGroundInitialized()) {
            // Process the data in place, one frame at a time.
            int framesNum = dataS16Interleaved.length / frameBytes;
            byte[] input = new byte[frameBytes];
            for (int i = 0; i < framesNum; i++) {
                System.arraycopy(dataS16Interleaved, i * frameBytes, input, 0, frameBytes);
                byte[] result = soundGroundEngine.processSoundGround(input);
                System.arraycopy(result, 0, dataS16Interleaved, i * frameBytes, frameBytes);
            }
            if (needsConversion) {
                dataS16Interleaved = convertToOutput(dataS16Interleaved);
            }
        }
        return dataS16Interleaved;
    }

    /**
     * Release all temporary memory occupied by the sound field instance.
     *
     */
    @Override
    @KeepOriginal
    public void release() {
        synchronized (lock) {
            super.release();
            soundGroundEngine.releaseSoundGround();
        }
    }

    /**
     * Set audio format.
     *
     * @param channels
     *         The channels.
     * @param sampleRate
     *         The audio sample rate.
     * @param sampleFormat
     *         The sample format.
     *
     * @return The result code of the configuration.
     */
    @KeepOriginal
    public int setAudioFormat(int channels, int sampleRate, int sampleFormat) {
        synchronized (lock) {
            // The engine works at 48000 Hz, which is passed as the processing rate.
            return super.configure(channels, sampleRate, sampleFormat, 48000);
        }
    }

    /**
     * Set the sound field type.
     *
     * @param type
     *         The sound field type: 0, 1, 2, 3, or -1.
     *
     * @return 0 is success, 2008 if the type is not supported.
     */
    @KeepOriginal
    public int setSoundType(int type) {

        int error = 0;
        if (0 != type && 1 != type
            && 2 != type && 3 != type
            && -1 != type) {
            enabled = false;
            error = 2008;
        } else {
            enabled = true;
            AudioAbilityInfoUtils.setSoundFieldEventValues(type, eventInfo);
        }

        // Only a valid new value marks the engine for reconfiguration; an invalid type still
        // replaces the stored value but disables the effect.
        synchronized (lock) {
            if (error == 0 && soundType != type) {
                parametersDirty = true;
            }
            soundType = type;
        }
        return error;
    }
}
