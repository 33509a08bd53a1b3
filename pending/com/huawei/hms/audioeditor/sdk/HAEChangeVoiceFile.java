package com.huawei.hms.audioeditor.sdk;

import com.huawei.hms.audioeditor.common.agc.HAEApplication;
import com.huawei.hms.audioeditor.sdk.engine.audio.AudioStreamEngineWrapper;
import com.huawei.hms.audioeditor.sdk.engine.audio.BaseFileApiProcess;
import com.huawei.hms.audioeditor.sdk.hianalytics.info.AudioAbilityInfoUtils;
import com.huawei.hms.audioeditor.sdk.hianalytics.info.EventAudioAbilityInfo;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

/**
 * Applies the voice change effect to an audio file.
 *
 */
public class HAEChangeVoiceFile extends BaseFileApiProcess {
    private ChangeVoiceOption voiceOption;

    private final HAEAudioStreamEngine engine;

    private final AudioStreamEngineWrapper engineWrapper;

    public HAEChangeVoiceFile() {
        apiType = 1;
        functionModule = "VoiceFX";
        haEventInfo = new EventAudioAbilityInfo();
        engine = new HAEAudioStreamEngine();
        engineWrapper = new AudioStreamEngineWrapper(engine);
    }
    /**
     * Sets the audio file to be processed.
     *
     * @param inputPath Source file path
     * @param outputPath Path for saving processed audio
     * @param tempPath Directory for saving temporary files during processing
     * @param changeSoundCallback Callback indicates that audio change is complete
     */
    @KeepOriginal
    public void applyAudioFile(String inputPath, String outputPath, String tempPath,
                               ChangeSoundCallback changeSoundCallback) {
        // Invalid or unset options fail with 2008 before any file work starts.
        if (!ChangeVoiceOption.isAvailableOption(voiceOption)) {
            if (changeSoundCallback != null) {
                changeSoundCallback.onFail(2008);
            }
            return;
        }
        // Event values are filled before processing so the analytics record matches the option
        // that was applied.
        AudioAbilityInfoUtils.setVoiceFxEventValues(voiceOption, haEventInfo);
        processFile(HAEApplication.getInstance().getAppContext(), inputPath, outputPath, tempPath,
                changeSoundCallback);
    }

    @Override
    public byte[] changeSound(byte[] pcmBuffer, int sampleRate) {
        if (voiceOption != null) {
            if (!engine.isVoiceMorphInitialized()) {
                engine.initVoiceMorph(voiceOption);
            }
            pcmBuffer = engineWrapper.voiceMorphApply(pcmBuffer);
        }
        return pcmBuffer;
    }
    /**
     * Sets the voice change effect type to apply to an audio file.
     *
     * @param option ChangeVoiceOption
     */
    @KeepOriginal
    public void changeVoiceOption(ChangeVoiceOption option) {
        // Changes are ignored while a file is processing, so the option stays fixed for the whole
        // run.
        if (checkIsWorking()) {
            return;
        }
        SmartLog.d("HAEChangeVoiceFile", "setPitch soundType is " + option);
        this.voiceOption = option;
    }

    @Override
    public void release() {
        SmartLog.d("HAEChangeVoiceFile", "release()");
        // Base cleanup runs before the morph engine is freed.
        super.release();

        engine.releaseVoiceMorph();
    }


    @Override
    @KeepOriginal
    public void cancel() {
        super.cancel();
    }
}
