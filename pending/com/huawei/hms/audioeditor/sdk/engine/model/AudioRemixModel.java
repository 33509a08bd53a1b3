/*
 * Describes the audio remix model to the engine. It reports a fixed model name and API level 1,
 * says the model is delivered remotely, and builds the path of the model file inside the
 * downloaded pack.
 */
package com.huawei.hms.audioeditor.sdk.engine.model;

import com.huawei.hms.audioeditor.sdk.download.AILocalModelManager;
import com.huawei.hms.audioeditor.sdk.download.impl.utils.AIException;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.io.File;
import java.io.IOException;

@KeepOriginal
public class AudioRemixModel extends AbsAudioModel {
    private static final int API_LEVEL = 1;

    private static final String AUDIO_REMIX_MODEL_NAME = "remix_3d_onnx";

    public AudioRemixModel() {
        super("AudioRemix");
    }

    @Override
    public String getModelPath(AILocalModelManager manager, HAEDownloadModel modelPack) {
        String result = "";
        try {
            // Asks the manager for the pack's latest local directory, makes it canonical and
            // appends the file name, for example <dir>/remix_3d_onnx.ms. If the lookup throws an
            // AIException or IOException, the message is logged and the initial empty string is
            // returned.
            result = manager.getSyncRecentModelFile(modelPack).getCanonicalPath()
                + File.separator + AUDIO_REMIX_MODEL_NAME + ".ms";
        } catch (AIException | IOException e) {
            SmartLog.e("AudioModel", "getModelPath error: " + e.getMessage());
        }
        return result;
    }

    @Override
    public int getModelApiLevel() {
        return API_LEVEL;
    }

    @Override
    public String getModelName() {
        return AUDIO_REMIX_MODEL_NAME;
    }

    @Override
    public boolean isRemoteModel() {
        return true;
    }
}
