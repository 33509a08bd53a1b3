package com.huawei.hms.videoeditor.sdk;

import android.net.Uri;

import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty;

/**
 * Stand-in for the Huawei video editor SDK's export (com.huawei.hms.videoeditor.sdk
 * .HVEExportManager). There is no encoding engine here: every export ends in onCompileFailed.
 */
public class HVEExportManager {

    /** Error code reported because no export engine is present. */
    public static final int NO_ENGINE = -1;

    public interface HVEExportVideoCallback {
        void onCompileProgress(long time, long duration);

        void onCompileFinished(String path, Uri uri);

        void onCompileFailed(int errorCode, String errorMsg);
    }

    public void exportVideo(HuaweiVideoEditor editor, HVEExportVideoCallback callback, HVEVideoProperty property, String path) {
        callback.onCompileFailed(NO_ENGINE, "no video editor engine here");
    }
}
