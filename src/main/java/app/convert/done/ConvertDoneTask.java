/*
 * Handles the completion callback that a folder picker dialog fires once a conversion or batch
 * item finishes, choosing one of twenty-five responses by the integer kind fixed at construction.
 * Each kind casts the stored target and argument to the pair that kind expects and then ends in
 * one of two ways. Single-file kinds close the loading state, open a result screen for the output
 * path, post a refresh event for the audio, video or image list, and finish the source screen.
 * Batch kinds bump a shared counter and do their finish work only on the call that makes the
 * counter equal the size of the activity's media list.
 */
package app.convert.done;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.M3u8OnLineActivity;
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity;
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity02;
import com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity;
import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;
import com.brameza.formatconver.ui.activity.audio.AudioInversionActivity;
import com.brameza.formatconver.ui.activity.audio.AudioNoiseReductionActivity;
import com.brameza.formatconver.ui.activity.audio.AudioShowActivity;
import com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;
import com.brameza.formatconver.ui.activity.image.GifToVideoActivity;
import com.brameza.formatconver.ui.activity.image.ImageClearLogoActivity;
import com.brameza.formatconver.ui.activity.image.ImageZipActivity;
import com.brameza.formatconver.ui.activity.image.ImgBatchActivity;
import com.brameza.formatconver.ui.activity.image.ImgFormatActivity;
import com.brameza.formatconver.ui.activity.image.ImgShowActivity;
import com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity;
import com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity;
import com.brameza.formatconver.ui.activity.video.VideoClearAudioActivity;
import com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity;
import com.brameza.formatconver.ui.activity.video.VideoClearLogoActivity;
import com.brameza.formatconver.ui.activity.video.VideoCutSizeActivity;
import com.brameza.formatconver.ui.activity.video.VideoGifActivity;
import com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity;
import com.brameza.formatconver.ui.activity.video.VideoShowActivity;
import com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity;
import com.brameza.formatconver.ui.huawei.VideoCutTimeHwActivity;
import com.brameza.formatconver.ui.huawei.VideoDaoHwActivity;

import java.util.ArrayList;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.audio.convert.BatchConvertTask;
import app.audio.convert.AudioBatchVolumeCoroutine;
import app.audio.convert.BatchZipFinishDialogCoroutine;
import app.audio.convert.AudioStepBatchDoneJob;
import app.audio.convert.AudioVideoSeparationDoneJob;

import app.ui.listener2.ShowFinishDialogCoroutine;

import app.ui.handlers.ExtractSuccessDialogTask;
import app.ui.handlers.VideoBatchFinishJob;
import app.ui.handlers.ProcessSuccessCoroutine;
import app.ui.handlers.ShowResultTask;
import app.ui.handlers.FinishDialogTask;

import app.ui.CommonUtils;
import app.util.CoroutineBuilders;
import media2.FolderPickerDialog;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.text.StringsKt;
import app.common.LiveEventBus;
import app.common.MmkvStore;

/**
 * Runs when a conversion finishes; {@code kind} selects the screen that started it.
 */
public final class ConvertDoneTask implements FolderPickerDialog.ActionCallback {

    /**
     * Chooses the branch taken in onScanned; values 0 to 24 each have their own case, and any
     * other value falls through to the default branch.
     */
    public final int kind;
    /**
     * For single-file kinds this is the activity that ran the job; for batch kinds (3, 4, 5, 8, 9,
     * 13, 15, 16, 18, 22, 23) it is a shared IntRef success counter. A mismatched object fails
     * with a ClassCastException when onScanned casts it.
     */
    public final Object target;
    /**
     * For single-file kinds this is the output path string; for batch kinds it is the batch
     * activity whose media list sets the target count.
     */
    public final Object argument;

    /**
     * Only stores the three values; nothing is checked until onScanned casts them, so each caller
     * must pass the pair its kind expects.
     */
    public ConvertDoneTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Runs the branch for kind, and each branch returns right after its own work. Single-file
     * branches close the source activity, while batch branches leave it open and only react on the
     * final item.
     */
    @Override
    public final void onScanned() {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            // Online playlist download: the argument is the saved video path, shown in the video
            // result screen before the download screen closes.
            case 0: {
                M3u8OnLineActivity m3u8OnLineActivity = (M3u8OnLineActivity) target;
                String str = (String) argument;
                m3u8OnLineActivity.dismissLoading();
                String substring = "";
                // lastIndexOf returns -1 when the character is absent, so a path without a slash
                // or without a dot keeps the empty string as the second argument of the result
                // screen.
                int slashIndex = str.lastIndexOf("/");
                int dotIndex = str.lastIndexOf(".");
                if (slashIndex != -1 && dotIndex != -1) {
                    // Receives the positions of the last slash and last dot; for "/a/b.mp4" those
                    // are 2 and 4. This call runs only when both characters exist.
                    substring = CommonUtils.substring(slashIndex, 1, str, dotIndex, "substring(...)");
                }
                // The result screen is started before finish below, so it opens while the source
                // activity still exists and takes its place afterwards.
                VideoShowActivity.Companion.start(m3u8OnLineActivity, str, substring, "");
                // Posts to the video refresh channel so that observers of this key can reload the
                // converted-video list.
                LiveEventBus.get("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                m3u8OnLineActivity.finish();
                return;
            }
            // Phone audio file list: the argument is the save path, shown in the audio result
            // screen with the same slash-and-dot trimming.
            case 1: {
                PhoneAudioFileListActivity phoneAudioFileListActivity = (PhoneAudioFileListActivity) target;
                String mSavePath = (String) argument;
                phoneAudioFileListActivity.dismissLoading();
                String substring = "";
                int slashIndex = mSavePath.lastIndexOf("/");
                int dotIndex = mSavePath.lastIndexOf(".");
                if (slashIndex != -1 && dotIndex != -1) {
                    substring = CommonUtils.substring(slashIndex, 1, mSavePath, dotIndex, "substring(...)");
                }
                AudioShowActivity.ShowLauncher.start(phoneAudioFileListActivity, mSavePath, substring);
                // Audio results go to the audio refresh key, not the video one used by the video
                // branches.
                LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
                phoneAudioFileListActivity.finish();
                return;
            }
            // Second phone audio list screen; the handling matches kind 1, with only the activity
            // type differing.
            case 2: {
                PhoneAudioFileListActivity02 phoneAudioFileListActivity02 = (PhoneAudioFileListActivity02) target;
                String mSavePath2 = (String) argument;
                phoneAudioFileListActivity02.dismissLoading();
                String substring2 = "";
                int slashIndex = mSavePath2.lastIndexOf("/");
                int dotIndex = mSavePath2.lastIndexOf(".");
                if (slashIndex != -1 && dotIndex != -1) {
                    substring2 = CommonUtils.substring(slashIndex, 1, mSavePath2, dotIndex, "substring(...)");
                }
                AudioShowActivity.ShowLauncher.start(phoneAudioFileListActivity02, mSavePath2, substring2);
                LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
                phoneAudioFileListActivity02.finish();
                return;
            }
            // Audio batch format: the counter goes up once per completed item, and the activity's
            // media list holds the number of items expected.
            case 3: {
                IntRef successCount = (IntRef) target;
                AudioBatchFormatActivity audioBatchFormatActivity = (AudioBatchFormatActivity) argument;
                // The count is incremented and written back before the comparison, so each call
                // adds exactly one and the finish check sees the new total.
                int count = successCount.element + 1;
                successCount.element = count;
                ArrayList<MediaInfo> mediaList = audioBatchFormatActivity.mediaList;
                // the batch is done once every item has reported success
                if (count == mediaList.size()) {
                    // Runs only on the call that makes the count equal the list size. With three
                    // items, the first two calls only raise the count to 1 and 2, and the third
                    // call reaches 3 and ends the batch.
                    audioBatchFormatActivity.dismissLoading();
                    LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
                    // Launches the finish-dialog coroutine in the activity's lifecycle scope on
                    // the main dispatcher, so it runs on the UI thread and is cancelled if that
                    // lifecycle is destroyed.
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(audioBatchFormatActivity), MainDispatcherLoader.dispatcher, new BatchConvertTask.ItemTask.ItemConvertListener.FinishDialogTask(audioBatchFormatActivity, null), 2);
                }
                return;
            }
            // Audio batch volume: same counting scheme as kind 3, ending with a different finish
            // coroutine.
            case 4: {
                IntRef successCount = (IntRef) target;
                AudioBatchVolumeActivity audioBatchVolumeActivity = (AudioBatchVolumeActivity) argument;
                int count = successCount.element + 1;
                successCount.element = count;
                ArrayList<MediaInfo> mediaList = audioBatchVolumeActivity.mediaList;
                // Because the test is equality, the finish work runs once for a given counter as
                // long as the count only goes up. Calls after that raise the count past the list
                // size and do nothing further.
                if (count == mediaList.size()) {
                    audioBatchVolumeActivity.dismissLoading();
                    LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(audioBatchVolumeActivity), MainDispatcherLoader.dispatcher, new AudioBatchVolumeCoroutine(audioBatchVolumeActivity, null), 2);
                }
                return;
            }
            // Audio batch compression: counts items like the other batch kinds and launches the
            // compression finish coroutine on the last item.
            case 5: {
                IntRef successCount = (IntRef) target;
                AudioBatchZipActivity audioBatchZipActivity = (AudioBatchZipActivity) argument;
                int count = successCount.element + 1;
                successCount.element = count;
                ArrayList<MediaInfo> mediaList = audioBatchZipActivity.mediaList;
                if (count == mediaList.size()) {
                    audioBatchZipActivity.dismissLoading();
                    LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(audioBatchZipActivity), MainDispatcherLoader.dispatcher, new BatchZipFinishDialogCoroutine(audioBatchZipActivity, null), 2);
                }
                return;
            }
            // Audio inversion: a single-file result shown in the audio result screen, after which
            // the inversion screen closes.
            case 6: {
                AudioInversionActivity audioInversionActivity = (AudioInversionActivity) target;
                String mSavePath3 = (String) argument;
                audioInversionActivity.dismissLoading();
                String substring3 = "";
                // The same trimming rule as the other single-file kinds applies: without both a
                // slash and a dot, the name passed on stays empty.
                int slashIndex = mSavePath3.lastIndexOf("/");
                int dotIndex = mSavePath3.lastIndexOf(".");
                if (slashIndex != -1 && dotIndex != -1) {
                    substring3 = CommonUtils.substring(slashIndex, 1, mSavePath3, dotIndex, "substring(...)");
                }
                AudioShowActivity.ShowLauncher.start(audioInversionActivity, mSavePath3, substring3);
                LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
                audioInversionActivity.finish();
                return;
            }
            // Noise reduction: the argument is the output audio path, handled like the other
            // single-file audio kinds.
            case 7: {
                AudioNoiseReductionActivity audioNoiseReductionActivity = (AudioNoiseReductionActivity) target;
                String outAudioPath = (String) argument;
                audioNoiseReductionActivity.dismissLoading();
                String substring4 = "";
                int slashIndex = outAudioPath.lastIndexOf("/");
                int dotIndex = outAudioPath.lastIndexOf(".");
                if (slashIndex != -1 && dotIndex != -1) {
                    substring4 = CommonUtils.substring(slashIndex, 1, outAudioPath, dotIndex, "substring(...)");
                }
                AudioShowActivity.ShowLauncher.start(audioNoiseReductionActivity, outAudioPath, substring4);
                LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
                audioNoiseReductionActivity.finish();
                return;
            }
            // Audio step batch: counts completed items and launches its own done job once all
            // items in mediaList are counted.
            case 8: {
                IntRef successCount = (IntRef) target;
                AudioStepBatchActivity audioStepBatchActivity = (AudioStepBatchActivity) argument;
                int count = successCount.element + 1;
                successCount.element = count;
                ArrayList<MediaInfo> mediaList = audioStepBatchActivity.mediaList;
                if (count == mediaList.size()) {
                    audioStepBatchActivity.dismissLoading();
                    LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(audioStepBatchActivity), MainDispatcherLoader.dispatcher, new AudioStepBatchDoneJob(audioStepBatchActivity, null), 2);
                }
                return;
            }
            // Audio-video separation batch: produces both audio and video output, so the final
            // item posts both refresh keys before launching the done job.
            case 9: {
                IntRef successCount = (IntRef) target;
                AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity = (AudioVideoSeparationBatchActivity) argument;
                int count = successCount.element + 1;
                successCount.element = count;
                ArrayList<MediaInfo> mediaList = audioVideoSeparationBatchActivity.mediaList;
                if (count == mediaList.size()) {
                    audioVideoSeparationBatchActivity.dismissLoading();
                    LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
                    // The second post lets video list observers refresh too, since the separation
                    // writes files of both kinds.
                    LiveEventBus.get("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(audioVideoSeparationBatchActivity), MainDispatcherLoader.dispatcher, new AudioVideoSeparationDoneJob(audioVideoSeparationBatchActivity, null), 2);
                }
                return;
            }
            // GIF to video: unlike the other single-file kinds, the screen's own savePath is
            // passed first and the callback argument second, and no slash-and-dot trimming is
            // done.
            case 10: {
                GifToVideoActivity gifToVideoActivity = (GifToVideoActivity) target;
                String path = (String) argument;
                gifToVideoActivity.dismissLoading();
                VideoShowActivity.Companion.start(gifToVideoActivity, gifToVideoActivity.savePath, path, "");
                LiveEventBus.get("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                gifToVideoActivity.finish();
                return;
            }
            // Image logo removal: the trimmed path goes to the image result screen, and the image
            // refresh key is posted.
            case 11: {
                ImageClearLogoActivity imageClearLogoActivity = (ImageClearLogoActivity) target;
                String path2 = (String) argument;
                imageClearLogoActivity.dismissLoading();
                String substring5 = "";
                int slashIndex = path2.lastIndexOf("/");
                int dotIndex = path2.lastIndexOf(".");
                if (slashIndex != -1 && dotIndex != -1) {
                    substring5 = CommonUtils.substring(slashIndex, 1, path2, dotIndex, "substring(...)");
                }
                ImgShowActivity.Companion.start(imageClearLogoActivity, path2, substring5);
                LiveEventBus.get("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");
                imageClearLogoActivity.finish();
                return;
            }
            // Image compression: same flow as kind 11, with the compression screen as the one that
            // gets dismissed and finished.
            case 12: {
                ImageZipActivity imageZipActivity = (ImageZipActivity) target;
                String path3 = (String) argument;
                imageZipActivity.dismissLoading();
                String substring6 = "";
                int slashIndex = path3.lastIndexOf("/");
                int dotIndex = path3.lastIndexOf(".");
                if (slashIndex != -1 && dotIndex != -1) {
                    substring6 = CommonUtils.substring(slashIndex, 1, path3, dotIndex, "substring(...)");
                }
                ImgShowActivity.Companion.start(imageZipActivity, path3, substring6);
                LiveEventBus.get("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");
                imageZipActivity.finish();
                return;
            }
            // Image batch: counts items against mediaList and, on the last one, refreshes images
            // and launches the finish dialog coroutine.
            case 13: {
                IntRef successCount = (IntRef) target;
                ImgBatchActivity imgBatchActivity = (ImgBatchActivity) argument;
                int count = successCount.element + 1;
                successCount.element = count;
                ArrayList<MediaInfo> mediaList = imgBatchActivity.mediaList;
                if (count == mediaList.size()) {
                    imgBatchActivity.dismissLoading();
                    LiveEventBus.get("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(imgBatchActivity), MainDispatcherLoader.dispatcher, new ShowFinishDialogCoroutine(imgBatchActivity, null), 2);
                }
                return;
            }
            // Image format conversion: the converted path comes from the activity, and the
            // argument is passed as the second value of the image result screen.
            case 14: {
                ImgFormatActivity imgFormatActivity = (ImgFormatActivity) target;
                String path4 = (String) argument;
                imgFormatActivity.dismissLoading();
                // Reads the stored count under this key and adds one; a stored 4 becomes 5, which
                // the next call saves.
                Integer tagCount = MmkvStore.getInt("IMAGE_TAG_FORMAT");
                int nextCount = tagCount.intValue() + 1;
                // logs the new count and stores it under the key
                CommonUtils.logAndStore("IMAGE_TAG_FORMAT：", nextCount, "=======", nextCount, "IMAGE_TAG_FORMAT");
                // The trimming used elsewhere is skipped here, because both strings handed to the
                // result screen come straight from the activity and the argument.
                ImgShowActivity.Companion.start(imgFormatActivity, imgFormatActivity.getConvertedPath(), path4);
                LiveEventBus.get("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");
                imgFormatActivity.finish();
                return;
            }
            // Video batch audio extraction: the expected count comes from mediaInfoList, a
            // differently named list from the mediaList used by the other batch kinds.
            case 15: {
                IntRef successCount = (IntRef) target;
                VideoBatchExtractAudioActivity videoBatchExtractAudioActivity = (VideoBatchExtractAudioActivity) argument;
                int count = successCount.element + 1;
                successCount.element = count;
                ArrayList<MediaInfo> mediaList = videoBatchExtractAudioActivity.mediaInfoList;
                if (count == mediaList.size()) {
                    videoBatchExtractAudioActivity.dismissLoading();
                    LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
                    // On the final item, the stored audio format counter is raised by one, logged
                    // and written back before the success dialog launches; earlier items leave it
                    // unchanged.
                    Integer tagCount = MmkvStore.getInt("AUDIO_TAG_FORMAT");
                    int nextCount = tagCount.intValue() + 1;
                    Log.i("=======", "AUDIO_TAG_FORMAT：" + nextCount);
                    MmkvStore.putInt(nextCount, "AUDIO_TAG_FORMAT");
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(videoBatchExtractAudioActivity), MainDispatcherLoader.dispatcher, new ExtractSuccessDialogTask(videoBatchExtractAudioActivity, null), 2);
                }
                return;
            }
            // Video batch format: counts items and, when all are done, refreshes videos and
            // updates the stored video format counter.
            case 16: {
                IntRef successCount = (IntRef) target;
                VideoBatchFormatActivity videoBatchFormatActivity = (VideoBatchFormatActivity) argument;
                int count = successCount.element + 1;
                successCount.element = count;
                ArrayList<MediaInfo> mediaList = videoBatchFormatActivity.mediaList;
                if (count == mediaList.size()) {
                    videoBatchFormatActivity.dismissLoading();
                    LiveEventBus.get("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                    // Read, add one, log and store, in that order; with 7 stored, 8 is logged and
                    // saved. This runs once per finished batch, not once per file.
                    Integer tagCount = MmkvStore.getInt("VIDEO_TAG_FORMAT");
                    int nextCount = tagCount.intValue() + 1;
                    Log.i("=======", "VIDEO_TAG_FORMAT：" + nextCount);
                    MmkvStore.putInt(nextCount, "VIDEO_TAG_FORMAT");
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(videoBatchFormatActivity), MainDispatcherLoader.dispatcher, new VideoBatchFinishJob(videoBatchFormatActivity, null), 2);
                }
                return;
            }
            // Removing audio from a single video: the output path is trimmed and shown in the
            // video result screen.
            case 17: {
                VideoClearAudioActivity videoClearAudioActivity = (VideoClearAudioActivity) target;
                String path5 = (String) argument;
                videoClearAudioActivity.dismissLoading();
                String substring7 = "";
                int slashIndex = path5.lastIndexOf("/");
                int dotIndex = path5.lastIndexOf(".");
                if (slashIndex != -1 && dotIndex != -1) {
                    substring7 = CommonUtils.substring(slashIndex, 1, path5, dotIndex, "substring(...)");
                }
                VideoShowActivity.Companion.start(videoClearAudioActivity, path5, substring7, "");
                LiveEventBus.get("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                videoClearAudioActivity.finish();
                return;
            }
            // Batch audio removal from videos: ends like kind 16, raising the same video format
            // counter key before its success coroutine runs.
            case 18: {
                IntRef successCount = (IntRef) target;
                VideoClearAudioBatchActivity videoClearAudioBatchActivity = (VideoClearAudioBatchActivity) argument;
                int count = successCount.element + 1;
                successCount.element = count;
                ArrayList<MediaInfo> mediaList = videoClearAudioBatchActivity.mediaList;
                if (count == mediaList.size()) {
                    videoClearAudioBatchActivity.dismissLoading();
                    LiveEventBus.get("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                    // Shares its key with kind 16, so both batch kinds add to a single stored
                    // total.
                    Integer tagCount = MmkvStore.getInt("VIDEO_TAG_FORMAT");
                    int nextCount = tagCount.intValue() + 1;
                    Log.i("=======", "VIDEO_TAG_FORMAT：" + nextCount);
                    MmkvStore.putInt(nextCount, "VIDEO_TAG_FORMAT");
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(videoClearAudioBatchActivity), MainDispatcherLoader.dispatcher, new ProcessSuccessCoroutine(videoClearAudioBatchActivity, null), 2);
                }
                return;
            }
            // Video logo removal: single-file flow into the video result screen, posting the video
            // refresh key.
            case 19: {
                VideoClearLogoActivity videoClearLogoActivity = (VideoClearLogoActivity) target;
                String path6 = (String) argument;
                videoClearLogoActivity.dismissLoading();
                String substring8 = "";
                int slashIndex = path6.lastIndexOf("/");
                int dotIndex = path6.lastIndexOf(".");
                if (slashIndex != -1 && dotIndex != -1) {
                    substring8 = CommonUtils.substring(slashIndex, 1, path6, dotIndex, "substring(...)");
                }
                VideoShowActivity.Companion.start(videoClearLogoActivity, path6, substring8, "");
                LiveEventBus.get("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                videoClearLogoActivity.finish();
                return;
            }
            // Video size cropping: same single-file video flow, with the cropping screen closed at
            // the end.
            case 20: {
                VideoCutSizeActivity videoCutSizeActivity = (VideoCutSizeActivity) target;
                String path7 = (String) argument;
                videoCutSizeActivity.dismissLoading();
                String substring9 = "";
                int slashIndex = path7.lastIndexOf("/");
                int dotIndex = path7.lastIndexOf(".");
                if (slashIndex != -1 && dotIndex != -1) {
                    substring9 = CommonUtils.substring(slashIndex, 1, path7, dotIndex, "substring(...)");
                }
                VideoShowActivity.Companion.start(videoCutSizeActivity, path7, substring9, "");
                LiveEventBus.get("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                videoCutSizeActivity.finish();
                return;
            }
            // Video to GIF: the output is an image, so it opens the image result screen and posts
            // the image refresh key rather than the video one.
            case 21: {
                VideoGifActivity videoGifActivity = (VideoGifActivity) target;
                String path8 = (String) argument;
                videoGifActivity.dismissLoading();
                String substring10 = "";
                int slashIndex = path8.lastIndexOf("/");
                int dotIndex = path8.lastIndexOf(".");
                if (slashIndex != -1 && dotIndex != -1) {
                    substring10 = CommonUtils.substring(slashIndex, 1, path8, dotIndex, "substring(...)");
                }
                ImgShowActivity.Companion.start(videoGifActivity, path8, substring10);
                LiveEventBus.get("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");
                videoGifActivity.finish();
                return;
            }
            // Batch video rotation: counts items and launches the result task once the last item
            // in mediaList is counted.
            case 22: {
                IntRef successCount = (IntRef) target;
                VideoRatateBatchActivity videoRatateBatchActivity = (VideoRatateBatchActivity) argument;
                int count = successCount.element + 1;
                successCount.element = count;
                ArrayList<MediaInfo> mediaList = videoRatateBatchActivity.mediaList;
                if (count == mediaList.size()) {
                    videoRatateBatchActivity.dismissLoading();
                    LiveEventBus.get("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(videoRatateBatchActivity), MainDispatcherLoader.dispatcher, new ShowResultTask(videoRatateBatchActivity, null), 2);
                }
                return;
            }
            // Batch video volume: same counting scheme, ending with the finish dialog task
            // imported from the handlers package.
            case 23: {
                IntRef successCount = (IntRef) target;
                VideoVolumeBatchActivity videoVolumeBatchActivity = (VideoVolumeBatchActivity) argument;
                int count = successCount.element + 1;
                successCount.element = count;
                ArrayList<MediaInfo> mediaList = videoVolumeBatchActivity.mediaList;
                if (count == mediaList.size()) {
                    videoVolumeBatchActivity.dismissLoading();
                    LiveEventBus.get("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(videoVolumeBatchActivity), MainDispatcherLoader.dispatcher, new FinishDialogTask(videoVolumeBatchActivity, null), 2);
                }
                return;
            }
            // Time-based video cut: the argument is the output path, trimmed and shown in the
            // video result screen.
            case 24: {
                VideoCutTimeHwActivity videoCutTimeHwActivity = (VideoCutTimeHwActivity) target;
                String outputPath = (String) argument;
                videoCutTimeHwActivity.dismissLoading();
                String substring11 = "";
                int slashIndex = outputPath.lastIndexOf("/");
                int dotIndex = outputPath.lastIndexOf(".");
                if (slashIndex != -1 && dotIndex != -1) {
                    substring11 = CommonUtils.substring(slashIndex, 1, outputPath, dotIndex, "substring(...)");
                }
                VideoShowActivity.Companion.start(videoCutTimeHwActivity, outputPath, substring11, "");
                LiveEventBus.get("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                videoCutTimeHwActivity.finish();
                return;
            }
            // Handles every kind outside 0 to 24, not only the value the switch leaves out, so any
            // other kind must carry this activity and a path or the casts throw.
            default: {
                VideoDaoHwActivity videoDaoHwActivity = (VideoDaoHwActivity) target;
                String outputPath2 = (String) argument;
                videoDaoHwActivity.dismissLoading();
                String substring12 = "";
                // The same slash-and-dot rule gives an empty name when either character is missing
                // from the output path.
                int slashIndex = outputPath2.lastIndexOf("/");
                int dotIndex = outputPath2.lastIndexOf(".");
                if (slashIndex != -1 && dotIndex != -1) {
                    substring12 = CommonUtils.substring(slashIndex, 1, outputPath2, dotIndex, "substring(...)");
                }
                // Opens the video result screen, posts the video refresh key, then finishes this
                // activity, in the same order as the other single-file branches.
                VideoShowActivity.Companion.start(videoDaoHwActivity, outputPath2, substring12, "");
                LiveEventBus.get("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                videoDaoHwActivity.finish();
                return;
            }
        }
    }

}
