package com.huawei.hms.audioeditor.sdk;

import com.huawei.hms.audioeditor.common.agc.HAEApplication;
import com.huawei.hms.audioeditor.sdk.bean.AudioVoiceMorphingParam;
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
public class HAEChangeVoiceFileCommon extends BaseFileApiProcess {
    private AudioVoiceMorphingParam voiceMorphParam;
    private final HAEAudioStreamEngine engine;
    private final AudioStreamEngineWrapper engineWrapper;

    public HAEChangeVoiceFileCommon() {
        apiType = 12;
        functionModule = "VoiceChange";
        haEventInfo = new EventAudioAbilityInfo();
        engine = new HAEAudioStreamEngine();
        engineWrapper = new AudioStreamEngineWrapper(engine);
    }

    /**
     * Sets the audio file to be processed.
     *
     * @param inputPath Source file path
     * @param outputPath Processed audio file path
     * @param tempPath Temporary directory used for file processing
     * @param changeSoundCallback Callback indicates that audio change is complete
     */
    @KeepOriginal
    public void applyAudioFile(String inputPath, String outputPath, String tempPath,
                               ChangeSoundCallback changeSoundCallback) {
        // Without a voice type set, the call fails with 2008 and no file processing starts.
        if (voiceMorphParam == null) {
            if (changeSoundCallback != null) {
                changeSoundCallback.onFail(2008);
            }
            return;
        }
        processFile(HAEApplication.getInstance().getAppContext(), inputPath, outputPath, tempPath,
                changeSoundCallback);
    }

    @Override
    public byte[] changeSound(byte[] pcmBuffer, int sampleRate) {
        if (voiceMorphParam != null) {
            if (!engine.isVoiceMorphBgmInitialized()) {
                engine.initVoiceMorphBgm(voiceMorphParam);
            }
            pcmBuffer = engineWrapper.voiceMorphBgmApply(pcmBuffer, true);
        }
        return pcmBuffer;
    }
    /**
     * Sets the voice change effect type to apply to an audio file.
     *
     * @param voiceType {@link VoiceTypeCommon} VoiceType
     */
    @KeepOriginal
    public void changeVoiceType(VoiceTypeCommon voiceType) {
        // Ignored while a file is processing. A null type clears the parameter, so the next
        // applyAudioFile fails with 2008.
        if (checkIsWorking()) {
            return;
        }
        if (voiceType == null) {
            voiceMorphParam = null;
            SmartLog.e("HAEChangeVoiceFile", "input mVoiceType is null");
        } else {
            voiceMorphParam = new AudioVoiceMorphingParam(voiceType);
            AudioAbilityInfoUtils.setVoiceFxEventValues(voiceType, haEventInfo);
        }
    }

    @Override
    public void release() {
        SmartLog.d("HAEChangeVoiceFile", "release()");
        super.release();
        // Base cleanup runs before the BGM morph engine is freed.
        engine.releaseVoiceMorphBgm();
    }

    @Override
    @KeepOriginal
    public void cancel() {
        super.cancel();
    }
}
