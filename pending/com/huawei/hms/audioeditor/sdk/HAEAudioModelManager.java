package com.huawei.hms.audioeditor.sdk;

import app.ui.CommonUtils;

import android.text.TextUtils;

import com.huawei.hms.audioeditor.sdk.engine.audio.VoiceMorphBgm;
import com.huawei.hms.audioeditor.sdk.engine.model.LocalModelManager;
import com.huawei.hms.audioeditor.sdk.engine.model.VoiceMorphBgmModel;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

/**
 * Provides methods for managing model resources.
 *
 */
public class HAEAudioModelManager {
    /**
     * isVoiceModelInAssets
     *
     * @return true if the model is in assets
     */
    public static boolean isVoiceModelInAssets() {
        // The model counts as present only when the config directory copied from assets is
        // non-empty and exists on disk.
        String voiceMorphConfigDir = new VoiceMorphBgm().copyConfigFromAssets();
        return !TextUtils.isEmpty(voiceMorphConfigDir) && CommonUtils.fileExists(
                voiceMorphConfigDir);
    }
    /**
     * Checks whether the voice change model can be updated through a callback.
     *
     * @param callback Update check result callback
     */
    @KeepOriginal
    public static void checkVoiceChangeModel(UpdateCallback callback) {
        VoiceMorphBgmModel model = new VoiceMorphBgmModel();
        LocalModelManager modelManager = new LocalModelManager(model);

        if (callback == null) {
            SmartLog.e("HAEAudioModelManager", "input callback is null");
            return;
        }
        if (isVoiceModelInAssets()) {
            SmartLog.i("HAEAudioModelManager",
                    "voice change model exit in asset，not need to update");
            callback.onFinish(false);
            return;
        }
        modelManager.checkUpdate(callback);
    }
    /**
     * Downloads the voice change model using a callback.
     *
     * @param callback Callback indicates that the download is complete.
     */
    @KeepOriginal
    public static void downloadVoiceChangeModel(DownloadCallback callback) {
        VoiceMorphBgmModel model = new VoiceMorphBgmModel();
        LocalModelManager modelManager = new LocalModelManager(model);
        if (isVoiceModelInAssets()) {
            SmartLog.i("HAEAudioModelManager", "voice change model exit in asset");
            callback.onDownloadSuccess();
            return;
        }
        modelManager.initEngine(callback);
    }
}
