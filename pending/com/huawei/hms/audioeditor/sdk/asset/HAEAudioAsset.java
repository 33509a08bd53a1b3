/*
 * Represents one audio clip on an editing timeline and drives a single AudioEngine that is built
 * and prepared from the clip's path in the constructor. Timeline edits such as volume, speed,
 * pitch, fades, voice and sound type, noise reduction, spatial orientation and volume objects are
 * stored in fields and pushed to that engine, some at once and speed and pitch lazily on the next
 * read. Playback calls readAudioData and seek, which do nothing while the engine is unprepared,
 * and prepareInvisible and releaseInvisible toggle that state. The engine calls in those four
 * methods run under the shared lock. copy, copyNoSpecial, convertToDraft and loadFromDraft move
 * this state into new assets or draft records and back.
 */
package com.huawei.hms.audioeditor.sdk.asset;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.audioeditor.sdk.VoiceTypeCommon;
import com.huawei.hms.audioeditor.sdk.audio.AudioEngine;
import com.huawei.hms.audioeditor.sdk.bean.HAEAudioVolumeObject;
import com.huawei.hms.audioeditor.sdk.effect.EffectFactory;
import com.huawei.hms.audioeditor.sdk.effect.HAEEffect;
import com.huawei.hms.audioeditor.sdk.engine.audio.OrientationPoint;
import com.huawei.hms.audioeditor.sdk.engine.audio.RequestParas;
import com.huawei.hms.audioeditor.sdk.engine.model.LocalModelManager;
import com.huawei.hms.audioeditor.sdk.engine.model.SpaceRenderModel;
import com.huawei.hms.audioeditor.sdk.store.file.bean.project.HAEDataAsset;
import com.huawei.hms.audioeditor.sdk.store.file.bean.project.HAEDataEffect;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.NumUtil;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Audio clip on the timeline, backed by one AudioEngine created from the asset path. Playback
 * reads only work while the engine is prepared, by the constructor or by prepareInvisible, and
 * engine prepare, release, seek and data reads are serialized on lock.
 */
public class HAEAudioAsset extends HAEAsset implements AudioAssetSource {
    /**
     * Read without the lock by isPrepared, so the playback paths can bail out early. Written under
     * the lock in prepareInvisible and releaseInvisible, and volatile so those writes are seen by
     * the reading threads.
     */
    private volatile boolean prepared = false;
    private final Object lock = new Object();
    /**
     * Handed by reference to the engine in updateVolumeObjects, which fills or updates this very
     * list.
     */
    private CopyOnWriteArrayList<HAEAudioVolumeObject> audioVolumeObjects = new CopyOnWriteArrayList<>();
    /**
     * Waveform peak values. loadFromDraft assigns whatever list the draft returns, so addFootPrint
     * and removeFootPrint check for null before use.
     */
    private List<Float> footPrintList = new ArrayList<>();
    private float volume = 1.0f;
    /**
     * Speed and pitch are only stored by setSpeed and reach the engine on the next readAudioData;
     * 1.0 leaves the audio unchanged.
     */
    private float speed = 1.0f;
    private float pitch = 1.0f;
    private float soundType = 0.0f;
    private VoiceTypeCommon voiceType = VoiceTypeCommon.NORMAL;
    private String audioName;
    private AudioEngine audioEngine;
    /**
     * These fade fields are written by setFadeInTimeMs, setFadeOutTimeMs and loadFromDraft, while
     * setFadeEffect hands its clamped values straight to the engine without storing them here.
     */
    private int fadeInTimeMs = 0;
    private int fadeOutTimeMs = 0;
    private boolean reduceNoise = false;
    private boolean muteState = false;
    private OrientationPoint orientationPoint;
    private LocalModelManager modelManager;

    public HAEAudioAsset(String path) {
        super(path);
        this.assetType = HAEAsset.HAEAssetType.AUDIO;
        this.uri = path;
        // The engine is prepared right away, so a new asset can be read without a call to
        // prepareInvisible.
        audioEngine = new AudioEngine(path);
        prepared = audioEngine.prepare();
        // 毫秒
        originLength = audioEngine.getDuration() / 1000;
        startTime = 0;
        endTime = startTime + originLength;
        SmartLog.d("HVEAudioAsset", "mStartTime is " + startTime + ", mEndTime is " + endTime);
        // Both trims start at zero, so the whole source is in use.
        trimIn = trimOut = 0;
    }

    @Override
    public void prepareInvisible() {
        Log.i("HVEAudioAsset", "prepareInvisible");
        synchronized (lock) {
            // Also used to bring the engine back after releaseInvisible, because the stored result
            // is what later reads check.
            prepared = audioEngine.prepare();
        }
    }

    @Override
    @KeepOriginal
    public void releaseInvisible() {
        // This check is made outside the lock, so a second release of an already released asset
        // returns here without touching the engine.
        if (!isPrepared()) {
            Log.d("HVEAudioAsset", "!isInvisiblePrepare() is true");
            return;
        }
        Log.d("HVEAudioAsset", "releaseInvisible");

        synchronized (lock) {
            // The flag is cleared before the engine is released, and both happen inside the lock.
            // A read or seek waiting on the lock therefore sees a released asset only through the
            // flag.
            prepared = false;
            if (audioEngine != null) {
                audioEngine.release();
            }
        }
    }

    @Override
    public boolean unloadInvisible() {
        Log.d("HVEAudioAsset", "unLoadInvisible()");
        // Reports success whatever state the asset was in, including when it was already released.
        releaseInvisible();
        return true;
    }

    public byte[] readAudioData(long timeMs, long sizeMs, boolean playbackSpeedEnable) {
        // An empty array is the result both when the engine is not prepared and when the clip is
        // muted, so callers get silence rather than an error.
        if (!isPrepared()) {
            Log.w("HVEAudioAsset", "update: asset is not ready");
            return new byte[0];
        }
        if (muteState) {
            return new byte[0];
        }
        // This is where stored speed and pitch reach the engine, and only when they differ by
        // NumUtil's comparison, so values set by setSpeed apply from the next read onward.
        if (!NumUtil.isEquals(audioEngine.getSpeed(), speed)) {
            audioEngine.setSpeed(this.speed);
        }
        if (!NumUtil.isEquals(audioEngine.getPitch(), this.pitch)) {
            audioEngine.setPitch(this.pitch);
        }
        synchronized (lock) {
            // Both ends of the requested window are converted by speed, and the length passed to
            // the engine is the difference of the converted ends rather than sizeMs itself.
            long startTimeMs = convertTimeBySpeed(timeMs, this.speed);
            long endTimeMs = convertTimeBySpeed(timeMs + sizeMs, this.speed);
            return audioEngine.getAudioData(startTimeMs, endTimeMs - startTimeMs);
        }
    }

    /**
     * Obtain the audio depth.
     *
     * @return int
     */
    @KeepOriginal
    public int getBitDepth() {
        return audioEngine != null ? audioEngine.getBitDepth() : 0;
    }

    /**
     * number of obtain audio channels.
     *
     * @return int
     */
    @KeepOriginal
    public int getChannelCount() {
        return audioEngine != null ? audioEngine.getChannelCount() : 0;
    }

    /**
     * Change the volume.
     *
     * @param volume float
     * @return boolean
     */
    @KeepOriginal
    public boolean setVolume(float volume) {
        // Accepts 0 to 10 inclusive: 0 and 10 pass, while -0.1 or 10.5 return false with nothing
        // changed. An accepted value is applied through a VolumeTask, whose result is returned.
        if (volume < 0 || volume > 10f) {
            return false;
        }
        SmartLog.d("HVEAudioAsset", "setVolume, volume is " + volume);
        VolumeTask volumeTask = new VolumeTask(this, volume);
        return volumeTask.execute();
    }

    /**
     * Obtain the volume status.
     *
     * @return float
     */
    @KeepOriginal
    public float getVolume() {
        return volume;
    }

    /**
     * Apply the volume to the asset and the audio engine.
     *
     * @param volume float
     */
    public void setVolumeImpl(float volume) {
        SmartLog.d("HVEAudioAsset", "setVolumeImpl, volume is " + volume);
        this.volume = volume;
        audioEngine.setVolume(volume);
    }

    /**
     * Deletes the top point of the sound waveform.
     *
     * @param footPrint Float
     */
    @KeepOriginal
    public void removeFootPrint(Float footPrint) {
        if (footPrintList == null) {
            Log.e("HVEAudioAsset", "removeFootPrint footPrintList == null");
            return;
        }

        // Only the first entry equal under NumUtil.isEquals is removed, so with duplicates each
        // call removes one of them.
        Iterator<Float> iterable = footPrintList.iterator();
        for (; iterable.hasNext();) {
            Float footPrintPoint = iterable.next();
            if (NumUtil.isEquals(footPrintPoint, footPrint)) {
                iterable.remove();
                break;
            }
        }
    }

    /**
     * Obtain a list of top points for sound waveforms.
     *
     * @return List Float
     */
    @KeepOriginal
    public List<Float> getFootPrintList() {
        // Returns the live list, so changes made by the caller change this asset's waveform data.
        return this.footPrintList;
    }

    /**
     * Set sampling point.
     *
     * @param footPrint Float
     */
    @KeepOriginal
    public void addFootPrint(Float footPrint) {
        if (footPrintList == null) {
            Log.e("HVEAudioAsset", "addFootPrint footPrintList == null");
            return;
        }

        // Appended at the end, with no sorting and no duplicate check.
        footPrintList.add(footPrint);
    }

    /**
     * Set the asset name.
     *
     * @param name String
     */
    @KeepOriginal
    public void setAudioName(String name) {
        this.audioName = name;
    }

    /**
     * Obtain the audio track name.
     *
     * @return String
     */
    @KeepOriginal
    public String getAudioName() {
        return audioName;
    }

    /**
     * Enables fade in and fade out effects.
     *
     * @param fadeInTimeMs int
     * @param fadeOutTimeMs int
     */
    @KeepOriginal
    public void setFadeEffect(int fadeInTimeMs, int fadeOutTimeMs) {
        // fade durations do not exceed the asset duration
        long validDuration = getEndTime() - getStartTime();
        if (fadeInTimeMs > validDuration) {
            fadeInTimeMs = (int) validDuration;
        }
        if (fadeOutTimeMs > validDuration) {
            fadeOutTimeMs = (int) validDuration;
        }
        // The clip bounds go to the engine converted by the current speed, so speed should be set
        // before this is called; loadFromDraft keeps that order.
        long convertStartTime = convertTimeBySpeed(getStartTime(), this.speed);
        long convertEndTime = convertTimeBySpeed(getEndTime(), this.speed);
        Log.d("HVEAudioAsset", "mStartTime is  " + getStartTime() + ",mEndTime is " + getEndTime()
            + "convertStartTime is " + convertStartTime + ", convertEndTime is " + convertEndTime);
        audioEngine.setFadeEffect(fadeInTimeMs, fadeOutTimeMs, convertStartTime, convertEndTime);
    }

    /**
     * Obtain the fade-in duration.
     *
     * @return int
     */
    @KeepOriginal
    public int getFadeInTimeMs() {
        return fadeInTimeMs;
    }

    /**
     * Obtain the fade-out duration.
     *
     * @return int
     */
    @KeepOriginal
    public int getFadeOutTimeMs() {
        return fadeOutTimeMs;
    }

    /**
     * Set the fade-in duration.
     *
     * @param fadeInTimeMs int
     */
    @KeepOriginal
    public void setFadeInTimeMs(int fadeInTimeMs) {
        this.fadeInTimeMs = fadeInTimeMs;
    }

    /**
     * Set the fade-out duration.
     *
     * @param fadeOutTimeMs int
     */
    @KeepOriginal
    public void setFadeOutTimeMs(int fadeOutTimeMs) {
        this.fadeOutTimeMs = fadeOutTimeMs;
    }

    public void seek(long positionMs) {
        // Seeks on an unprepared asset are ignored, so the caller gets no sign that the position
        // did not change.
        if (!isPrepared()) {
            return;
        }
        synchronized (lock) {
            if (audioEngine != null) {
                // The timeline position is converted by convertTime before the engine sees it.
                audioEngine.seek(convertTime(positionMs));
            }
        }
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    @KeepOriginal
    public long getOriginLength() {
        return originLength;
    }

    /**
     * Set Audio Waveform
     *
     * @param footPrintList List Float
     */
    @KeepOriginal
    public void setFootPrintList(List<Float> footPrintList) {
        // Keeps a copy, so later changes to the caller's list do not reach this asset.
        this.footPrintList = new ArrayList<>(footPrintList);
    }

    /**
     * Set the speed of the sound.
     *
     * @param speed float
     * @param pitch float
     */
    @KeepOriginal
    public void setSpeed(float speed, float pitch) {
        // No range check here, and the engine is not touched until readAudioData runs.
        this.speed = speed;
        this.pitch = pitch;
    }

    /**
     * Obtain the sound speed.
     *
     * @return float
     */
    @KeepOriginal
    public float getSpeed() {
        return speed;
    }

    /**
     * Obtain the sound tone.
     *
     * @return float
     */
    @KeepOriginal
    public float getPitch() {
        return pitch;
    }

    /**
     * Change the type of audio.
     *
     * @param type float
     */
    @KeepOriginal
    public void changeSoundType(float type) {
        this.soundType = type;
        // Unlike speed and pitch, sound type and voice type are pushed to the engine at once.
        audioEngine.setSoundType(type);
    }

    /**
     * Obtain the sound type.
     *
     * @return float
     */
    @KeepOriginal
    public float getSoundType() {
        return this.soundType;
    }

    /**
     * Change the voice type
     *
     * @param voiceType VoiceTypeCommon
     */
    @KeepOriginal
    public void changeVoiceType(VoiceTypeCommon voiceType) {
        this.voiceType = voiceType;
        audioEngine.setVoiceType(voiceType);
    }

    /**
     * Obtain the voice type.
     *
     * @return VoiceTypeCommon
     */
    @KeepOriginal
    public VoiceTypeCommon getVoiceType() {
        return this.voiceType;
    }

    @KeepOriginal
    public void setRequestParas(RequestParas requestParas) {
        // The engine holds the request parameters; this asset keeps no field of its own for them.
        audioEngine.setRequestParas(requestParas);
    }

    @KeepOriginal
    public RequestParas getRequestParas() {
        return audioEngine.getRequestParas();
    }

    @KeepOriginal
    public void cancelRequestParas() {
        audioEngine.cancelRequestParas();
    }

    @KeepOriginal
    public int getSampleRate() {
        // Returns 0 when there is no engine; getBitDepth and getChannelCount work the same way.
        return audioEngine != null ? audioEngine.getSampleRate() : 0;
    }

    /**
     * Obtain the thumbnail request id of the audio.
     *
     * @return String
     */
    @KeepOriginal
    public String getThumbNailRequestId() {
        if (audioEngine == null) {
            return "";
        }
        return audioEngine.getThumbNailRequestId();
    }

    /**
     * Interrupt obtaining the thumbnail with the given request id.
     *
     * @param id String
     * @return boolean
     */
    @KeepOriginal
    public boolean interruptThumbnailGet(String id) {
        // Returns false when there is no engine, otherwise whatever the engine reports for that
        // id.
        if (audioEngine == null) {
            SmartLog.e("HVEAudioAsset", "Audio engine is null");
            return false;
        }
        return audioEngine.interruptThumbnailGet(id);
    }

    /**
     * Check whether to enable noise reduction
     *
     * @return boolean
     */
    @KeepOriginal
    public boolean isReduceNoise() {
        return reduceNoise;
    }

    /**
     * Set the noise reduction function.
     * @param radioBool boolean
     */
    @KeepOriginal
    public void reduceNoise(boolean radioBool) {
        this.reduceNoise = radioBool;
        // The flag is stored and pushed to the engine at once, so getters and playback agree.
        audioEngine.setReduceNoise(radioBool);
    }

    /**
     * Obtain mute status
     *
     * @return boolean
     */
    @KeepOriginal
    public boolean getMuteState() {
        return muteState;
    }

    /**
     * Set mute status
     *
     * @param muteState boolean
     */
    public void setMuteState(boolean muteState) {
        this.muteState = muteState;
    }

    /**
     * Check whether space rendering is set for the audio.
     *
     * @return boolean
     */
    @KeepOriginal
    public boolean isSpaceRender() {
        // Spatial rendering counts as on exactly when an orientation point is stored.
        if (orientationPoint == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Obtain the orientation point used for space rendering.
     *
     * @return OrientationPoint
     */
    public OrientationPoint getOrientationPoint() {
        return orientationPoint;
    }

    /**
     * Set the orientation point for space rendering.
     *
     * @param orientationPoint OrientationPoint
     */
    public void setOrientationPoint(OrientationPoint orientationPoint) {
        // The point is stored even when no model file is found, so isSpaceRender can be true while
        // the engine was never given spatial settings.
        this.orientationPoint = orientationPoint;
        SpaceRenderModel spaceRenderModel = new SpaceRenderModel();
        // The model manager is created on the first call and reused after that; later calls build
        // a SpaceRenderModel that is not used.
        if (modelManager == null) {
            modelManager = new LocalModelManager(spaceRenderModel);
        }
        String modelPath = modelManager.getModelFilePath();
        // The engine receives the point only when the model manager reports a non-empty model
        // path.
        if (!TextUtils.isEmpty(modelPath)) {
            audioEngine.setSpaceRender(modelPath, orientationPoint);
        }
    }

    /**
     * Obtain the list of volumeobjects associated with the audio.
     *
     * @return CopyOnWriteArrayList<HAEAudioVolumeObject></>
     */
    @KeepOriginal
    public CopyOnWriteArrayList<HAEAudioVolumeObject> getAudioList() {
        return audioVolumeObjects;
    }

    /**
     * Set the audio VolumeObject list.
     *
     * @param audioObjects CopyOnWriteArrayList<HAEAudioVolumeObject></>
     */
    @KeepOriginal
    public void setAudioList(CopyOnWriteArrayList<HAEAudioVolumeObject> audioObjects) {
        // Stores a new list holding the same volume objects, so changes to the caller's list, but
        // not to its elements, stay separate.
        this.audioVolumeObjects = new CopyOnWriteArrayList<>(audioObjects);
    }

    /**
     * Add or update the volume dject of the current audio.
     *
     * @param lane String
     * @param levelIndex int
     * @param startTime long
     * @param endTime long
     * @param volumeCb HAEAudioVolumeCallback
     */
    @KeepOriginal
    public void updateVolumeObjects(String lane, int levelIndex, long startTime, long endTime, HAEAudioVolumeCallback volumeCb) {
        if (audioEngine == null) {
            SmartLog.i("HVEAudioAsset", "WaveTrack mAudioEngine is null");
            return;
        }
        // A negative level index is raised to 0 before it reaches the engine, for example -3
        // becomes 0.
        if (levelIndex < 0) {
            levelIndex = 0;
        }
        // The engine writes into this asset's own volume object list and reports through volumeCb.
        audioEngine.updateVolumeObjects(lane, levelIndex, startTime, endTime, this.audioVolumeObjects, volumeCb);
    }

    @Override
    @KeepOriginal
    public HAEAudioAsset copy() {
        // The copy builds and prepares its own engine from the same uri, so both assets can play
        // independently.
        HAEAudioAsset audioAsset = new HAEAudioAsset(uri);
        super.copyBaseAttributes(audioAsset);

        ArrayList<HAEEffect> effectList = new ArrayList<>();
        // Each effect is copied through its own copy method, so editing an effect on one asset
        // leaves the other alone.
        for (int i = 0; i < effects.size(); i++) {
            effectList.add(effects.get(i).copy());
        }
        audioAsset.setEffects(effectList);
        audioAsset.setVolumeImpl(getVolume());
        audioAsset.setAudioList(new CopyOnWriteArrayList<>(audioVolumeObjects));
        audioAsset.setFootPrintList(new ArrayList<>(this.footPrintList));
        audioAsset.setSpeed(getSpeed(), getPitch());
        audioAsset.setRequestParas(getRequestParas());
        audioAsset.setAudioName(audioName);

        // These setters push the values to the new engine. The fade setters only store the fields,
        // so the copy's engine gets no fade from here.
        audioAsset.changeSoundType(getSoundType());
        audioAsset.changeVoiceType(getVoiceType());
        audioAsset.setFadeInTimeMs(getFadeInTimeMs());
        audioAsset.setFadeOutTimeMs(getFadeOutTimeMs());
        audioAsset.reduceNoise(reduceNoise);
        audioAsset.setMuteState(getMuteState());
        audioAsset.setOrientationPoint(getOrientationPoint());
        return audioAsset;
    }

    @Override
    @KeepOriginal
    public HAEAudioAsset copyNoSpecial() {
        // Like copy, but it carries over only effects, volume, volume objects, speed and pitch,
        // mute state and name. Footprints, request parameters, sound and voice type, fades, noise
        // reduction and orientation point stay at defaults.
        HAEAudioAsset audioAsset = new HAEAudioAsset(uri);
        super.copyBaseAttributes(audioAsset);

        ArrayList<HAEEffect> effectList = new ArrayList<HAEEffect>();
        for (int i = 0; i < effects.size(); i++) {
            effectList.add(effects.get(i).copy());
        }
        audioAsset.setEffects(effectList);
        audioAsset.setVolumeImpl(getVolume());
        audioAsset.setAudioList(new CopyOnWriteArrayList<>(audioVolumeObjects));
        audioAsset.setSpeed(getSpeed(), getPitch());
        audioAsset.setMuteState(getMuteState());
        audioAsset.setAudioName(audioName);
        return audioAsset;
    }

    @Override
    public HAEDataAsset convertToDraft() {
        HAEDataAsset dataAsset = new HAEDataAsset();
        // Type code written into the draft record for an audio asset.
        dataAsset.setType(101);
        dataAsset.setUri(this.uri);
        dataAsset.setCloudId(this.cloudId);
        dataAsset.setStartTime(startTime);
        dataAsset.setEndTime(endTime);
        dataAsset.setTrimIn(trimIn);
        dataAsset.setTrimOut(trimOut);
        dataAsset.setVolume(volume);
        SmartLog.d("HVEAudioAsset", "convertToDraft");
        // The footprint list is passed by reference, not copied here.
        dataAsset.setFootPrintList(footPrintList);
        dataAsset.setSpeed(speed, pitch);
        dataAsset.setVoiceType(voiceType);
        dataAsset.setSoundType(soundType);
        // Request parameters are read from the engine, since this class has no field for them.
        dataAsset.setRequestParas(audioEngine.getRequestParas());
        dataAsset.setAudioName(audioName);
        dataAsset.setFadeInTime(fadeInTimeMs);
        dataAsset.setMuteState(muteState);
        dataAsset.setFadeOutTime(fadeOutTimeMs);
        dataAsset.setOrientationPoint(orientationPoint);
        dataAsset.setReduceNoice(reduceNoise);

        ArrayList<HAEDataEffect> dataAssets = new ArrayList<>();
        // Each effect is converted by its own convertToDataEffect, in list order.
        for (HAEEffect effect : effects) {
            dataAssets.add(effect.convertToDataEffect());
        }
        dataAsset.setEffectList(dataAssets);
        return dataAsset;
    }

    public void loadFromDraft(HAEDataAsset dataAsset) {
        this.uri = dataAsset.getUri();
        startTime = dataAsset.getStartTime();
        endTime = dataAsset.getEndTime();
        trimIn = dataAsset.getTrimIn();
        trimOut = dataAsset.getTrimOut();
        this.cloudId = dataAsset.getCloudId();
        this.volume = dataAsset.getVolume();
        SmartLog.d("HVEAudioAsset", "loadFromDraft");
        // All fields are loaded before any engine call below, so setFadeEffect sees the loaded
        // start, end and speed.
        this.footPrintList = dataAsset.getFootPrintList();
        this.speed = dataAsset.getSpeed();
        this.pitch = dataAsset.getPitch();
        this.soundType = dataAsset.getSoundType();
        this.voiceType = dataAsset.getVoiceType();
        this.audioName = dataAsset.getAudioName();

        this.fadeInTimeMs = dataAsset.getFadeInTime();
        this.fadeOutTimeMs = dataAsset.getFadeOutTime();
        this.muteState = dataAsset.getMuteState();
        this.orientationPoint = dataAsset.getOrientationPoint();
        this.reduceNoise = dataAsset.reduceNoice();
        audioEngine.setReduceNoise(reduceNoise);

        // Loaded effects are appended to any already in the list, and any for which EffectFactory
        // returns null is skipped.
        for (HAEDataEffect effect: dataAsset.getEffectList()) {
            HAEEffect audioEffect = EffectFactory.create(effect.getOptions());
            if (audioEffect != null) {
                audioEffect.loadFromDraft(effect);
                effects.add(audioEffect);
            }
        }

        // A draft without request parameters leaves the engine's current parameters as they are.
        if (dataAsset.getRequestParas() != null) {
            this.audioEngine.setRequestParas(dataAsset.getRequestParas());
        }
        // Replays the loaded values onto the engine, with fades clamped to the loaded span and
        // converted by the loaded speed.
        setVolumeImpl(this.volume);
        SmartLog.d("HVEAudioAsset", "setParamsFromDraft");
        setFadeEffect(this.fadeInTimeMs, this.fadeOutTimeMs);
        setMuteState(this.muteState);
        setOrientationPoint(this.orientationPoint);
        setSpeed(this.speed, this.pitch);
        changeSoundType(this.soundType);
        changeVoiceType(this.voiceType);
    }

    @Override
    public String toString() {
        // Covers only the fields shown below; end time, pitch, mute state and the effect settings
        // are left out.
        return "HAEAudioAsset{" +
            "audioName='" + audioName + '\'' +
            ", volume=" + volume +
            ", mSpeed=" + speed +
            ", fadeInTimeMs=" + fadeInTimeMs +
            ", fadeOutTimeMs=" + fadeOutTimeMs +
            ", mStartTime=" + startTime +
            ", mTrimIn=" + trimIn +
            ", mTrimOut=" + trimOut +
            ", mLaneIndex=" + laneIndex +
            '}';
    }
}
