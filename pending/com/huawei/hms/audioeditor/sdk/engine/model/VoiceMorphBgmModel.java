/*
 * Describes the voice-morph background model: API level 1, remote delivery, and a path into the
 * downloaded pack. The name reported to the engine and the file opened from the pack are different
 * strings. getModelName returns "voice_morph_bgm_bin", while getModelPath points at
 * "vmp_config.bin".
 */
package com.huawei.hms.audioeditor.sdk.engine.model;

import com.huawei.hms.audioeditor.sdk.download.AILocalModelManager;
import com.huawei.hms.audioeditor.sdk.download.impl.utils.AIException;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.io.File;
import java.io.IOException;

@KeepOriginal
public class VoiceMorphBgmModel extends AbsAudioModel {
    public static final int API_LEVEL = 1;

    /**
     * Base name of the file that getModelPath appends; it is not the name that getModelName
     * returns.
     */
    public static final String VOICE_MORHP_BIN_NAME = "vmp_config";

    public static final String VOICE_MORHP_MODEL_NAME = "voice_morph_bgm_bin";

    public VoiceMorphBgmModel() {
        super("VoiceMorphBgm");
    }

    @Override
    public String getModelPath(AILocalModelManager manager, HAEDownloadModel modelPack) {
        String result = "";
        try {
            // Produces, for example, <dir>/vmp_config.bin. On an AIException or IOException the
            // message is logged and the empty string is returned.
            result =
                manager.getSyncRecentModelFile(modelPack).getCanonicalPath() + File.separator
                    + VOICE_MORHP_BIN_NAME + ".bin";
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
        return VOICE_MORHP_MODEL_NAME;
    }

    @Override
    public boolean isRemoteModel() {
        return true;
    }
}
