/*
 * Changes the speed and pitch of an audio file by passing each decoded chunk through a tempo stage
 * and then a pitch adjustment stage of one engine. changeTempoAndPitchOfFile clamps and stores the
 * two factors, and applyAudioFile hands the file to the base class. The base processing then calls
 * changeSound for each chunk, which sets up both stages on first use. A stage is skipped when its
 * factor equals 1.0, and release frees both stages.
 */
package com.huawei.hms.audioeditor.sdk;

import com.huawei.hms.audioeditor.common.agc.HAEApplication;
import com.huawei.hms.audioeditor.sdk.engine.audio.AudioSpeedParameters;
import com.huawei.hms.audioeditor.sdk.engine.audio.AudioStreamEngineWrapper;
import com.huawei.hms.audioeditor.sdk.engine.audio.BaseFileApiProcess;
import com.huawei.hms.audioeditor.sdk.hianalytics.info.EventAudioAbilityInfo;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.math.BigDecimal;

/**
 * Changes the tone and speed of audio files.
 */
public class HAETempoPitch extends BaseFileApiProcess {

    private final HAEAudioStreamEngine audioStreamEngine;
    private final AudioStreamEngineWrapper audioPackageWrapper;
    /**
     * Parameters of the tempo stage; null until the first changeSound.
     */
    private AudioSpeedParameters tempoParameters;

    /**
     * Creates a tempo and pitch processor for audio files.
     */
    @KeepOriginal
    public HAETempoPitch() {
        // A factor of 1.0 for both speed and tone means unchanged audio, and changeSound skips
        // both stages.
        speed = 1.0F;
        tone = 1.0F;
        apiType = 9;
        functionModule = "TempoPitch";
        haEventInfo = new EventAudioAbilityInfo();
        audioStreamEngine = new HAEAudioStreamEngine();
        audioPackageWrapper = new AudioStreamEngineWrapper(audioStreamEngine);
    }

    /**
     * speed is clamped to [0.5, 10] and tone to [0.1, 5]; both start at 1.0.
     */
    private float speed;
    private float tone;
    private AudioSpeedParameters adjustmentParameters;

    /**
     * apply Audio File
     *
     * @param inAudioPath           Raw materialsPath
     * @param destAudioDir          Target materialsPath
     * @param destAudioName         Target material name
     * @param changeSoundCallback   callback
     */
    @KeepOriginal
    public void applyAudioFile(String inAudioPath, String destAudioDir, String destAudioName,
                               final ChangeSoundCallback changeSoundCallback) {
        super.processFile(HAEApplication.getInstance().getAppContext(), inAudioPath, destAudioDir, destAudioName,
                changeSoundCallback);
    }

    /**
     * change Sound
     *
     * @param input         data
     * @param inputSize     size
     * @return              data
     */
    @Override
    public byte[] changeSound(byte[] input, int inputSize) {
        try {
            // Sets up the tempo stage when it has no parameters yet, when mAudioDecodeEngine is
            // null, or when the engine reports the stage as not initialized. The speed is also
            // passed to mAudioDecodeEngine when there is one.
            if (tempoParameters == null || mAudioDecodeEngine == null || !audioStreamEngine
                    .isAudioTempoInitialized()) {
                if (mAudioDecodeEngine != null) {
                    mAudioDecodeEngine.setSpeed(speed);
                }
                // Fixed format for the stage: 44100 Hz, 2 channels and 16 bits. speed fills the
                // first factor and the other two factors stay at 1.0.
                tempoParameters = new AudioSpeedParameters(speed, 1.0, 1.0, 44100, 2, 16);
                audioStreamEngine.initAudioTempo(tempoParameters);
                audioStreamEngine.setAudioTempo(speed);
            }
            if (adjustmentParameters == null || mAudioDecodeEngine == null || !audioStreamEngine
                    .isAudioAdjustmentInitialized()) {
                // The pitch stage takes tone in the third factor slot, with the first two at 1.0.
                adjustmentParameters = new AudioSpeedParameters(1.0, 1.0, tone, 44100, 2, 16);
                audioStreamEngine.initAudioAdjustment(adjustmentParameters);
            }
        } catch (Exception e) {
            // Setup errors are only logged. Any stage left uninitialized is skipped below, and the
            // chunk passes through it unchanged.
            SmartLog.e("HAETempoPitch", "new PitchShift error : " + e.getMessage());
        }
        // Tempo runs before pitch, so the pitch stage receives the bytes after the speed change.
        if (floatsDiffer(speed, 1.0F) && audioStreamEngine.isAudioTempoInitialized()) {
            input = audioStreamEngine.processAudioTempo(input);
        }
        if (floatsDiffer(tone, 1.0F) && audioStreamEngine.isAudioAdjustmentInitialized()) {
            input = audioPackageWrapper.audioAdjustApply(input);
        }
        return input;
    }

    private boolean floatsDiffer(float cs, float vs) {
        // Compares through BigDecimal and counts differences above 0.000001. For example, 1.0
        // against 1.0 gives 0 and the stage is skipped, while 1.5 against 1.0 gives 0.5.
        return Math.abs(BigDecimal.valueOf(cs).subtract(BigDecimal.valueOf(vs)).floatValue()) > 0.000001;
    }

    /**
     * Change the speed and tone of a file.
     *
     * @param speed speed
     * @param tone tone
     */
    @KeepOriginal
    public void changeTempoAndPitchOfFile(float speed, float tone) {
        if (checkIsWorking()) {
            return;
        }
        SmartLog.d("HAETempoPitch", "setPitch speed and tone is " + speed + "-" + tone);
        // Out-of-range values are clamped: a speed of 12 stores 10 and a speed of 0.2 stores 0.5.
        // In-range values are stored as given.
        if (speed < 0.5F) {
            this.speed = 0.5F;
        }
        if (speed > 10.0F) {
            this.speed = 10.0F;
        }
        if (tone < 0.1F) {
            this.tone = 0.1F;
        }
        if (tone > 5.0F) {
            // This clamps the parameter itself, so a tone of 7 becomes 5 and the in-range check
            // below then stores 5.
            tone = 5.0F;
        }
        if (speed >= 0.5F && speed <= 10.0F) {
            this.speed = speed;
        }
        if (tone >= 0.1F && tone <= 5.0F) {
            this.tone = tone;
        }
        SmartLog.d("HAETempoPitch", "mSpeed is " + this.speed);
        SmartLog.d("HAETempoPitch", "mTone is " + this.tone);
    }

    /**
     * release methods
     */
    @Override
    public void release() {
        SmartLog.d("HAETempoPitch", "release()");
        super.release();
        audioStreamEngine.releaseAudioTempo();
        audioStreamEngine.releaseAudioAdjustment();
        // Clearing these parameters makes the next changeSound rebuild the pitch stage.
        adjustmentParameters = null;
    }

    @Override
    public float getSpeed() {
        return speed;
    }
}
