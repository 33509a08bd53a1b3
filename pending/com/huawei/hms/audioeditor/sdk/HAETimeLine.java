/*
 * Holds the ordered audio and effect lanes of an editing timeline and derives the timeline's end
 * and current time from the audio lanes. Each audio lane is built with a shared callback that
 * recomputes the end time under a class-wide lock, and adding, inserting or removing lanes
 * renumbers them so each lane's index matches its list position. Playback and export both pull PCM
 * bytes from every audio lane for a time window and mix them with one AudioMixer. The result is
 * then played through the AudioPlayer created in the constructor or handed to a RecorderEngine.
 * Asset moves and inserts are validated here and then delegated to task objects or done inline,
 * after which lane times and asset indexes are refreshed. Per-lane integer mute values are
 * propagated across lanes and onto assets, and the timeline can be written to and restored from a
 * draft object.
 */
package com.huawei.hms.audioeditor.sdk;

import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.audioeditor.sdk.asset.HAEAsset;
import com.huawei.hms.audioeditor.sdk.asset.HAEAudioAsset;
import com.huawei.hms.audioeditor.sdk.audio.AssetInsertTask;
import com.huawei.hms.audioeditor.sdk.audio.AssetMoveTask;
import com.huawei.hms.audioeditor.sdk.audio.AudioMixer;
import com.huawei.hms.audioeditor.sdk.audio.AudioPlayer;
import com.huawei.hms.audioeditor.sdk.audio.RecorderEngine;
import com.huawei.hms.audioeditor.sdk.lane.HAEAudioLane;
import com.huawei.hms.audioeditor.sdk.lane.HAEEffectLane;
import com.huawei.hms.audioeditor.sdk.lane.HAELane;
import com.huawei.hms.audioeditor.sdk.store.file.bean.project.HAEDataLane;
import com.huawei.hms.audioeditor.sdk.store.file.bean.project.HAEDataTimeline;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 时间轴。<br>
 */
@KeepOriginal
public class HAETimeLine implements DraftConvertible<HAEDataTimeline> {

    private static final String TAG = "HAETimeLine";

    /**
     * Message code that onDrawFrameSuccess posts to the main-thread handler, but only while
     * recording mode is on.
     */
    private static final int HANDLER_FLAG_RECORDER_DRAW_FRAME_SUCCESS = 256;

    private RecordCallback recordCallback;

    /**
     * 开始时间
     */
    private volatile long mStartTime = 0;

    /**
     * 结束时间
     */
    private volatile long mEndTime = 0;

    /**
     * 当前时间
     */
    private volatile long mCurrentTime = 0;

    /**
     * Audio lanes in display order; a lane's position in this list is its index. Copy-on-write
     * lets playback, export and duration loops iterate a stable snapshot while lanes are added or
     * removed.
     */
    private final List<HAEAudioLane> mAudioLines;

    /**
     * Effect lanes in display order, indexed by list position like the audio lanes, but never read
     * by duration, playback, export or draft code.
     */
    private final List<HAEEffectLane> mEffectsLines;

    /**
     * Set through setRecorder; its only effect is to decide whether onDrawFrameSuccess posts a
     * message.
     */
    private boolean isRecorder = false;

    private Handler handler;

    /**
     * Shared by every audio lane this timeline creates; running it calls refreshDuration on this
     * timeline.
     */
    private final TimeChangeListener mTimeChangeCallback;

    /**
     * One mixer serves both preview playback and export, so both paths combine lane buffers the
     * same way.
     */
    private AudioMixer mAudioMixer;

    private AudioPlayer mAudioPlayer;

    /**
     * 时间轴构造函数。<br>
     */
    @KeepOriginal
    public HAETimeLine() {
        // Binding the handler to the main looper means its messages are handled on the UI thread,
        // whichever thread sends them.
        Looper main = Looper.getMainLooper();
        handler = new TimeLineHandler(this, main);
        mAudioLines = new CopyOnWriteArrayList<>();
        mEffectsLines = new CopyOnWriteArrayList<>();
        mTimeChangeCallback = () -> refreshDuration(this);
        mAudioMixer = new AudioMixer();
        // The player is created and prepared only here, then reused by play, pause and seek until
        // releaseInvisible releases it.
        mAudioPlayer = new AudioPlayer(44100, 2, 2);
        mAudioPlayer.prepare();
    }

    /**
     * 设置总时长。<br>
     */
    private void updateDurationTimeSafely() {
        // The lock is on the class object rather than the instance, so duration updates from lane
        // callbacks on any thread are serialised across all timelines.
        synchronized (HAETimeLine.class) {
            updateDurationTime();
        }
    }

    /**
     * 合成导出实现。<br>
     *
     * @param recorderEngine 录音动作, timeMs 录音起止时间
     */
    private void compileImpl(RecorderEngine recorderEngine, long timeMs) {
        // Collects one PCM buffer per audio lane for the window at timeMs. Lanes that return null
        // or empty bytes are skipped, so the mixer only receives real data.
        ArrayList<byte[]> audioPackageList = new ArrayList<>();
        for (HAEAudioLane lane : mAudioLines) {
            // Passing timeMs as both bounds selects the assets visible at that instant; any of
            // them not yet prepared is prepared before the lane exports bytes.
            List<HAEAsset> records = lane.getVisibleAssetsList(lane.getAssets(), timeMs, timeMs);
            for (HAEAsset record : records) {
                if (record instanceof HAEAudioAsset) {
                    HAEAudioAsset audioAsset = (HAEAudioAsset) record;
                    if (!audioAsset.isPrepared()) {
                        audioAsset.prepareInvisible();
                    }
                }
            }
            // Exports a fixed-length window starting at timeMs, with the third argument set to
            // true, the same flag playInvisible receives when recording.
            byte[] audio = lane.exportAudioBytes(timeMs, 40L, true);
            if (audio != null && audio.length > 0) {
                audioPackageList.add(audio);
            }
        }
        // If every lane was skipped, the mixer gets an empty list; a null mix is logged instead of
        // being written.
        byte[] audioPackage = mAudioMixer.mixAudio(audioPackageList);
        if (recorderEngine != null) {
            if (audioPackage != null) {
                recorderEngine.writePcm(audioPackage, timeMs);
            } else {
                SmartLog.e(TAG, "get audioPackage failed");
            }
        } else {
            SmartLog.e(TAG, "compileImpl recorderEngine is null");
        }
    }

    /**
     * Both branches return the audio lane list, so for any asset type, copyAndInsertAsset checks
     * its index against the audio lane count.
     */
    private List<? extends HAELane> getLanesWithType(HAEAsset.HAEAssetType assetType) {
        if (assetType == HAEAsset.HAEAssetType.AUDIO) {
            return mAudioLines;
        } else {
            return mAudioLines;
        }
    }

    /**
     * Takes the largest lane end time as the timeline length and stores mEndTime as mStartTime
     * plus that length. Example: lanes ending at 5000 and 8000 with mStartTime 0 give mEndTime
     * 8000; with no lanes, mEndTime equals mStartTime.
     */
    private void updateDurationTime() {
        long end = 0;
        long start = 0;
        for (HAEAudioLane line : mAudioLines) {
            long laneEndTime = line.getEndTime();
            if (laneEndTime > end) {
                end = laneEndTime;
            }
            long laneStartTime = line.getStartTime();
            if (laneStartTime > 0 && (start == 0 || laneStartTime < start)) {
                start = laneStartTime;
            }
        }
        mEndTime = mStartTime + end;
        SmartLog.d(TAG, "end time is " + mEndTime);
        // When the timeline has zero length, the playhead is reset to 0 so the current time cannot
        // sit past an empty timeline's end.
        long remainTime = mEndTime - mStartTime;
        if (remainTime == 0) {
            mCurrentTime = 0;
        }
    }

    /**
     * 更新时间轴信息。<br>
     *
     * @param record {@link HAELane} 添加或移动的车道。<br>
     * @param affectedLane 添加或移动车道之后所影响到的车道。<br>
     */
    private void updateLane(HAELane record, HAELane affectedLane) {
        // Recomputes the timeline end before refreshing each lane; the affected lane's time span
        // and asset indexes are refreshed first, then those of the other lane.
        updateDurationTime();
        affectedLane.updateTime();
        affectedLane.updateAssetIndex();
        record.updateTime();
        record.updateAssetIndex();
    }

    /**
     * 更新{@code HAELaneType}类型车道序号。<br>
     *
     * @param laneType 须更新序号的类型，是{@code HAELaneType.AUDIO}还是{@code HAELaneType.EFFECT}。<br>
     */
    private void updateLaneIndex(HAELane.HAELaneType laneType) {
        // Renumbers every lane of the given type from 0 so each index equals its list position. It
        // runs after each add, insert or removal so indexes stay contiguous.
        if (laneType == HAELane.HAELaneType.AUDIO) {
            int size = mAudioLines.size();
            for (int i = 0; i < size; i++) {
                HAEAudioLane audioLane = mAudioLines.get(i);
                audioLane.setIndex(i);
            }
        }
        if (laneType == HAELane.HAELaneType.EFFECT) {
            int size = mEffectsLines.size();
            for (int i = 0; i < size; i++) {
                HAEEffectLane effectLane = mEffectsLines.get(i);
                effectLane.setIndex(i);
            }
        }
    }

    /**
     * 在{@link HAETimeLine}末尾加入一条音轨。<br>
     *
     * @return 返回该函数创建的音轨{@link HAELane}。<br>
     */
    @KeepOriginal
    public HAEAudioLane appendAudioLane() {
        // The new lane gets the shared time-change callback, so its timing changes can refresh
        // this timeline's end time.
        HAEAudioLane audioLane = new HAEAudioLane(mTimeChangeCallback);
        mAudioLines.add(audioLane);
        updateLaneIndex(HAELane.HAELaneType.AUDIO);
        return audioLane;
    }

    /**
     * 在{@link HAETimeLine}末尾加入一条动效音轨。<br>
     *
     * @return 返回该函数创建的动效音轨{@link HAEEffectLane}。<br>
     */
    @KeepOriginal
    public HAEEffectLane appendEffectLane() {
        SmartLog.i(TAG, "appendEffectLane");
        // The lane is built with the timeline's current end time; effect lanes are not part of
        // updateDurationTime's loop, so they never change the timeline length.
        HAEEffectLane effectLane = new HAEEffectLane(mEndTime);
        mEffectsLines.add(effectLane);
        updateLaneIndex(HAELane.HAELaneType.EFFECT);
        return effectLane;
    }

    /**
     * 清除当前车道的静音状态，若其原为solo状态则复原其余车道静音状态。<br>
     *
     * @param laneIndex 当前操作车道的序号。<br>
     */
    @KeepOriginal
    public void clearSolo(int laneIndex) {
        // laneIndex must be a valid audio lane index, because the list get throws
        // IndexOutOfBoundsException otherwise.
        HAEAudioLane currentLane = getAllAudioLane().get(laneIndex);
        // The old value is read before clearing, because only a lane that held 3, the value
        // hasSoloLane looks for, makes resetSolo restore the other lanes.
        int muteMarker = currentLane.getMute();
        currentLane.applyMute(0);
        if (muteMarker == 3) {
            resetSolo();
        }
    }

    /**
     * 将素材复制并插入到指定车道中。<br>
     *
     * @param laneType 车道类型。<br>
     * @param asset 素材。<br>
     * @param targetLaneIndex 查询是否重叠情况下  素材所在的车道。<br>
     * @param position 当前时间。<br>
     * @param isCopy 是否使用copy复制素材。<br>
     */
    @KeepOriginal
    public HAEAsset copyAndInsertAsset(HAEAsset.HAEAssetType laneType, HAEAsset asset, int targetLaneIndex,
        long position, boolean isCopy) {
        // A null asset logs and returns null before any lane is touched.
        if (asset == null) {
            SmartLog.e(TAG, "copyAndInsertAsset failed");
            return null;
        }

        List<? extends HAELane> targetLanes = getLanesWithType(laneType);
        if (targetLaneIndex < 0 || targetLaneIndex >= targetLanes.size()) {
            SmartLog.e(TAG, "copyAndInsertAsset invalid targetLaneIndex: " + targetLaneIndex);
            return null;
        }
        // isCopy chooses between copy() and copyNoSpecial(); the result is tagged with the target
        // lane index before insertion.
        HAEAsset insertAsset = isCopy ? asset.copy() : asset.copyNoSpecial();
        insertAsset.setLaneIndex(targetLaneIndex);

        HAELane targetLane = targetLanes.get(targetLaneIndex);

        // The task receives both the original asset and the one to insert, plus the target time;
        // if execute returns false, this method returns null.
        AssetInsertTask task = new AssetInsertTask(targetLane, asset, insertAsset, position);
        boolean succ = task.execute();

        return succ ? insertAsset : null;
    }

    /**
     * 获取index处的音频车道。<br>
     *
     * @param index 音轨序号。<br>
     * @return {@link HAEAudioLane}
     */
    @KeepOriginal
    public HAEAudioLane getAudioLane(int index) {
        // Out-of-range indexes log and return null instead of throwing.
        if (index < mAudioLines.size() && index >= 0) {
            return mAudioLines.get(index);
        } else {
            SmartLog.e(TAG, "getAudioLane invalid index: " + index);
            return null;
        }
    }

    /**
     * 获取index处的动效音频车道。<br>
     *
     * @param index 音轨序号。<br>
     * @return {@link HAEEffectLane}
     */
    @KeepOriginal
    public HAEEffectLane getEffectLane(int index) {
        if (index < mEffectsLines.size() && index >= 0) {
            return mEffectsLines.get(index);
        } else {
            SmartLog.e(TAG, "getEffectLane invalid index: " + index);
            return null;
        }
    }

    /**
     * 判断是否存在solo车道。<br>
     *
     * @return {@code true}是，{@code false}否。<br>
     */
    @KeepOriginal
    public boolean hasSoloLane() {
        boolean hasSoloLane = false;
        // Stops at the first audio lane whose mute value is 3; with no lanes, the result is false.
        for (int i = 0; i < getAllAudioLane().size(); i++) {
            if (getAllAudioLane().get(i).getMute() == 3) {
                hasSoloLane = true;
                break;
            }
        }
        return hasSoloLane;
    }

    /**
     * 在index处添加一个layer。<br>
     *
     * @param index 位置。<br>
     * @return {@link HAEAudioLane}
     */
    @KeepOriginal
    public HAEAudioLane insertAudioLane(int index) {
        // An index equal to the lane count is allowed and appends; lanes after the insertion point
        // are renumbered.
        if (index <= mAudioLines.size() && index >= 0) {
            HAEAudioLane newLine = new HAEAudioLane(mTimeChangeCallback);
            mAudioLines.add(index, newLine);
            updateLaneIndex(HAELane.HAELaneType.AUDIO);
            return newLine;
        } else {
            SmartLog.e(TAG, "insertAudioLane invalid index: " + index);
            return null;
        }
    }

    /**
     * 在index处添加一个动效音轨。<br>
     *
     * @param index 位置。<br>
     * @return {@link HAEEffectLane}
     */
    @KeepOriginal
    public HAEEffectLane insertEffectLane(int index) {
        if (index <= mEffectsLines.size() && index >= 0) {
            // Like appendEffectLane, the new lane starts from the timeline's current end time.
            HAEEffectLane newLine = new HAEEffectLane(getEndTime());
            mEffectsLines.add(index, newLine);
            updateLaneIndex(HAELane.HAELaneType.EFFECT);
            return newLine;
        } else {
            SmartLog.e(TAG, "insertStickerLane invalid index: " + index);
            return null;
        }
    }

    /**
     * 移动HAEAsset.
     *
     * @param laneType 车道类型。<br>
     * @param sourceLaneIndex 源车道序号。<br>
     * @param assetIndex 素材{@link HAEAsset}序号。<br>
     * @param desLaneIndex 移动到的目标车道序号。<br>
     * @param positionInTimeline 移动到的目标时间点。<br>
     * @return {@code true}成功，{@code false}失败。<br>
     */
    @KeepOriginal
    public boolean moveAssetPosition(HAELane.HAELaneType laneType, int sourceLaneIndex, int assetIndex,
        int desLaneIndex, long positionInTimeline) {
        // Only the AUDIO lane type is handled; a null or any other type returns false without
        // changes.
        if (laneType == null) {
            SmartLog.e(TAG, "moveAssetPosition invalid type");
            return false;
        }
        switch (laneType) {
            case AUDIO:
                List<HAEAudioLane> lanes = mAudioLines;
                // Both lane indexes are checked against the audio lane count, and the asset index
                // is checked against the source lane's assets, before any state changes.
                if (sourceLaneIndex < 0 || sourceLaneIndex >= lanes.size() || desLaneIndex < 0
                    || desLaneIndex >= lanes.size()) {
                    SmartLog.e(TAG, "moveAssetPosition invalid parameter,srcLaneIndex: " + sourceLaneIndex
                        + ",dstLaneIndex: " + desLaneIndex);
                    return false;
                }
                HAEAudioLane inLane = lanes.get(sourceLaneIndex);

                if (assetIndex < 0 || assetIndex >= inLane.getAssets().size()) {
                    SmartLog.e(TAG, "moveAssetPosition invalid parameter,assetIndex: " + assetIndex);
                    return false;
                }
                HAEAudioLane outLane = lanes.get(desLaneIndex);
                // The task gets this timeline as well as both lanes, the asset position and the
                // target time, and its result is returned unchanged.
                AssetMoveTask moveTask =
                    new AssetMoveTask(HAETimeLine.this, inLane, assetIndex, outLane, positionInTimeline);
                return moveTask.execute();
            default:
                SmartLog.e(TAG, "moveAssetPosition invalid type: " + laneType);
                return false;
        }
    }

    /**
     * 移动车道素材位置。<br>
     *
     * @param sourceLane 指定源车道。<br>
     * @param targetLane 目标车道。<br>
     * @param assetIndex 车道素材序号。<br>
     * @param positionInTimeline 目标时间点。<br>
     * @return {@code true}成功，{@code false}失败。<br>
     */
    public boolean moveLaneAsset(HAELane sourceLane, HAELane targetLane, int assetIndex, long positionInTimeline) {
        // Expects assetIndex to be a valid asset position in sourceLane; it is used without a
        // range check.
        HAEAsset asset = sourceLane.getAssetByIndex(assetIndex);
        int sourceLaneIndex = sourceLane.getIndex();
        int desLaneIndex = targetLane.getIndex();

        // The moved asset is rebuilt from asset.copy() and given the original's UUID, so it keeps
        // the same identity after the move.
        HAEAsset newAsset = asset.copy();
        newAsset.setUuid(asset.getUuid());

        // Fade-in and fade-out times are set on the copy from the original, and its mute state is
        // derived from the target lane.
        if (asset instanceof HAEAudioAsset) {
            ((HAEAudioAsset) newAsset).setFadeInTimeMs(((HAEAudioAsset) asset).getFadeInTimeMs());
            ((HAEAudioAsset) newAsset).setFadeOutTimeMs(((HAEAudioAsset) asset).getFadeOutTimeMs());
            updateAssetMute((HAEAudioAsset) newAsset, (HAEAudioLane) targetLane);
        }

        long duration = newAsset.getDuration();
        // Moving the only asset of a lane within that same lane cannot overlap anything, so the
        // original's times are shifted in place and no copy is inserted.
        if (sourceLaneIndex == desLaneIndex && sourceLane.getAssets().size() == 1) {
            asset.setStartTime(positionInTimeline);
            asset.setEndTime(positionInTimeline + duration);
            updateLane(sourceLane, targetLane);
            return true;
        }

        // From here the copy spans positionInTimeline to positionInTimeline plus its duration; the
        // original stays in the source lane until a placement succeeds.
        newAsset.setStartTime(positionInTimeline);
        newAsset.setEndTime(positionInTimeline + duration);

        List<HAEAsset> desAssets = targetLane.getAssets();

        // 轨道内没有其他素材
        if (desAssets.size() == 0) {
            // An empty target lane takes the copy directly after it is tagged with the target lane
            // index and the original is removed from the source lane.
            newAsset.setLaneIndex(desLaneIndex);
            sourceLane.removeAsset(assetIndex);
            desAssets.add(newAsset);
            updateLane(sourceLane, targetLane);
            return true;
        }

        // 重叠检测
        for (int i = 0; i < desAssets.size(); i++) {
            // For a move within one lane, the slot matching the copy's index is skipped so the
            // asset is not tested against itself.
            boolean currentAsset = (sourceLaneIndex == desLaneIndex && i == newAsset.getIndex()) ? true : false;
            if (!currentAsset) {
                // Rejects the move if the new start falls in an existing asset's [start, end) or
                // the new end falls in (start, end]. Example: an asset at 1000 to 3000 rejects a
                // move to 2000 to 4000, because 2000 lies in [1000, 3000).
                if (newAsset.getStartTime() >= desAssets.get(i).getStartTime()
                    && newAsset.getStartTime() < desAssets.get(i).getEndTime()) {
                    return false;
                }
                if (newAsset.getEndTime() > desAssets.get(i).getStartTime()
                    && newAsset.getEndTime() <= desAssets.get(i).getEndTime()) {
                    return false;
                }
            }
        }

        // With no overlap found, walks the target lane's assets for the first gap that fits:
        // before the first asset, after the last, or between assets i - 1 and i.
        for (int i = 0; i < desAssets.size(); i++) {
            boolean currentAsset = (sourceLaneIndex == desLaneIndex && i == newAsset.getIndex()) ? true : false;
            // The copy's mute state is recomputed on each pass: it is muted whenever the target
            // lane's mute value is neither 0 nor 3.
            if (asset instanceof HAEAudioAsset) {
                boolean isMute = ((HAEAudioLane) targetLane).getMute() != 0
                    && ((HAEAudioLane) targetLane).getMute() != 3;
                ((HAEAudioAsset) newAsset).setMuteState(isMute);
            }

            // 目标素材在最左侧
            if (i == 0
                && newAsset.getEndTime() <= (desAssets.get(currentAsset ? i + 1 : i).getStartTime())) {
                // Each placement branch removes the original from the source lane only after a
                // slot is chosen, then inserts the copy and refreshes both lanes.
                newAsset.setLaneIndex(desLaneIndex);
                sourceLane.removeAsset(assetIndex);
                desAssets.add(0, newAsset);
                updateLane(sourceLane, targetLane);
                return true;
            }

            // 目标素材在最右侧
            if (i == desAssets.size() - 1
                && newAsset.getStartTime() >= desAssets
                .get(currentAsset ? i - 1 : i)
                .getEndTime()) {
                newAsset.setLaneIndex(desLaneIndex);
                sourceLane.removeAsset(assetIndex);
                desAssets.add(newAsset);
                updateLane(sourceLane, targetLane);
                return true;
            }

            // 目标素材可插入到前后两个素材之间
            if (desAssets.get(currentAsset ? i + 1 : i).getStartTime() >= newAsset.getEndTime()
                && desAssets.get(i - 1).getEndTime() <= newAsset.getStartTime()) {
                newAsset.setLaneIndex(desLaneIndex);
                sourceLane.removeAsset(assetIndex);
                // Within one lane, removing an earlier asset shifts later ones left by one, so the
                // insert position drops by one when assetIndex is below i.
                desAssets.add((sourceLaneIndex == desLaneIndex && assetIndex < i) ? i - 1 : i, newAsset);
                updateLane(sourceLane, targetLane);
                return true;
            }
        }

        // No gap fits the copy, so both lanes are left unchanged.
        return false;
    }

    public void onDrawFrameSuccess() {
        // Posts nothing unless recording mode is on; the posted message is delivered on the main
        // thread.
        if (isRecorder) {
            handler.sendEmptyMessage(HANDLER_FLAG_RECORDER_DRAW_FRAME_SUCCESS);
        }
    }

    /**
     * Notifies each audio lane through onChanged, then pauses the shared player without releasing
     * it, so later playInvisible calls still use the same player.
     */
    public void pauseInvisible() {
        for (HAEAudioLane audioLane : mAudioLines) {
            audioLane.onChanged();
        }
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    /**
     * Mixes one window of PCM from every audio lane starting at time. The mix is played only when
     * isRecorder is false; otherwise it is computed and dropped.
     */
    public void playInvisible(long time, long duration, boolean isBothEnd, boolean isRecorder) {
        ArrayList<byte[]> audioPackageList = new ArrayList<>();
        for (HAEAudioLane lane : mAudioLines) {
            byte[] audioPackage = lane.exportAudioBytes(time, duration, isRecorder);
            if (audioPackage == null || audioPackage.length == 0) {
                continue;
            }
            audioPackageList.add(audioPackage);
        }

        if (mAudioMixer != null) {
            byte[] audioPackage = mAudioMixer.mixAudio(audioPackageList);
            // A null or empty mix ends the call without touching the player.
            if (audioPackage == null || audioPackage.length <= 0) {
                return;
            }
            SmartLog.d(TAG, "audioPackageList.size() is " + audioPackageList.size());
            if (!isRecorder) {
                // When time is below duration, seeking is enabled on the player before this chunk
                // is queued.
                if (time < duration) {
                    SmartLog.d(TAG, "timeMs <= durationTime timeMs is " + time + " durationTime: " + duration);
                    if (mAudioPlayer != null) {
                        mAudioPlayer.setSeekEnabled(true);
                    }
                }
                if (mAudioPlayer != null) {
                    mAudioPlayer.playPcmData(audioPackage);
                }
            }
        }
    }

    /**
     * Releases each lane's invisible assets and the shared player; the constructor is the only
     * place the player is created or prepared.
     */
    public void releaseInvisible() {
        for (HAEAudioLane audioLane : mAudioLines) {
            audioLane.releaseInvisibleAssets();
        }
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
        }
    }

    /**
     * 移除时间轴中的音频车道。<br>
     * @param index 车道index
     * @return boolean 是否移除成功。<br>
     */
    @KeepOriginal
    public boolean removeAudioLane(int index) {
        if (index < mAudioLines.size() && index >= 0) {
            // The lane's invisible assets are released before it leaves the list; then the end
            // time is recomputed without it and the remaining lanes are renumbered.
            mAudioLines.get(index).releaseInvisibleAssets();
            mAudioLines.remove(index);
            updateDurationTime();
            updateLaneIndex(HAELane.HAELaneType.AUDIO);
            return true;
        } else {
            SmartLog.e(TAG, "removeAudioLane invalid index: " + index);
            return false;
        }
    }

    /**
     * 还原非mute与solo状态下所有车道静音状态。<br>
     */
    @KeepOriginal
    public void resetSolo() {
        // For each lane: while any lane still holds mute value 3, lanes at 0 move to 2; otherwise
        // lanes at 2 return to 0. Lanes at other values are left alone, and hasSoloLane is re-run
        // for every lane.
        for (int soloLaneChecker = 0; soloLaneChecker < getAllAudioLane().size(); soloLaneChecker++) {
            HAEAudioLane audioLane = getAllAudioLane().get(soloLaneChecker);
            int muteMarker = getAllAudioLane().get(soloLaneChecker).getMute();
            if (hasSoloLane()) {
                if (muteMarker == 0) {
                    audioLane.applyMute(2);
                }
            } else {
                if (muteMarker == 2) {
                    audioLane.applyMute(0);
                }
            }
        }
    }

    public void seekInvisible(long seekToTimeMs) {
        // Each lane recomputes which assets are visible at the seek time before the player is told
        // to seek.
        for (HAEAudioLane audioLane : mAudioLines) {
            audioLane.updateVisibleAssets(seekToTimeMs);
        }
        if (mAudioPlayer != null) {
            mAudioPlayer.seek(true);
        }
    }

    /**
     * 将所有未静音的车道设置为被solo静音状态。<br>
     */
    @KeepOriginal
    public void setSolo() {
        // Moves every lane at mute value 0 to 2; lanes at 3 or any other value are untouched.
        for (int i = 0; i < getAllAudioLane().size(); i++) {
            if (getAllAudioLane().get(i).getMute() == 0) {
                getAllAudioLane().get(i).applyMute(2);
            }
        }
    }

    /**
     * 根据车道静音状态设置asset是否静音。<br>
     */
    @KeepOriginal
    public HAEAsset updateAssetMute(HAEAudioAsset asset, HAEAudioLane lane) {
        // A lane at 3 unmutes the asset, a lane at 0 unmutes it unless some lane holds 3, and any
        // other value mutes it. Example: a lane at 0 while another lane is at 3 gives a muted
        // asset. The same asset is returned.
        if (lane.getMute() == 3) {
            asset.setMuteState(false);
        } else if (lane.getMute() == 0) {
            if (hasSoloLane()) {
                asset.setMuteState(true);
            } else {
                asset.setMuteState(false);
            }
        } else {
            asset.setMuteState(true);
        }
        return asset;
    }

    @Override
    public HAEDataTimeline convertToDraft() {
        // Duration is stored as end minus start. Only audio lanes that have at least one asset are
        // written, so a reload yields just those lanes, renumbered from 0.
        HAEDataTimeline timeline = new HAEDataTimeline();
        timeline.setStartTime(mStartTime);
        timeline.setEndTime(mEndTime);
        timeline.setCurrentTime(mCurrentTime);
        timeline.setDuration(mEndTime - mStartTime);
        List<HAEDataLane> laneList = new ArrayList<>();
        for (int i = 0; i < mAudioLines.size(); i++) {
            HAELane lane = mAudioLines.get(i);
            if (lane.getAssets().size() < 1) {
                continue;
            }
            laneList.add(lane.convertToDraft());
        }

        timeline.setAssetLaneList(laneList);

        return timeline;
    }

    @Override
    public void loadFromDraft(HAEDataTimeline timeline) {
        if (timeline == null) {
            SmartLog.e(TAG, "loadFromDraft data is null");
            return;
        }

        // Lanes are appended after any existing ones; only entries whose type equals the AUDIO
        // ordinal create a lane, and other entries are skipped.
        for (HAEDataLane lane : timeline.getAssetLaneList()) {
            DraftConvertible item = null;
            if (lane.getType() == HAELane.HAELaneType.AUDIO.ordinal()) {
                item = appendAudioLane();
            }

            if (item != null) {
                item.loadFromDraft(lane);
            }
        }

        // Start and end are restored after the lanes load, so the saved values win over any end
        // time computed while they loaded; the current time is not restored.
        mStartTime = timeline.getStartTime();
        mEndTime = timeline.getEndTime();
    }

    /**
     * Static entry used by the lane time-change callback; it takes the class-wide lock through
     * updateDurationTimeSafely.
     */
    public static void refreshDuration(HAETimeLine timeLine) {
        timeLine.updateDurationTimeSafely();
    }

    /**
     * Only rewinds the playhead to 0; lanes, start and end are unchanged.
     */
    public void reset() {
        setCurrentTime(0L);
    }

    public void setRecorder(boolean recorder) {
        isRecorder = recorder;
    }

    /**
     * Drops every pending message and callback on the main-thread handler, including queued
     * draw-frame messages.
     */
    public void removeRecordCallback() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Exports the mix for a single time point; each call writes one window starting at time.
     */
    public void compile(RecorderEngine recorderEngine, long time) {
        compileImpl(recorderEngine, time);
    }

    /**
     * 获取语音相对偏移的开始时间。<br>
     *
     * @return long 开始时间，单位为毫秒。<br>
     */
    @KeepOriginal
    public long getStartTime() {
        return mStartTime;
    }

    /**
     * 获取语音结束偏移的时间。<br>
     *
     * @return long 结束时间，单位为毫秒。<br>
     */
    @KeepOriginal
    public long getEndTime() {
        return mEndTime;
    }

    /**
     * 获取总时长。<br>
     * @return long 总时长，单位为毫秒。<br>
     */
    @KeepOriginal
    public long getDuration() {
        // Derived on each call from the volatile start and end, so it reflects the latest duration
        // update.
        return mEndTime - mStartTime;
    }

    /**
     * 获取当前预览的时间。<br>
     *
     * @return long 当前预览的时间，单位为毫秒。<br>
     */
    @KeepOriginal
    public long getCurrentTime() {
        return mCurrentTime;
    }

    /**
     * 获取所有的音轨。<br>
     *
     * @return 不可修改的{@link HAEAudioLane}音轨列表。<br>
     */
    @KeepOriginal
    public List<HAEAudioLane> getAllAudioLane() {
        // The returned view is read-only, but the lanes in it are the live lane objects; lane
        // order changes only through insert, append and remove.
        return Collections.unmodifiableList(mAudioLines);
    }

    /**
     * 获取所有的动效音轨。<br>
     *
     * @return 不可修改的{@link HAEEffectLane}动效列表。<br>
     */
    @KeepOriginal
    public List<HAEEffectLane> getAllEffectLane() {
        return Collections.unmodifiableList(mEffectsLines);
    }

    /**
     * Stored as given, with no check against the start or end time.
     */
    public void setCurrentTime(long mCurrentTime) {
        this.mCurrentTime = mCurrentTime;
    }

    /**
     * 设置时间线结束时间。<br>
     *
     * @param endTime 结束时间
     */
    @KeepOriginal
    public void setEndTime(long endTime) {
        // Overwritten by the next duration update, which any audio lane callback or lane removal
        // triggers.
        this.mEndTime = endTime;
    }

    /**
     * 录音回调接口。<br>
     */
    public interface RecordCallback {
    }

    public void setRecordCallback(RecordCallback callback) {
    }
}
