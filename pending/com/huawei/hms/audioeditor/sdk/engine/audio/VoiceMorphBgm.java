/*
 * Wraps a native voice-morphing engine loaded from the "VoiceMorphBgm" library. initMorphing picks
 * a config file path and passes it, with the parameters, to voiceMorphInit, then keeps the
 * returned handle array in sgHandles. apply and convertPcm run 16-bit sample buffers through
 * voiceMorphApply, and close releases the handles. sgHandles and converter are shared state
 * guarded by lock, so processing and closing cannot overlap.
 */
package com.huawei.hms.audioeditor.sdk.engine.audio;

import app.ui.CommonUtils;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.huawei.hms.audioeditor.common.agc.HAEApplication;
import com.huawei.hms.audioeditor.sdk.bean.AudioVoiceMorphingParam;
import com.huawei.hms.audioeditor.sdk.engine.model.LocalModelManager;
import com.huawei.hms.audioeditor.sdk.engine.model.VoiceMorphBgmModel;
import com.huawei.hms.audioeditor.sdk.player.LogTextBuilder;
import com.huawei.hms.audioeditor.sdk.player.PcmConverter;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class VoiceMorphBgm {
    private static final String TAG = "VoiceMorphBgm";

    private static final String CONFIG_NAME = "vmp_config.bin";

    /**
     * Monitor shared by apply, convertPcm and close. It guards both sgHandles and converter.
     */
    public final Object lock = new Object();

    public long[] sgHandles;

    public PcmConverter converter;

    /**
     * convertPcm processes a byte array only when its length is an exact multiple of this value.
     * For example, 15360 bytes are processed, while 8000 bytes are logged and returned as they
     * are.
     */
    public int blockSize = 7680;

    static {
        System.loadLibrary("VoiceMorphBgm");
    }

    public int initMorphing(AudioVoiceMorphingParam morphingParams) {
        SmartLog.d(TAG, "VoiceMorphBgm()");
        converter = new PcmConverter();
        SmartLog.d(TAG, LogTextBuilder.append("setMorphingParams() java:")
                .append(morphingParams.toString()).toString());
        String configPath = "";

        // Makes sure a config file exists in the app files directory, possibly empty. Its path is
        // what the native side receives when the beautifier flag is set. On IOException,
        // configPath stays empty.
        try {
            File file = new File(HAEApplication.getInstance().getAppContext().getFilesDir(), CONFIG_NAME);
            if (!file.exists()) {
                file.createNewFile();
            }
            configPath = file.getCanonicalPath();
        } catch (IOException e) {
            SmartLog.e(TAG, e.getMessage());
        }
        // Without the beautifier flag, the config comes from the bundled asset, with the local
        // model manager's path as a fallback. If neither gives an existing file, initialisation
        // stops with 1014 and voiceMorphInit is not called.
        if (!morphingParams.isVoiceBeautifier()) {
            configPath = copyConfigFromAssets();
            if (TextUtils.isEmpty(configPath) || !CommonUtils.fileExists(configPath)) {
                LocalModelManager manager = new LocalModelManager(new VoiceMorphBgmModel());
                configPath = manager.getModelFilePath();
                if (TextUtils.isEmpty(configPath) || !CommonUtils.fileExists(configPath)) {
                    SmartLog.e(TAG, "model not exit");
                    // error code: voice morphing model missing
                    return 1014;
                }
            }
        }
        // Stores the native handle array that apply and close later pass back. A return of 0 means
        // success.
        sgHandles = voiceMorphInit(morphingParams, configPath);
        return 0;
    }


    public final native long[] voiceMorphInit(AudioVoiceMorphingParam param, String configPath);


    public void close() {
        synchronized (lock) {
            // Native close runs only for a non-empty handle array, but both fields are cleared
            // either way. After that, apply returns at once and convertPcm returns its input.
            if (sgHandles != null && sgHandles.length != 0) {
                voiceMorphClose(sgHandles);
            }
            sgHandles = null;
            converter = null;
        }
    }

    public final native void voiceMorphClose(long[] sgHandles);


    /**
     * Copies the bundled config asset over the file of the same name in the app files directory
     * and returns its canonical path. On any IOException it returns an empty string, which
     * initMorphing treats as a miss. Streams closed in the try are closed again in finally, which
     * has no effect.
     */
    public String copyConfigFromAssets() {
        BufferedInputStream in = null;
        FileOutputStream out = null;
        try {
            AssetManager manager = HAEApplication.getInstance().getAppContext().getAssets();
            in = new BufferedInputStream(manager.open(CONFIG_NAME));
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            in.close();
            File configFile = new File(HAEApplication.getInstance().getAppContext().getFilesDir(), CONFIG_NAME);
            out = new FileOutputStream(configFile);
            out.write(buffer);
            out.close();
            return configFile.getCanonicalPath();
        } catch (IOException e) {
            SmartLog.e(TAG, e.getMessage());
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ex) {
                SmartLog.e(TAG, LogTextBuilder.append("close input failed:")
                        .append(ex.getMessage()).toString());
            }
        }
        return "";
    }

    public void apply(short[] inBuf, short[] outBuf) {
        synchronized (lock) {
            // Without handles, outBuf is left as the caller gave it.
            if (sgHandles == null) {
                return;
            }
            // The native status code is not used.
            voiceMorphApply(sgHandles, inBuf, outBuf);
        }
    }

    public final native int voiceMorphApply(long[] sgHandles, short[] inBuf, short[] outBuf);

    public byte[] convertPcm(byte[] src) {
        if (src == null) {
            SmartLog.e(TAG, "swsApply pcmData == null");
            return null;
        }
        if (src.length % blockSize != 0) {
            SmartLog.e(TAG, LogTextBuilder.append("convertTo16000 length is ").append(src.length).toString());
            return src;
        }
        // Only the copy is converted, so the fallback branches return the caller's own array.
        byte[] srcByte = src.clone();
        // Java monitors are reentrant, so apply can take this same lock again inside the block.
        synchronized (lock) {
            if (converter == null) {
                return src;
            }
            short[] inBuf = converter.bytesToShorts(srcByte);
            short[] outBuf = new short[inBuf.length];
            apply(inBuf, outBuf);
            return converter.shortsToBytes(outBuf);
        }
    }
}
