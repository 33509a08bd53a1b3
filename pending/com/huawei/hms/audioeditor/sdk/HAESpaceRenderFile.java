/*
 * Applies 3D spatial rendering to an audio file in one of three modes, each with its own parameter
 * object and range checks. A caller picks the mode in the constructor or with
 * changeSpaceRenderMode, then calls the parameter setter for that same mode. Each setter records
 * which mode its parameters belong to, and processing is refused with 2008 unless that record
 * matches the selected mode. applyAudioFile makes sure the render model is loaded, which happens
 * once through LocalModelManager. It then validates the parameters, initializes the engine with
 * the model file and a render type, and hands the file to the base class, which passes decoded
 * chunks back through changeSound.
 */
package com.huawei.hms.audioeditor.sdk;

import app.ui.CommonUtils;

import android.text.TextUtils;

import com.huawei.hms.audioeditor.common.agc.HAEApplication;
import com.huawei.hms.audioeditor.sdk.engine.audio.AudioStreamEngineWrapper;
import com.huawei.hms.audioeditor.sdk.engine.audio.BaseFileApiProcess;
import com.huawei.hms.audioeditor.sdk.engine.audio.SpaceRenderParams;
import com.huawei.hms.audioeditor.sdk.engine.model.LocalModelManager;
import com.huawei.hms.audioeditor.sdk.engine.model.SpaceRenderModel;
import com.huawei.hms.audioeditor.sdk.hianalytics.info.EventAudioAbilityInfo;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

/**
 * Support 3D spatial audio processing for audio files and provide three modes: location, rotation and extension.
 */
public class HAESpaceRenderFile extends BaseFileApiProcess {
    public static final String TAG = "HAESpaceRenderFile";

    /**
     * Created by the first applyAudioFile that has to load the model, and later asked for the
     * model file path; null until then.
     */
    private LocalModelManager mSpaceRenderModelManager;
    /**
     * Mode used for rendering. It stays null after the no-argument constructor until
     * changeSpaceRenderMode is called, and a null mode makes applyAudioFileInner fail with 2008.
     */
    private SpaceRenderMode spaceRenderMode;
    /**
     * Mode of the parameter setter called last. The availability checks require it to equal
     * spaceRenderMode, so parameters stored for another mode are not used.
     */
    private SpaceRenderMode paramsSpaceRenderMode;
    private SpaceRenderPositionParams positionParams;
    private SpaceRenderRotationParams rotationParams;
    private SpaceRenderExtensionParams extensionParams;

    /**
     * Inclusive bounds for each x, y and z coordinate in position and rotation modes.
     */
    public static final float MIN = -5.0f;
    public static final float MAX = 5.0f;
    /**
     * Inclusive bounds for the extension radius.
     */
    public static final float MIN_RADIUS = 1.0f;
    public static final float MAX_RADIUS = 5.0f;

    /**
     * initIng is true while the model is loading and makes new calls fail with 8001, and
     * isInitSuccess lets later calls skip loading. Both are volatile because the download callback
     * writes them and callers read them.
     */
    private volatile boolean initIng;
    private volatile boolean isInitSuccess;

    /**
     * The wrapper is built around this same engine, so spaceRenderApply acts on the render state
     * that initSpaceRender sets up.
     */
    private final HAEAudioStreamEngine mAudioStreamEngine;
    private final AudioStreamEngineWrapper audioPackageWrapper;

    public HAESpaceRenderFile() {
        initIng = false;
        isInitSuccess = false;
        // Without a mode, apiType starts at 6, the value setApiType gives POSITION.
        apiType = 6;
        functionModule = "SpaceRender";
        haEventInfo = new EventAudioAbilityInfo();
        mAudioStreamEngine = new HAEAudioStreamEngine();
        audioPackageWrapper = new AudioStreamEngineWrapper(mAudioStreamEngine);
    }

    /**
     * Select the Rendering mode to be used.
     *
     * @param mode SpaceRenderMode
     */
    @KeepOriginal
    public void changeSpaceRenderMode(SpaceRenderMode mode) {
        // Selecting the current mode again does nothing, and stored parameters are kept.
        if (spaceRenderMode == mode) {
            return;
        }
        spaceRenderMode = mode;
        setApiType(mode);
    }

    /**
     * Set the audio rotation parameters. This method takes effect only when you change the mode param of {@link #HAESpaceRenderFile(SpaceRenderMode)} to
     * {@link SpaceRenderMode#ROTATION ROTATION}.
     * @param rotationParams SpaceRenderRotationParams
     */
    @KeepOriginal
    public void setRotationParams(SpaceRenderRotationParams rotationParams) {
        // Ignored while processing is under way.
        if (checkIsWorking()) {
            return;
        }
        // Records that the stored parameters belong to ROTATION. If another mode is selected at
        // apply time, the call fails with 2008.
        paramsSpaceRenderMode = SpaceRenderMode.ROTATION;
        this.rotationParams = rotationParams;
    }

    /**
     * Set the audio extension parameters. This method takes effect only when you change the mode param of {@link #HAESpaceRenderFile(SpaceRenderMode)} to
     * {@link SpaceRenderMode#EXTENSION EXTENSION}.
     * @param extensionParams SpaceRenderExtensionParams
     */
    @KeepOriginal
    public void setExtensionParams(SpaceRenderExtensionParams extensionParams) {
        if (checkIsWorking()) {
            return;
        }
        // Marks these parameters as belonging to EXTENSION for the mode match at apply time.
        paramsSpaceRenderMode = SpaceRenderMode.EXTENSION;
        this.extensionParams = extensionParams;
    }

    /**
     * Set space rendered spatial point.
     * @param positionParams Positional coordinates： x: [-5,5], y: [-5,5], z: [-5,5]
     */
    @KeepOriginal
    public void setSpacePositionParams(SpaceRenderPositionParams positionParams) {
        if (checkIsWorking()) {
            return;
        }
        // Marks these parameters as belonging to POSITION for the mode match at apply time.
        paramsSpaceRenderMode = SpaceRenderMode.POSITION;
        this.positionParams = positionParams;
    }

    /**
     * Select the Rendering mode to be used.
     *
     * @param mode SpaceRenderMode
     */
    @KeepOriginal
    public HAESpaceRenderFile(SpaceRenderMode mode) {
        initIng = false;
        isInitSuccess = false;
        spaceRenderMode = mode;
        functionModule = "SpaceRender";
        haEventInfo = new EventAudioAbilityInfo();
        // Maps the mode to apiType 6, 10 or 11.
        setApiType(mode);
        mAudioStreamEngine = new HAEAudioStreamEngine();
        audioPackageWrapper = new AudioStreamEngineWrapper(mAudioStreamEngine);
    }

    /**
     * Set the apiType corresponding to the render mode.
     *
     * @param mode SpaceRenderMode
     */
    private void setApiType(SpaceRenderMode mode) {
        // Any mode other than POSITION or ROTATION, including EXTENSION and null, maps to 11.
        if (mode == SpaceRenderMode.POSITION) {
            apiType = 6;
        } else if (mode == SpaceRenderMode.ROTATION) {
            apiType = 10;
        } else {
            apiType = 11;
        }
    }

    /**
     * Set space rendered spatial point.
     * Use {@link #setSpacePositionParams(SpaceRenderPositionParams) setSpacePositionParams} instead.
     *
     * @param x The horizontal unit scalar has fixed ranges from [-5,5]
     * @param y The depth unit scalar has fixed ranges from [-5,5]
     * @param z The vertical unit scalar has fixed ranges from [-5,5]
     */
    @Deprecated
    @KeepOriginal
    public void setSpacePoint(float x, float y, float z) {
        // Wraps the coordinates and goes through the same busy check and mode record as
        // setSpacePositionParams.
        setSpacePositionParams(new SpaceRenderPositionParams(x, y, z));
    }

    private boolean isPositionValueAvailable(float positionValue) {
        // Both ends are inclusive: -5 and 5 pass, while 5.01 fails.
        return positionValue >= MIN && positionValue <= MAX;
    }

    private boolean isPositionParamsAvailable() {
        return spaceRenderMode == paramsSpaceRenderMode && positionParams != null
                && isPositionValueAvailable(positionParams.getX())
                && isPositionValueAvailable(positionParams.getY())
                && isPositionValueAvailable(positionParams.getZ());
    }

    private boolean isRotationParamsAvailable() {
        // Rotation also needs a surround direction of 0 or 1 and a surround time from 2 to 40
        // inclusive. For example, a time of 1 or a direction of 2 is rejected.
        return spaceRenderMode == paramsSpaceRenderMode && rotationParams != null
                && isPositionValueAvailable(rotationParams.getX())
                && isPositionValueAvailable(rotationParams.getY())
                && isPositionValueAvailable(rotationParams.getZ())
                && (rotationParams.getSurroundDirection() == 1
                || rotationParams.getSurroundDirection() == 0)
                && rotationParams.getSurroundTime() >= 2
                && rotationParams.getSurroundTime() <= 40;
    }

    private boolean isExtensionParamsAvailable() {
        // The radius must be from 1 to 5 inclusive and the angle strictly between 0 and 360, so
        // angles of 0 and 360 both fail.
        return spaceRenderMode == paramsSpaceRenderMode && extensionParams != null
                && extensionParams.getExtRadius() >= MIN_RADIUS
                && extensionParams.getExtRadius() <= MAX_RADIUS
                && extensionParams.getExtAngle() > 0
                && extensionParams.getExtAngle() < 360;
    }

    @KeepOriginal
    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void release() {
        super.release();
        // Frees the engine's render state after the base release. Each later apply calls
        // initSpaceRender again before processing.
        mAudioStreamEngine.releaseSpaceRender();
    }

    @Override
    public byte[] changeSound(byte[] input, int renderSize) {
        // Called for each chunk by the base processing. If the render engine is not initialized,
        // the chunk is returned unchanged.
        if (mAudioStreamEngine.isSpaceRenderInitialized()) {
            input = audioPackageWrapper.spaceRenderApply(input, renderSize);
        }
        return input;
    }

    @KeepOriginal
    public void applyAudioFile(String inAudioPath, String outAudioDir, String outAudioName,
                               final ChangeSoundCallback changeSoundCallback) {
        // A running job or a model load in progress makes the call fail with 8001; the request is
        // not queued.
        if (checkIsWorking() || initIng) {
            if (changeSoundCallback != null) {
                changeSoundCallback.onFail(8001);
            }
            return;
        }

        // The model is already loaded, so the call goes straight to validation and processing.
        if (isInitSuccess) {
            applyAudioFileInner(inAudioPath, outAudioDir, outAudioName, changeSoundCallback);
            return;
        }
        // Set before initEngine so that a second call made during loading hits the 8001 check.
        initIng = true;
        SpaceRenderModel spaceRenderModel = new SpaceRenderModel();
        mSpaceRenderModelManager = new LocalModelManager(spaceRenderModel);
        mSpaceRenderModelManager.initEngine(new DownloadCallback() {
            @Override
            public void onDownloadStart() {
                SmartLog.d(TAG, "Model DownloadStart!");
            }

            @Override
            public void onDownloadSuccess() {
                // Marks the model as loaded so later calls skip initEngine, then continues with
                // the request that started the load.
                isInitSuccess = true;
                initIng = false;
                applyAudioFileInner(inAudioPath, outAudioDir, outAudioName, changeSoundCallback);
            }

            @Override
            public void onError(String modelName, String error) {
                isInitSuccess = false;
                initIng = false;
                if (changeSoundCallback != null) {
                    // If modelName parses as an integer, that number is reported as the error
                    // code; otherwise 1007 is reported.
                    int errorCode = 1007;
                    try {
                        errorCode = Integer.parseInt(modelName);
                    } catch (NumberFormatException e) {
                        errorCode = 1007;
                    }
                    changeSoundCallback.onFail(errorCode);
                }
            }

            @Override
            public void onDownloadProgress(int progress) {
                SmartLog.d(TAG, "Model OnProgress : " + progress);
            }
        });
    }

    private void applyAudioFileInner(String inAudioPath, String outAudioDir, String outAudioName,
                                     final ChangeSoundCallback changeSoundCallback) {
        // A selected mode and at least one parameter setter call are both required; otherwise the
        // call fails with 2008.
        if (spaceRenderMode == null || paramsSpaceRenderMode == null) {
            if (changeSoundCallback != null) {
                changeSoundCallback.onFail(2008);
            }
            return;
        }

        // Each mode is checked by its own validator, and every failure reports 2008.
        if (SpaceRenderMode.POSITION == spaceRenderMode) {
            if (!isPositionParamsAvailable()) {
                if (changeSoundCallback != null) {
                    changeSoundCallback.onFail(2008);
                }
                return;
            }
        } else if (SpaceRenderMode.ROTATION == spaceRenderMode) {
            if (!isRotationParamsAvailable()) {
                if (changeSoundCallback != null) {
                    changeSoundCallback.onFail(2008);
                }
                return;
            }
        } else {
            if (!isExtensionParamsAvailable()) {
                if (changeSoundCallback != null) {
                    changeSoundCallback.onFail(2008);
                }
                return;
            }
        }

        // Copies only the fields that belong to the selected mode. renderType 1, 2 or 3 tells the
        // engine which mode to run.
        SpaceRenderParams params = new SpaceRenderParams();
        int renderType;
        if (SpaceRenderMode.POSITION == spaceRenderMode) {
            params.setX(positionParams.getX());
            params.setY(positionParams.getY());
            params.setZ(positionParams.getZ());
            haEventInfo.setType("position");
            renderType = 1;
        } else if (SpaceRenderMode.ROTATION == spaceRenderMode) {
            params.setX(rotationParams.getX());
            params.setY(rotationParams.getY());
            params.setZ(rotationParams.getZ());
            params.setSurroundTime(rotationParams.getSurroundTime());
            params.setSurroundDirection(rotationParams.getSurroundDirection());
            haEventInfo.setType("rotation");
            renderType = 2;
        } else {
            params.setExtRadius(extensionParams.getExtRadius());
            params.setExtAngle(extensionParams.getExtAngle());
            haEventInfo.setType("extension");
            renderType = 3;
        }

        // The model file must exist on disk. An empty path or a missing file reports 1008 before
        // the engine is initialized.
        String filePath = mSpaceRenderModelManager.getModelFilePath();
        if (TextUtils.isEmpty(filePath) || !CommonUtils.fileExists(filePath)) {
            if (changeSoundCallback != null) {
                changeSoundCallback.onFail(1008);
            }
            return;
        }

        // Initializing the engine before processFile means changeSound finds it ready for the
        // first chunk.
        mAudioStreamEngine.initSpaceRender(filePath, renderType, params);
        super.processFile(HAEApplication.getInstance().getAppContext(), inAudioPath, outAudioDir, outAudioName, changeSoundCallback);
    }
}
