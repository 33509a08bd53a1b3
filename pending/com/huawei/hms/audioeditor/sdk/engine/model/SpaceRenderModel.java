/*
 * Describes the spatial render model: fixed name "imedia_vr_hrtf", API level 1, and remote
 * delivery. It also builds the model path from the downloaded pack's directory plus a .bin file of
 * that name.
 */
package com.huawei.hms.audioeditor.sdk.engine.model;

import com.huawei.hms.audioeditor.sdk.download.AILocalModelManager;
import com.huawei.hms.audioeditor.sdk.download.impl.utils.AIException;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.io.File;
import java.io.IOException;

@KeepOriginal
public class SpaceRenderModel extends AbsAudioModel {
    private static final int API_LEVEL = 1;

    private static final String SPACE_RENDER_MODEL_NAME = "imedia_vr_hrtf";

    /**
     * Starts true, and nothing in this class assigns it again, so isRemoteModel reports true for
     * every instance.
     */
    private boolean mIsRemoteModel = true;

    public SpaceRenderModel() {
        super("SpaceRender");
    }

    @Override
    public String getModelPath(AILocalModelManager manager, HAEDownloadModel modelPack) {
        String result = "";
        try {
            // Joins the canonical pack directory, the platform separator and the file name, for
            // example <dir>/imedia_vr_hrtf.bin. An AIException or IOException is logged and leaves
            // the result as the empty string.
            result = manager.getSyncRecentModelFile(modelPack).getCanonicalPath()
                + File.separator + SPACE_RENDER_MODEL_NAME + ".bin";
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
        return SPACE_RENDER_MODEL_NAME;
    }

    @Override
    public boolean isRemoteModel() {
        return mIsRemoteModel;
    }
}
