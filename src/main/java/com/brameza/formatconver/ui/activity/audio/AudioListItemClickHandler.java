/*
 * Handles a tap on a row of the audio list. It first stops any preview that is playing and clears
 * that row's play flag. It then opens the editing screen chosen by the activity's intentKey and
 * passes the tapped item's path. The handler is a three-argument Kotlin function that receives the
 * adapter, the clicked view and the position; only the position picks the item. It reads and
 * writes the activity's adapter, playingIndex and audioPlayer.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import app.common.RecentFiles;

/**
 * Extends Lambda with arity 3 so Kotlin code can use it as an (adapter, view, position) -> Unit
 * click callback.
 */
public final class AudioListItemClickHandler extends Lambda implements Function3 {

    /**
     * The activity whose adapter, playback state and intentKey the click acts on.
     */
    public final AudioListActivity listActivity;

    public AudioListItemClickHandler(AudioListActivity activity) {
        super(3);
        this.listActivity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) obj;
        View view = (View) obj2;
        ((Number) obj3).intValue();
        AudioListActivity activity = this.listActivity;
        BaseQuickAdapter mediaAdapter = activity.adapter;
        // Throws at once if the activity's adapter is not set when a click arrives.
        Intrinsics.checkNotNull(mediaAdapter);
        // This one list is read for both the playing row and the tapped row, so both indices must
        // be valid in it.
        List<MediaInfo> items = mediaAdapter.getItems();
        // Stop the item that is currently playing before leaving the list
        if (activity.playingIndex > -1) {
            // A playingIndex of -1 means nothing is playing. When it is set, the player must be
            // non-null, or checkNotNull throws before RecentFiles.stop runs.
            Intrinsics.checkNotNull(activity.audioPlayer);
            RecentFiles.stop();
            MediaInfo playingItem = items.get(activity.playingIndex);
            playingItem.setPlay(false);
            RecyclerView.Adapter changedAdapter = activity.adapter;
            Intrinsics.checkNotNull(changedAdapter);
            // Rebinding just that row lets it redraw in its stopped state.
            changedAdapter.notifyItemChanged(activity.playingIndex);
            // Resetting to -1 keeps the next click from trying to stop the same row again.
            activity.playingIndex = -1;
        }
        // The hashCode switch narrows the key to one case cheaply. Each case then compares the
        // whole key with equals, because different strings can share a hash. A hash match with a
        // different key reaches break and launches nothing.
        switch(activity.intentKey.hashCode()) {
            case -1804272728:
                if (this.listActivity.intentKey.equals("AUDIO_TAG_VOLUME")) {
                    int requestCode = AudioVolumeActivity.DEFAULT_VALUE;
                    // The position arrives boxed as a Number and indexes the list; a position
                    // outside it makes List.get throw IndexOutOfBoundsException.
                    AudioVolumeActivity.Launcher.start(this.listActivity, (items.get(((Number) obj3).intValue()).getPath()));
                    break;
                }
                break;
            case -1053947472:
                if (this.listActivity.intentKey.equals("AUDIO_TAG_SEGMENTATION")) {
                    int requestCode = AudioSegmentationActivity.defaultCode;
                    AudioSegmentationActivity.Launcher.start(this.listActivity, (items.get(((Number) obj3).intValue()).getPath()));
                    break;
                }
                break;
            case -982225232:
                if (this.listActivity.intentKey.equals("VIDEO_TAG_AUDIO_CUT")) {
                    int requestCode = AudioCutActivity.initMarker;
                    // The VIDEO_TAG_AUDIO_CUT key also leads to the audio cut screen, with the
                    // tapped item's path.
                    AudioCutActivity.Starter.start(this.listActivity, (items.get(((Number) obj3).intValue()).getPath()));
                    break;
                }
                break;
            case -495292145:
                this.listActivity.intentKey.equals("INTENT_AUDIO_ACCOMPANY");
                break;
            case 509057664:
                if (this.listActivity.intentKey.equals("AUDIO_TAG_NOISE_REDUCTION")) {
                    int requestCode = AudioNoiseReductionActivity.INITIAL_STATE;
                    AudioNoiseReductionActivity.Starter.start(this.listActivity, (items.get(((Number) obj3).intValue()).getPath()));
                    break;
                }
                break;
            case 538273957:
                if (this.listActivity.intentKey.equals("AUDIO_TAG_INVERSION")) {
                    int requestCode = AudioInversionActivity.COMPANION;
                    AudioInversionActivity.AudioInversionLauncher.start(this.listActivity, (items.get(((Number) obj3).intValue()).getPath()));
                    break;
                }
                break;
            case 720839341:
                if (this.listActivity.intentKey.equals("AUDIO_TAG_ACCOMPANY")) {
                    int requestCode = AudioAccompanyActivity.REQUEST_CODE;
                    AudioAccompanyActivity.Starter.start(this.listActivity, (items.get(((Number) obj3).intValue()).getPath()));
                    break;
                }
                break;
            case 1309733193:
                if (this.listActivity.intentKey.equals("AUDIO_TAG_COVER")) {
                    int requestCode = AudioCoverActivity.COMPANION;
                    AudioCoverActivity.AudioCoverLauncher.start(this.listActivity, (items.get(((Number) obj3).intValue()).getPath()));
                    break;
                }
                break;
            case 1865069875:
                if (this.listActivity.intentKey.equals("AUDIO_TAG_ZIP")) {
                    int requestCode = AudioZipActivity.DEFAULT_VALUE;
                    AudioZipActivity.Launcher.start(this.listActivity, (items.get(((Number) obj3).intValue()).getPath()));
                    break;
                }
                break;
            case 1982393050:
                if (this.listActivity.intentKey.equals("AUDIO_TAG_STEP")) {
                    int requestCode = AudioStepActivity.NONE;
                    AudioStepActivity.StepLauncher.start(this.listActivity, (items.get(((Number) obj3).intValue()).getPath()));
                    break;
                }
                break;
        }
        // Unit is the result the Function3 contract expects from this callback.
        return Unit.INSTANCE;
    }
}
