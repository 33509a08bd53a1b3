package com.huawei.hms.audioeditor.sdk.noise;

import com.huawei.hms.audioeditor.sdk.ChangeSoundCallback;
import com.huawei.hms.audioeditor.sdk.engine.audio.VqeVoice;
import com.huawei.hms.audioeditor.sdk.util.FileUtil;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the Huawei audio editor SDK's file noise reduction run, which feeds the decoded PCM
 * through the native noise suppression engine. That engine is not here: the run removes its
 * temporary PCM file, releases the job and reports onFail.
 */
public class NoiseReductionTask implements Runnable {

    private final NoiseReductionBase base;
    private final ChangeSoundCallback callback;

    public NoiseReductionTask(NoiseReductionBase base, ChangeSoundCallback callback) {
        this.base = base;
        this.callback = callback;
    }

    @Override
    public void run() {
        PcmFileHelper helper = base.pcmFileHelper;
        try {
            // The stream is closed before the file is deleted. A failed close is only logged, and
            // deletion goes on.
            if (helper.outputStream != null) {
                helper.outputStream.close();
            }
        } catch (IOException e) {
            SmartLog.e("NoiseReductionTask", e.getMessage());
        }
        // The file is at cacheDir + separator + pcmFileName.
        FileUtil.deleteFile(helper.cacheDir + File.separator + helper.pcmFileName);
        // The job is released after its file is gone.
        base.release();
        // onFail with NO_ENGINE is the only outcome. A null callback hears nothing.
        if (callback != null) {
            callback.onFail(VqeVoice.NO_ENGINE);
        }
    }
}
