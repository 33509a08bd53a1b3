package com.huawei.hms.audioeditor.sdk;

import com.huawei.hms.audioeditor.common.agc.HAEApplication;
import com.huawei.hms.audioeditor.sdk.hianalytics.info.EventNoiseReductionInfo;
import com.huawei.hms.audioeditor.sdk.noise.NoiseReductionBase;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

/**
 * Applies noise reduction to a whole file through the base class separation flow.
 */
public class HAENoiseReductionFile extends NoiseReductionBase {
    /**
     * Creates a noise reduction instance that works on a single file.
     */
    public HAENoiseReductionFile() {
        // The true argument selects the file mode of the base class.
        super(true);
        sessionId = "NoiseReduction";
        eventInfo = new EventNoiseReductionInfo();
    }

    /**
     * Cancel the current noise reduction operation
     */
    @KeepOriginal
    public void cancel() {
        SmartLog.d("NoiseReductionBase", "cancel()");
        // Cancellation is signalled through the base class decoding flag.
        decoding = true;
    }

    /**
     * To Enable/disable noise reduction
     * @param enable
     *           true:to Enabled case false:to Disabled case
     */
    @KeepOriginal
    public void setDeNoising(boolean enable) {
        // The setting is ignored while a file is being processed, so a running job keeps its
        // configuration.
        if (isSeparating()) {
            SmartLog.e("HAENoiseReductionFile", "file is transferring, pls try it later");
            return;
        }
        setEnabled(enable);
    }

    /**
     * Noise reduction operation is performed on the file.
     * @param inputPath
     *           Path of the input file
     * @param outputDir
     *           Output directory
     * @param fileName
     *           Name of the output file
     * @param callback
     *           Callback interface for the operation
     */
    @KeepOriginal
    public void applyAudioFile(String inputPath, String outputDir, String fileName, ChangeSoundCallback callback) {
        separateVoice(HAEApplication.getInstance().getAppContext(), inputPath, outputDir, fileName, callback);
    }
}
