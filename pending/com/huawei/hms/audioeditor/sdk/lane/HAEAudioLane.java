/*
 * Keeps an ordered list of audio assets on one timeline lane and edits them by position in that
 * list. The public editing methods check the index and the value ranges, then wrap the request in
 * an operation object that gets this lane and the index, and return that object's execute()
 * result. A second group of methods (setEqualizer, setFadeTime, setMusicalStyle, setScene,
 * setSoundField and others) writes values straight onto one asset's RequestParas or fade fields
 * and posts an analytics event. Changes to speed or splits call refreshTimeRange, which recomputes
 * the lane end and tells the TimeChangeListener. The mute field is pushed to every asset, written
 * into the draft and read back from it.
 */
package com.huawei.hms.audioeditor.sdk.lane;

import com.huawei.hms.audioeditor.sdk.AudioParameters;
import com.huawei.hms.audioeditor.sdk.HAEErrorCode;
import com.huawei.hms.audioeditor.sdk.TimeChangeListener;
import com.huawei.hms.audioeditor.sdk.VoiceTypeCommon;
import com.huawei.hms.audioeditor.sdk.asset.AudioAssetSource;
import com.huawei.hms.audioeditor.sdk.asset.HAEAsset;
import com.huawei.hms.audioeditor.sdk.asset.HAEAudioAsset;
import com.huawei.hms.audioeditor.sdk.engine.audio.OrientationPoint;
import com.huawei.hms.audioeditor.sdk.engine.audio.RequestParas;
import com.huawei.hms.audioeditor.sdk.hianalytics.impl.HianalyticsEventAudioAbility;
import com.huawei.hms.audioeditor.sdk.hianalytics.info.AudioAbilityInfoUtils;
import com.huawei.hms.audioeditor.sdk.hianalytics.info.EventAudioAbilityInfo;
import com.huawei.hms.audioeditor.sdk.audio.PitchOperation;
import com.huawei.hms.audioeditor.sdk.audio.EnvironmentOperation;
import com.huawei.hms.audioeditor.sdk.audio.FadeOperation;
import com.huawei.hms.audioeditor.sdk.audio.MusicalStyleOperation;
import com.huawei.hms.audioeditor.sdk.audio.NoiseReductionOperation;
import com.huawei.hms.audioeditor.sdk.audio.AppendAssetOperation;
import com.huawei.hms.audioeditor.sdk.audio.SoundGroundOperation;
import com.huawei.hms.audioeditor.sdk.audio.AssetEffectOperation;
import com.huawei.hms.audioeditor.sdk.audio.SpeedOperation;
import com.huawei.hms.audioeditor.sdk.audio.EqualizerOperation;
import com.huawei.hms.audioeditor.sdk.audio.SpatialOperation;
import com.huawei.hms.audioeditor.sdk.audio.SplitOperation;
import com.huawei.hms.audioeditor.sdk.store.file.bean.project.HAEDataAsset;
import com.huawei.hms.audioeditor.sdk.store.file.bean.project.HAEDataLane;
import com.huawei.hms.audioeditor.sdk.util.CodecUtil;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Audio line.
 */
public class HAEAudioLane extends HAELane {
    private static final String TAG = "HAEAudioLane";
    /**
     * Upper bound in milliseconds, here 10000, for the fade-in and fade-out lengths that
     * applyTempoPitch computes after it rescales them.
     */
    private int fadeLimitMs = 10 * 1000;
    /**
     * Lane mute state. The values 1 and 2 mute the audio assets (see applyMute and
     * appendAudioAsset), and any other value unmutes them. It is stored in the draft as is.
     */
    private int mute = 0;

    /**
     * constructFucn
     *
     * @param listener listenner
     */
    public HAEAudioLane(TimeChangeListener listener) {
        super(listener);
        this.laneType = HAELaneType.AUDIO;
    }

    /**
     * Shared by addAssetEnvironmentType, which checks the index first, and
     * changeAssetEnvironmentType, which does not. Only -1 to 3 are accepted. The value -1 sets the
     * environment module to 0 but is still stored as the type, and 0 to 3 set the module to 1.
     */
    private boolean applyEnvironmentType(int laneIndex, int environmentType) {
        if (!(-1 == environmentType || 0 == environmentType || 1 == environmentType || 2 == environmentType
                || 3 == environmentType)) {
            SmartLog.w(TAG, "unavailable SoundGroundType!");
            return false;
        }
        RequestParas contentParam = new RequestParas();
        if (environmentType == -1) {
            contentParam.setEtModule(0);
        } else {
            contentParam.setEtModule(1);
        }
        contentParam.setEnvironmentType(environmentType);
        EnvironmentOperation operation = new EnvironmentOperation(this, laneIndex, contentParam);
        return operation.execute();
    }

    /**
     * Change the speed of the specified audio.
     *
     * @param laneIndex Index of the specified audio file.
     * @param speed     Audio speed.
     * @param pitch     tone.
     * @return Return true for success, false for failure.
     */
    public boolean applyTempoPitch(int laneIndex, float speed, float pitch) {
        // The index is not range checked, so a bad index fails inside assetList.get before any
        // state changes.
        HAEAudioAsset audioAsset = (HAEAudioAsset) assetList.get(laneIndex);
        float oldSpeed = audioAsset.getSpeed();
        int oldFadeIn = audioAsset.getFadeInTimeMs();
        int oldFadeOut = audioAsset.getFadeOutTimeMs();
        long oldDuration = audioAsset.getDuration();
        // Turns the timeline duration back into source length, then divides by the new speed.
        // Example: 4000 ms at speed 2 is 8000 ms of source, and at new speed 0.5 that becomes
        // 16000 ms.
        long duration = (long) (oldDuration * oldSpeed);
        long newDuration = (long) (duration / speed);
        long newEndTime = audioAsset.getStartTime() + newDuration;
        // Only the asset right after this one is checked. If the new end would pass its start, a
        // failed event is posted and nothing is changed.
        if (laneIndex + 1 < assetList.size()) {
            if (newEndTime > assetList.get(laneIndex + 1).getStartTime()) {
                HianalyticsEventAudioAbility.postEvent("TempoPitch", "base", false);
                return false;
            }
        }
        audioAsset.setEndTime(newEndTime);
        audioAsset.setSpeed(speed, pitch);
        // Fades are rescaled by the same old/new speed ratio and then capped. A 6000 ms fade at
        // speed 1 changed to speed 0.5 becomes 12000, then is capped to 10000. A 1000 ms fade
        // going to speed 2 becomes 500.
        int newFadeIn = (int) Math.round(oldFadeIn * oldSpeed / (double) speed);
        int newFadeOut = (int) Math.round(oldFadeOut * oldSpeed / (double) speed);
        audioAsset.setFadeInTimeMs(Math.min(newFadeIn, fadeLimitMs));
        audioAsset.setFadeOutTimeMs(Math.min(newFadeOut, fadeLimitMs));
        audioAsset.setFadeEffect(Math.min(newFadeIn, fadeLimitMs), Math.min(newFadeOut, fadeLimitMs));
        // The end time has moved, so the lane end and its listener must be updated.
        refreshTimeRange();
        HianalyticsEventAudioAbility.postEvent("TempoPitch", "base", true);
        return true;
    }

    /**
     * 播放一个音频的时候但是这个音频中含有另外的时间线的音频来播放（特效）
     *
     * @param index     Asset索引
     * @param assetId   被加轨道HAEAssetId
     * @param assetType 被加轨道Type
     * @return Return true for success, false for failure.
     */
    @KeepOriginal
    public boolean addAssetEffect(int index, int assetId, int assetType) {
        // Index must lie in [0, size). The effect itself is applied by AssetEffectOperation, and
        // its execute() result is returned as is.
        boolean verifyPara = index >= 0 && index < assetList.size();
        if (!verifyPara) {
            return false;
        }
        // 只针对一个asset的操作
        AssetEffectOperation assetEffectOperation = new AssetEffectOperation(this, index, assetId, assetType);
        boolean result = assetEffectOperation.execute();
        return result;
    }

    /**
     * Set the ambient type for a specified audio.
     *
     * @param index           Asset索引
     * @param environmentType 环境音类型
     * @return true表示操作成功，false表示操作失败。
     */
    @KeepOriginal
    public boolean addAssetEnvironmentType(int index, int environmentType) {
        // Same index check as the other add methods. The range check on the type is then done in
        // applyEnvironmentType.
        boolean verifyPara = index >= 0 && index < assetList.size();
        if (!verifyPara) {
            return false;
        }
        boolean result = applyEnvironmentType(index, environmentType);
        return result;
    }

    /**
     * 设置音乐风格
     *
     * @param index   Asset索引
     * @param ravType 音乐风格类型
     * @return true表示操作成功，false表示操作失败。
     */
    @KeepOriginal
    public boolean addAssetMusicStyle(int index, int ravType) {
        // Bad indexes return false without posting any event. The style value is passed to
        // MusicalStyleOperation unchecked.
        boolean verifyPara = index >= 0 && index < assetList.size();
        if (!verifyPara) {
            return false;
        }
        // 只针对一个asset的操作
        MusicalStyleOperation musicalStyleOperation = new MusicalStyleOperation(this, index, ravType);
        boolean result = musicalStyleOperation.execute();
        return result;
    }

    /**
     * 添加降噪配置
     *
     * @param index   Asset索引
     * @param enabled 是否启用降噪配置，true启用，false不启用
     * @return true表示操作成功，false表示操作失败。
     */
    @KeepOriginal
    public boolean addAssetReduceNoise(int index, boolean enabled) {
        // Index check only. The enabled flag goes to NoiseReductionOperation unchanged.
        boolean verifyPara = index >= 0 && index < assetList.size();
        if (!verifyPara) {
            return false;
        }
        // 只针对一个asset的操作
        NoiseReductionOperation noiseReductionOperation = new NoiseReductionOperation(this, index, enabled);
        boolean result = noiseReductionOperation.execute();
        return result;
    }

    /**
     * Set the sound field type for a specified audio.
     *
     * @param index           Asset索引
     * @param soundGroundType 声场类型
     * @return Return true for success, false for failure.
     */
    @KeepOriginal
    public boolean addAssetSoundGround(int index, int soundGroundType) {
        boolean verifyPara = index >= 0 && index < assetList.size();
        if (!verifyPara) {
            return false;
        }
        // Same accepted set as applyEnvironmentType: -1, 0, 1, 2 or 3. Anything else is logged and
        // rejected.
        if (!(-1 == soundGroundType || 0 == soundGroundType || 1 == soundGroundType || 2 == soundGroundType
                || 3 == soundGroundType)) {
            SmartLog.w(TAG, "unavailable SoundGroundType!");
            return false;
        }
        // 只针对一个asset的操作
        SoundGroundOperation soundGroundOperation = new SoundGroundOperation(this, index, soundGroundType);
        boolean result = soundGroundOperation.execute();
        return result;
    }

    /**
     * Append audio resources
     *
     * @param assetPath   Audio resource path.
     * @param insertFrame The time insert assets
     * @return Return an HAEAudioAsset class instance if the append succeeds, otherwise null.
     */
    @KeepOriginal
    public HAEAudioAsset appendAudioAsset(String assetPath, long insertFrame) {
        // CodecUtil checks the file. On failure, isValidAssetPath has already reported the error
        // code through notifyError, so null is all that is left to return.
        if (!isValidAssetPath(assetPath)) {
            SmartLog.e(TAG, "error asset path");
            return null;
        }
        HAEAudioAsset appendAudioAsset = new HAEAudioAsset(assetPath);
        appendAudioAsset.setStartTime(insertFrame);
        // The asset starts at insertFrame and runs for its full origin length. For example,
        // insertFrame 2000 with an origin length of 5000 gives end time 7000.
        appendAudioAsset.setEndTime(appendAudioAsset.getOriginLength() + insertFrame);
        // A new asset takes on the lane's current mute state, so it matches the assets added
        // earlier.
        if (getMute() == 1 || getMute() == 2) {
            appendAudioAsset.setMuteState(true);
        } else {
            appendAudioAsset.setMuteState(false);
        }
        // The overload checks the path a second time and then runs AppendAssetOperation at the
        // start time set above.
        return appendAudioAsset(appendAudioAsset);
    }

    @Override
    public void refreshTimeRange() {
        // The lane end is startTime plus the largest asset end time. For example, with startTime 0
        // and assets ending at 5000 and 8000, endTime becomes 8000. An empty list leaves endTime
        // equal to startTime.
        long startTmp = 0;
        long endTmp = 0;
        for (HAEAsset asset : assetList) {
            long assetEnd = asset.getEndTime();
            if (endTmp < assetEnd) {
                endTmp = assetEnd;
            }
            long assetStart = asset.getStartTime();
            if (assetStart > 0 && (startTmp == 0 || assetStart < startTmp)) {
                startTmp = assetStart;
            }
        }
        endTime = startTime + endTmp;
        // Listeners are optional. Without one, only the fields change.
        if (listener != null) {
            listener.onTimeChanged();
        }
    }

    /**
     * Change the balance to the left and right of the specified audio file.
     *
     * @param laneIndex        Index of the specified audio file.
     * @param leftEqualizerArr Leq(Left sound equilibrium parameter)
     * @param rightEqualizerArr Req(Right sound equilibrium parameter)
     * @return Return true for success, false for failure.
     */
    @KeepOriginal
    public boolean changeAssetBalanceGround(int laneIndex, int[] leftEqualizerArr, int[] rightEqualizerArr) {
        // Both gain arrays must be non-null and exactly EQUALIZER_PARAMS_LENGTH long. Otherwise
        // false is returned without posting an event.
        boolean verifyPara = laneIndex >= 0 && laneIndex < assetList.size() && leftEqualizerArr != null
                && leftEqualizerArr.length == AudioParameters.EQUALIZER_PARAMS_LENGTH
                && rightEqualizerArr != null
                && rightEqualizerArr.length == AudioParameters.EQUALIZER_PARAMS_LENGTH;
        if (!verifyPara) {
            return false;
        }
        RequestParas contentParam = new RequestParas();
        // The EQ module is switched off only when both sides equal the default gains. The arrays
        // are still stored either way.
        if (Arrays.equals(leftEqualizerArr, AudioParameters.EQUALIZER_DEFAULT_VALUE)
                && Arrays.equals(rightEqualizerArr, AudioParameters.EQUALIZER_DEFAULT_VALUE)) {
            contentParam.setEqModule(0);
        } else {
            contentParam.setEqModule(1);
        }
        contentParam.setsEQLGain(leftEqualizerArr);
        contentParam.setsEQRGain(rightEqualizerArr);
        EqualizerOperation equalizerOperation = new EqualizerOperation(this, laneIndex, contentParam);
        return equalizerOperation.execute();
    }

    /**
     * Change the pitch of the specified audio.
     *
     * @param laneIndex     Index of the specified audio file.
     * @param fxHandle soundEffect
     * @return Return true for success, false for failure.
     */
    @KeepOriginal
    public boolean changeAssetPitch(int laneIndex, VoiceTypeCommon fxHandle) {
        // Indexes at or past the end post a failed VoiceFX event. The voice type handle is not
        // checked here and goes straight to PitchOperation.
        if (laneIndex >= assetList.size()) {
            SmartLog.e(TAG, "changeAssetSpeed invalid param: " + laneIndex);
            HianalyticsEventAudioAbility.postEvent("VoiceFX", "base", false);
            return false;
        }
        PitchOperation pitchOperation = new PitchOperation(this, laneIndex, fxHandle);
        return pitchOperation.execute();
    }

    /**
     * Change the speed of the specified audio.
     *
     * @param laneIndex Index of the specified audio file.
     * @param speed     Audio speed, which ranges from 0.5 to 10.0.
     * @param pitch     <ul>
     *                  <li>Tone, with a value range of 0.1-5.0.</li>
     *                  </ul>
     * @return Return true for success, false for failure.
     */
    @KeepOriginal
    public boolean changeAssetSpeed(int laneIndex, float speed, float pitch) {
        // Bounds are inclusive: speed 0.5 to 10 and pitch 0.1 to 5. For example, speed 0.4 or
        // pitch 5.5 is rejected with a failed TempoPitch event.
        if (laneIndex >= assetList.size() || laneIndex < 0 || speed < 0.5f || speed > 10f || pitch < 0.1f
                || pitch > 5.0f) {
            SmartLog.e(TAG, "changeAssetSpeed invalid param: " + laneIndex);
            HianalyticsEventAudioAbility.postEvent("TempoPitch", "base", false);
            return false;
        }
        SpeedOperation speedOperation = new SpeedOperation(this, laneIndex, speed, pitch);
        return speedOperation.execute();
    }

    /**
     * <ul>
     * <li>Set spatial render track parameters for a specified audio track. If the point is null, exit spatial render.</li>
     * </ul>
     *
     * @param laneIndex Audio轨道索引.
     * @param point OrientationPoint.
     * @return true表示操作成功，false表示操作失败。
     */
    @KeepOriginal
    public boolean changeSpatialOrientation(int laneIndex, OrientationPoint point) {
        // A null point is only logged. It still goes to SpatialOperation, which is how spatial
        // rendering is turned off.
        if (point == null) {
            SmartLog.d(TAG, "cancel spaceRender !");
        }
        SpatialOperation spatialOperation = new SpatialOperation(this, laneIndex, point);
        return spatialOperation.execute();
    }

    /**
     * <ul>
     * <li>关闭指定音轨的平衡声调.</li>
     * </ul>
     *
     * @param laneIndex Audio轨道索引
     * @return true表示操作成功，false表示操作失败。
     */
    @KeepOriginal
    public boolean closeAssetBalanceGround(int laneIndex) {
        // Resets both channels to the default gains with the EQ module off. This is the same as
        // changeAssetBalanceGround called with default arrays.
        boolean verifyPara = laneIndex >= 0 && laneIndex < assetList.size();
        if (!verifyPara) {
            return false;
        }
        RequestParas contentParam = new RequestParas();
        contentParam.setEqModule(0);
        contentParam.setsEQLGain(AudioParameters.EQUALIZER_DEFAULT_VALUE);
        contentParam.setsEQRGain(AudioParameters.EQUALIZER_DEFAULT_VALUE);
        EqualizerOperation equalizerOperation = new EqualizerOperation(this, laneIndex, contentParam);
        return equalizerOperation.execute();
    }

    /**
     * 关闭不可见的asset
     */
    public void releaseInvisibleAssets() {
        // Only assets that implement AudioAssetSource are told to release. Other asset types are
        // skipped.
        for (HAEAsset asset : assetList) {
            if (asset instanceof AudioAssetSource) {
                AudioAssetSource audioAsset = (AudioAssetSource) asset;
                audioAsset.releaseInvisible();
            }
        }
    }

    /**
     * Obtain the pitch of an audio file.
     *
     * @param laneIndex Index of the specified audio file.
     * @return Return pitch <ul>
     * <li>If there is no corresponding assetIndex, 1.0 is returned</li>
     * </ul>
     */
    @KeepOriginal
    public float getPitch(int laneIndex) {
        // Out-of-range indexes and null entries both give the neutral value 1.0 rather than
        // failing.
        if (laneIndex < assetList.size() && laneIndex >= 0) {
            HAEAudioAsset audioAsset = (HAEAudioAsset) getAssetByIndex(laneIndex);
            if (audioAsset != null) {
                return audioAsset.getPitch();
            }
        }
        return 1.0f;
    }

    /**
     * Obtain the spatial rendering parameters on the audio track.
     *
     * @param laneIndex Index of the specified audio file.
     * @return 空间渲染参数.
     */
    @KeepOriginal
    public OrientationPoint getSpatialOrientation(int laneIndex) {
        // No range check here, unlike getPitch and getSpeed. Only a null entry is handled.
        HAEAudioAsset audioAsset = (HAEAudioAsset) assetList.get(laneIndex);
        if (audioAsset == null) {
            SmartLog.e(TAG, "getSpatialOrientation but audioAsset is null!");
            return null;
        }
        OrientationPoint point = audioAsset.getOrientationPoint();
        return point;
    }

    /**
     * Obtain the speed of an audio file.
     *
     * @param laneIndex Index of the specified audio file.
     * @return Return speed <ul>
     * <li>If there is no corresponding assetIndex, 1.0 is returned</li>
     * </ul>
     */
    @KeepOriginal
    public float getSpeed(int laneIndex) {
        if (laneIndex < assetList.size() && laneIndex >= 0) {
            HAEAudioAsset audioAsset = (HAEAudioAsset) getAssetByIndex(laneIndex);
            if (audioAsset != null) {
                return audioAsset.getSpeed();
            }
        }
        return 1.0f;
    }

    /**
     * Replace an existing audio asset with a new asset.
     *
     * @param assetPath  The path to save asset
     * @param laneIndex  Index of the specified audio file.
     * @return Returns true if the resource is replaced successfully. Otherwise, false is returned.
     */
    @KeepOriginal
    public boolean replaceAssetPath(String assetPath, int laneIndex) {
        // Null or empty paths are rejected before the codec check, so CodecUtil never sees them.
        if (assetPath == null || assetPath.isEmpty()) {
            SmartLog.e(TAG, "replaceAssetPath path is invalid");
            return false;
        }
        if (laneIndex >= 0 && laneIndex < assetList.size()) {
            if (!isValidAssetPath(assetPath)) {
                SmartLog.e(TAG, "replaceAssetPath path is invalid");
                return false;
            }
            // The new asset takes the old start and end times, so the lane's time range stays the
            // same and no refresh is done. This method does not carry over any other settings from
            // the old asset.
            HAEAsset haeAsset = assetList.get(laneIndex);
            long startTime = haeAsset.getStartTime();
            long endTime = haeAsset.getEndTime();

            HAEAsset asset = new HAEAudioAsset(assetPath);
            asset.setStartTime(startTime);
            asset.setEndTime(endTime);
            // Removing and then inserting at the same index keeps the asset's place in the list.
            assetList.remove(laneIndex);
            assetList.add(laneIndex, asset);
            return true;
        } else {
            SmartLog.e(TAG, "replaceAssetPath index is invalid");
            return false;
        }
    }

    /**
     * Set fade in and fade out.
     *
     * @param laneIndex   Index of the specified audio file.
     * @param fadeInTime  Fade in time in milliseconds.
     * @param fadeOutTime Fade out time in milliseconds<ul>
     *                    <li>If the value is valid, true is returned else false</li>
     *                    </ul>
     * @return 设置结果
     */
    @KeepOriginal
    public boolean setAudioAssetFade(int laneIndex, int fadeInTime, int fadeOutTime) {
        // Fades must not be negative. No upper limit is applied here, unlike the cap in
        // applyTempoPitch.
        boolean verifyPara = laneIndex >= 0 && laneIndex < assetList.size() && fadeInTime >= 0 && fadeOutTime >= 0;
        if (!verifyPara) {
            HianalyticsEventAudioAbility.postEvent("FadeInOut", "base", false);
            return false;
        }
        FadeOperation fadeOperation = new FadeOperation(this, laneIndex, fadeInTime, fadeOutTime);
        return fadeOperation.execute();
    }

    /**
     * Set the mute state of the current audio lane.
     *
     * @param mute Mute state; 1 and 2 mute the assets of this lane.
     */
    @KeepOriginal
    public void setMute(int mute) {
        // applyMute sets the field and also updates every audio asset.
        applyMute(mute);
        this.mute = mute;
    }

    /**
     * Specify the track index and split_point position, and split an audio file.
     *
     * @param laneIndex  Index of the specified audio file.
     * @param timeStamp SplitPoint segmentation location.<ul>
     *                  <li>If the value is valid, true is returned else false</li>
     *                  </ul>
     */
    @Override
    @KeepOriginal
    public boolean splitAsset(int laneIndex, long timeStamp) {
        // timeStamp is measured from the asset's own start, so it must lie in (0, duration]. For
        // example, with duration 6000, both 0 and 6001 are rejected.
        if (laneIndex >= assetList.size() || laneIndex < 0) {
            SmartLog.w(TAG, "splitAsset invalid param: " + laneIndex);
            return false;
        }
        SmartLog.i(TAG, "splitAsset index: " + laneIndex + " point: " + timeStamp);
        HAEAudioAsset originAsset = (HAEAudioAsset) assetList.get(laneIndex);
        if (timeStamp <= 0L || timeStamp > originAsset.getDuration()) {
            SmartLog.w(TAG, "splitAsset invalid splitPoint param : " + timeStamp);
            return false;
        }
        SplitOperation splitOperation = new SplitOperation(this, originAsset, timeStamp);
        if (splitOperation.execute()) {
            return true;
        }
        return false;
    }

    @Override
    public HAEDataLane convertToDraft() {
        // Type 0 marks an audio lane in the draft. The assets are converted in list order, so
        // their order is kept when loaded back.
        HAEDataLane dataLane = new HAEDataLane();
        dataLane.setType(0);
        dataLane.setStartTime(startTime);
        dataLane.setEndTime(endTime);
        ArrayList<HAEDataAsset> arrayList = new ArrayList<>();
        for (HAEAsset asset : assetList) {
            HAEDataAsset dataAsset = asset.convertToDraft();
            arrayList.add(dataAsset);
        }
        dataLane.setAssetList(arrayList);
        dataLane.setMute(mute);
        return dataLane;
    }

    @Override
    public void loadFromDraft(HAEDataLane dataLane) {
        // Only draft assets of type 101 are rebuilt as audio assets. Each one loads its own
        // settings only if insertAsset accepted it at its start time and duration.
        for (HAEDataAsset asset : dataLane.getAssetList()) {
            if (asset.getType() == 101) {
                HAEAudioAsset audioAsset = new HAEAudioAsset(asset.getUri());
                if (insertAsset(audioAsset, asset.getStartTime(), asset.getDuration())) {
                    audioAsset.loadFromDraft(asset);
                }
            }
        }
        // Lane times and mute are read from the draft after all inserts, so they replace any
        // values set while inserting. Mute is written to the field directly, without applyMute.
        this.startTime = dataLane.getStartTime();
        this.endTime = dataLane.getEndTime();
        this.mute = dataLane.getMute();
    }

    public void onChanged() {
    }

    @KeepOriginal
    public boolean changeAssetEnvironmentType(int index, int environmentType) {
        // Unlike addAssetEnvironmentType, no index check is done before the operation is built.
        return applyEnvironmentType(index, environmentType);
    }

    /**
     * Sets the field and then updates each HAEAudioAsset: 1 or 2 mutes it, and any other value
     * unmutes it. A null asset list updates only the field.
     */
    public void applyMute(int mute) {
        this.mute = mute;
        if (assetList == null) {
            return;
        }
        for (HAEAsset asset : assetList) {
            if (asset instanceof HAEAudioAsset) {
                if (mute == 1 || mute == 2) {
                    ((HAEAudioAsset) asset).setMuteState(true);
                } else {
                    ((HAEAudioAsset) asset).setMuteState(false);
                }
            }
        }
    }

    @KeepOriginal
    public int getMute() {
        return mute;
    }

    /**
     * The null check catches only a null entry. A bad index fails inside assetList.get.
     */
    public boolean setSoundField(int index, int soundFieldType) {
        HAEAudioAsset audioAsset = (HAEAudioAsset) assetList.get(index);
        if (audioAsset == null) {
            HianalyticsEventAudioAbility.postEvent("SoundField", "base", false);
            return false;
        }
        // Any type from 0 up switches the surround module on and posts an event. Negative types
        // switch it off. The type is stored in both cases.
        if (soundFieldType > -1) {
            audioAsset.getRequestParas().setSurroundModule(1);
            EventAudioAbilityInfo eventAudioAbilityInfo = new EventAudioAbilityInfo();
            AudioAbilityInfoUtils.setSoundFieldEventValues(soundFieldType, eventAudioAbilityInfo);
            eventAudioAbilityInfo.setResultDetail("0");
            HianalyticsEventAudioAbility.postEvent(eventAudioAbilityInfo, "SoundField", "base");
        } else {
            audioAsset.getRequestParas().setSurroundModule(0);
        }
        audioAsset.getRequestParas().setSurroundType(soundFieldType);
        // The changed RequestParas object is passed back through the setter.
        audioAsset.setRequestParas(audioAsset.getRequestParas());
        return true;
    }

    @KeepOriginal
    public HAEAudioAsset appendAudioAsset(HAEAudioAsset audioAsset) {
        // A null asset or a path that fails the codec check returns null. The asset is added at
        // its own start time.
        if (audioAsset == null) {
            SmartLog.w(TAG, "appendAudioAsset error ,audioAsset == null");
            return null;
        }
        if (!isValidAssetPath(audioAsset.getPath())) {
            SmartLog.w(TAG, "appendAudioAsset error");
            return null;
        }
        AppendAssetOperation addLaneOperation = new AppendAssetOperation(this, audioAsset, audioAsset.getStartTime());
        if (addLaneOperation.execute()) {
            return audioAsset;
        }
        return null;
    }

    /**
     * Copies the EQ module and both gain arrays, and switches the LBA module off with gain 0.
     * setMusicalStyle does the reverse, so an asset never has both set by these two methods.
     */
    public boolean setEqualizer(int laneIndex, RequestParas equalizerValue) {
        HAEAudioAsset audioAsset = (HAEAudioAsset) assetList.get(laneIndex);
        if (audioAsset == null || equalizerValue == null) {
            HianalyticsEventAudioAbility.postEvent("Equalizer", "base", false);
            return false;
        }
        audioAsset.getRequestParas().setEqModule(equalizerValue.getEqModule());
        audioAsset.getRequestParas().setsEQLGain(equalizerValue.getsEQLGain());
        audioAsset.getRequestParas().setsEQRGain(equalizerValue.getsEQRGain());
        audioAsset.getRequestParas().setLbaModule(0);
        audioAsset.getRequestParas().setsLBAgain(0);
        audioAsset.setRequestParas(audioAsset.getRequestParas());
        // The event is posted only when EQ is turned on, and it is built from the left gains only.
        if (1 == equalizerValue.getEqModule()) {
            EventAudioAbilityInfo eventAudioAbilityInfo = new EventAudioAbilityInfo();
            AudioAbilityInfoUtils.setEqEventValues(equalizerValue.getsEQLGain(), eventAudioAbilityInfo);
            eventAudioAbilityInfo.setResultDetail("0");
            HianalyticsEventAudioAbility.postEvent(eventAudioAbilityInfo, "Equalizer", "base");
        }
        return true;
    }

    /**
     * Values are stored as given, with no cap. The success event is always posted once the asset
     * is found.
     */
    public boolean setFadeTime(int laneIndex, int fadeInTime, int fadeOutTime) {
        HAEAudioAsset audioAsset = (HAEAudioAsset) assetList.get(laneIndex);
        if (audioAsset == null) {
            HianalyticsEventAudioAbility.postEvent("FadeInOut", "base", false);
            return false;
        }
        audioAsset.setFadeInTimeMs(fadeInTime);
        audioAsset.setFadeOutTimeMs(fadeOutTime);
        audioAsset.setFadeEffect(fadeInTime, fadeOutTime);
        HianalyticsEventAudioAbility.postEvent("FadeInOut", "base", true);
        return true;
    }

    public boolean setMusicalStyle(int laneIndex, int musicalStyle) {
        HAEAudioAsset audioAsset = (HAEAudioAsset) assetList.get(laneIndex);
        if (audioAsset == null) {
            HianalyticsEventAudioAbility.postEvent("MusicalStyle", "base", false);
            return false;
        }
        RequestParas requestParam = audioAsset.getRequestParas();
        // Style 1 turns on LBA at gain 10 and resets EQ. Any other value switches LBA off but
        // leaves the EQ settings as they were.
        if (musicalStyle == 1) {
            // 启用LBA模块并将强度设为10，同时关闭EQ模块
            requestParam.setLbaModule(1);
            requestParam.setsLBAgain(10);
            requestParam.setEqModule(0);
            requestParam.setsEQLGain(AudioParameters.EQUALIZER_DEFAULT_VALUE);
            requestParam.setsEQRGain(AudioParameters.EQUALIZER_DEFAULT_VALUE);
            HianalyticsEventAudioAbility.postEvent("MusicalStyle", "base", true);
        } else {
            requestParam.setLbaModule(0);
            requestParam.setsLBAgain(0);
        }
        audioAsset.setRequestParas(audioAsset.getRequestParas());
        return true;
    }

    /**
     * Noise reduction is handled by the asset's reduceNoise. The success event is posted whichever
     * way enabled is set.
     */
    public boolean setNoiseReduction(int index, boolean enabled) {
        HAEAudioAsset audioAsset = (HAEAudioAsset) assetList.get(index);
        if (audioAsset == null) {
            HianalyticsEventAudioAbility.postEvent("NoiseReduction", "base", false);
            return false;
        }
        audioAsset.reduceNoise(enabled);
        HianalyticsEventAudioAbility.postEvent("NoiseReduction", "base", true);
        return true;
    }

    /**
     * Assets are found visible at a single instant, with start and end both set to timeStamp. Each
     * visible audio asset then seeks to that time.
     */
    public void updateVisibleAssets(long timeStamp) {
        List<HAEAsset> assets = getVisibleAssetsList(assetList, timeStamp, timeStamp);
        for (HAEAsset asset : assets) {
            if (asset instanceof HAEAudioAsset) {
                ((HAEAudioAsset) asset).seek(timeStamp);
            }
        }
    }

    /**
     * True is returned in both branches. A null asset shows up only in the log and in the failed
     * VoiceChange event.
     */
    public boolean setVoiceChange(int laneIndex, VoiceTypeCommon voiceTypeHandle) {
        HAEAudioAsset audioAsset = (HAEAudioAsset) assetList.get(laneIndex);
        if (audioAsset != null) {
            SmartLog.d(TAG, " invoke addVoiceChange method from sdk");
            audioAsset.changeVoiceType(voiceTypeHandle);
            EventAudioAbilityInfo eventAudioAbilityInfo = new EventAudioAbilityInfo();
            AudioAbilityInfoUtils.setVoiceFxEventValues(voiceTypeHandle, eventAudioAbilityInfo);
            eventAudioAbilityInfo.setResultDetail("0");
            HianalyticsEventAudioAbility.postEvent(eventAudioAbilityInfo, "VoiceChange", "base");
        } else {
            SmartLog.e(TAG, "Error：add voice change type failed, because asset is null.");
            HianalyticsEventAudioAbility.postEvent("VoiceChange", "base", false);
        }
        return true;
    }

    /**
     * splitPoint is a time offset from the asset's start on the timeline. Trim values are
     * multiplied by speed. Example: start 1000, duration 6000, speed 1, trims 0, split 2000. The
     * first part runs 1000 to 3000 with trimOut 4000, and the rest runs 3000 to 7000 with trimIn
     * 2000. At speed 2 these trims become 8000 and 4000.
     */
    public boolean splitAudioAsset(HAEAudioAsset originAsset, long splitPoint) {
        if (originAsset == null) {
            return false;
        }
        float speed = originAsset.getSpeed();
        HAEAudioAsset newAsset = originAsset.copy();// 重新创建的，分裂阶段不会改变原来的asset内容
        // The first part keeps the origin's uuid.
        newAsset.setUuid(originAsset.getUuid());
        newAsset.setStartTime(originAsset.getStartTime());
        newAsset.setEndTime(originAsset.getStartTime() + splitPoint);
        newAsset.updateTrimIn((long) (originAsset.getTrimIn() * speed));
        newAsset.updateTrimOut((long) ((originAsset.getTrimOut() + (originAsset.getDuration() - splitPoint)) * speed)); // 转化为原始长度

        HAEAudioAsset restAsset = originAsset.copy();
        restAsset.setStartTime(newAsset.getEndTime());
        restAsset.setEndTime(originAsset.getEndTime());
        restAsset.updateTrimIn((long) ((originAsset.getTrimIn() + splitPoint) * speed)); // 转化为原始长度
        restAsset.updateTrimOut((long) (originAsset.getTrimOut() * speed));

        int oldFadeInTime = originAsset.getFadeInTimeMs();
        int oldFadeOutTime = originAsset.getFadeOutTimeMs();
        SmartLog.w(TAG, "fadeInTime: " + oldFadeInTime + " fadeOutTime = " + oldFadeOutTime);
        // Fade lengths and the split point are compared in source units, which are the timeline
        // values times speed. Dividing by speed again gives timeline values back, so newFadeInTime
        // and newFadeOutTime are the old fades after rounding.
        double oldOriginDuration = originAsset.getDuration() * originAsset.getSpeed();
        double oldFadeInDuration = oldFadeInTime * originAsset.getSpeed();
        double oldFadeOutDuration = oldFadeOutTime * originAsset.getSpeed();
        double oldSplitDuration = (long) (splitPoint * originAsset.getSpeed());
        int newFadeInTime = (int) Math.round(oldFadeInDuration / originAsset.getSpeed());
        int newFadeOutTime = (int) Math.round(oldFadeOutDuration / originAsset.getSpeed());
        int newDuration = Math.round((float) oldSplitDuration / originAsset.getSpeed());
        // If the fade-in goes past the split, the first part fades in over its whole length.
        // Example: fade-in 3000, split 2000 gives the first part a 2000 ms fade-in, and the rest
        // keeps only the fade-out.
        if (oldFadeInDuration > oldSplitDuration) {
            newAsset.setFadeInTimeMs(newDuration);
            newAsset.setFadeOutTimeMs(0);
            restAsset.setFadeInTimeMs(0);
            restAsset.setFadeOutTimeMs(newFadeOutTime);

            newAsset.setFadeEffect(newDuration, 0);
            restAsset.setFadeEffect(0, newFadeOutTime);
        }
        // If the fade-out starts before the split, the rest fades out over its whole length.
        // Example: duration 6000, fade-out 1000, split 5500 gives 5000 < 5500, so the rest fades
        // out over 500 ms. When both this and the block above match, this one runs last and its
        // values win.
        if (oldOriginDuration - oldFadeOutDuration < oldSplitDuration) {
            newAsset.setFadeInTimeMs(newFadeInTime);
            newAsset.setFadeOutTimeMs(0);

            newAsset.setFadeEffect(newFadeInTime, 0);
            restAsset.setFadeInTimeMs(0);
            restAsset.setFadeOutTimeMs((int) (originAsset.getDuration() - splitPoint));
            restAsset.setFadeEffect(0, (int) (originAsset.getDuration() - splitPoint));
        }
        // This is the case where the split falls between the two fades. Each part keeps its own
        // outer fade. If a fade edge lands exactly on the split, none of the three blocks runs and
        // this method sets no fades on either copy.
        if (oldFadeInDuration < oldSplitDuration && oldOriginDuration - oldFadeOutDuration > oldSplitDuration) {
            newAsset.setFadeInTimeMs(newFadeInTime);
            newAsset.setFadeOutTimeMs(0);
            restAsset.setFadeInTimeMs(0);
            restAsset.setFadeOutTimeMs(newFadeOutTime);
            newAsset.setFadeEffect(newFadeInTime, 0);
            restAsset.setFadeEffect(0, newFadeOutTime);
        }
        // 用分裂后的两个asset替换原asset
        assetList.remove(originAsset.getIndex());
        assetList.add(originAsset.getIndex(), newAsset);
        assetList.add(originAsset.getIndex() + 1, restAsset);
        refreshTimeRange();
        onAssetsChanged();
        return true;
    }

    /**
     * The left asset keeps its start and trimIn but takes the right asset's end time and trimOut.
     * The right asset is then removed by its own index.
     */
    public boolean mergeAssets(HAEAudioAsset leftAudioAsset, HAEAudioAsset rightAudioAsset) {
        if (leftAudioAsset == null || rightAudioAsset == null) {
            return false;
        }
        leftAudioAsset.updateTrimOut(rightAudioAsset.getTrimOut());
        leftAudioAsset.setEndTime(rightAudioAsset.getEndTime());
        return removeAssetAt(rightAudioAsset.getIndex());
    }

    public byte[] exportAudioBytes(long startTimeMs, long endTimeMs, boolean isHeadPcmBuffer) {
        SmartLog.i(TAG, "update");
        // Visibility is checked only at startTimeMs. The first visible audio asset supplies the
        // whole range, and an empty array means no audio asset was visible.
        List<HAEAsset> assets = getVisibleAssetsList(assetList, startTimeMs, startTimeMs);
        for (HAEAsset asset : assets) {
            if (asset instanceof HAEAudioAsset) {
                return ((HAEAudioAsset) asset).readAudioData(startTimeMs, endTimeMs, isHeadPcmBuffer);
            }
        }
        return new byte[0];
    }

    /**
     * CodecUtil returns 0 for a usable file. Any other code is wrapped in an HAEErrorCode and
     * passed to notifyError before false is returned.
     */
    private boolean isValidAssetPath(String assetPath) {
        int result = CodecUtil.verificationAudio(assetPath);
        if (result != 0) {
            SmartLog.w(TAG, "error asset path");
            HAEErrorCode errorCode = new HAEErrorCode();
            errorCode.setErrorCode(result);
            notifyError(errorCode);
            return false;
        }
        return true;
    }

    public boolean setScene(int laneIndex, RequestParas requestParas) {
        HAEAudioAsset audioAsset = (HAEAudioAsset) assetList.get(laneIndex);
        if (audioAsset == null) {
            HianalyticsEventAudioAbility.postEvent("Scene", "base", false);
            return false;
        }
        // Copies only the environment module and type from the request. The event is posted only
        // when the module is 1.
        audioAsset.getRequestParas().setEtModule(requestParas.getEtModule());
        audioAsset.getRequestParas().setEnvironmentType(requestParas.getEnvironmentType());
        audioAsset.setRequestParas(audioAsset.getRequestParas());
        if (1 == requestParas.getEtModule()) {
            EventAudioAbilityInfo eventAudioAbilityInfo = new EventAudioAbilityInfo();
            AudioAbilityInfoUtils.setSceneEventValues(requestParas.getEnvironmentType(), eventAudioAbilityInfo);
            eventAudioAbilityInfo.setResultDetail("0");
            HianalyticsEventAudioAbility.postEvent(eventAudioAbilityInfo, "Scene", "base");
        }
        return true;
    }

    public boolean setSpatialOrientation(int laneIndex, OrientationPoint point) {
        HAEAudioAsset audioAsset = (HAEAudioAsset) assetList.get(laneIndex);
        if (audioAsset == null) {
            return false;
        }
        // Stores point.copy() rather than the caller's object. A null point clears the
        // orientation.
        audioAsset.setOrientationPoint(point == null ? null : point.copy());
        return true;
    }
}
