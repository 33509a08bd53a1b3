/*
 * Routes two kinds of callback, folder-picker actions and permission requests, through one object
 * whose int kind picks a branch and whose target and payload fields hold the objects that branch
 * casts and uses. onResult handles permission results for two list screens. It records the grant
 * under "TAG_PERMISSION" and, on success, starts a loader coroutine in the activity's lifecycle
 * scope. onScanned finishes a media task. Single-file branches dismiss the loading state, open a
 * preview screen, post a refresh event on LiveEventBus and finish the activity. Batch branches
 * count completions in a shared IntRef and run their finishing step only when that count reaches
 * the list size, while kind 9 starts a further FFmpeg trim instead.
 */
package app.convert.done;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import app.base.BaseBindingActivity;
import media2.FolderPickerDialog;
import app.audio2.FileNameUtil;
import app.format.bracket.FfmpegCommands;
import app.format.bracket.FfmpegRunner;
import com.permissionx.guolindev.callback.RequestCallback;
import app.ui.CommonUtils;
import app.common.LiveEventBus;
import app.common.MmkvStore;

import com.brameza.formatconver.ui.activity.M3u8FileListActivity;
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity;
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity02;
import com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity;
import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity;
import com.brameza.formatconver.ui.activity.audio.AudioListActivity;
import com.brameza.formatconver.ui.activity.audio.AudioMergeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity;
import com.brameza.formatconver.ui.activity.audio.AudioShowActivity;
import com.brameza.formatconver.ui.activity.audio.AudioStepActivity;
import com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVolumeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioZipActivity;
import com.brameza.formatconver.ui.activity.image.ImageCutSizeActivity;
import com.brameza.formatconver.ui.activity.image.ImageRatateActivity;
import com.brameza.formatconver.ui.activity.image.ImageRatateBatchActivity;
import com.brameza.formatconver.ui.activity.image.ImageZipBatchActivity;
import com.brameza.formatconver.ui.activity.image.ImgBatchActivity;
import com.brameza.formatconver.ui.activity.image.ImgFormatActivity;
import com.brameza.formatconver.ui.activity.image.ImgShowActivity;
import com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity;
import com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity;
import com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity;
import com.brameza.formatconver.ui.activity.video.VideoCutTimeActivity;
import com.brameza.formatconver.ui.activity.video.VideoDaoActivity;
import com.brameza.formatconver.ui.activity.video.VideoExtractAudioActivity;
import com.brameza.formatconver.ui.activity.video.VideoFormatActivity;
import com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity;
import com.brameza.formatconver.ui.activity.video.VideoShowActivity;
import com.brameza.formatconver.ui.activity.video.VideoStepActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * 这里统一注册所有Activity的权限回调 和任务结果回调
 */
public final class ActivityCallback implements FolderPickerDialog.ActionCallback, RequestCallback {
    /**
     * Selects the switch branch in both onResult and onScanned; it also fixes which concrete types
     * target and payload must have, since each branch casts them without checking.
     */
    public final int kind;
    /**
     * Depending on kind this is the activity itself, a Ref.BooleanRef permission flag, or a
     * Ref.IntRef completion counter that several callback instances share.
     */
    public final Object target;
    /**
     * The second branch-specific object: an output path String, a Ref.ObjectRef holding a path, or
     * the activity when target holds a Ref.
     */
    public final Object payload;

    /**
     * Only the all flag is read; the granted and denied lists are ignored, so a partial grant is
     * treated the same as a full refusal.
     */
    @Override
    public void onResult(boolean all, List granted, List denied) {
        // Only kind 7 is matched here, and every other kind goes to the AudioMergeActivity branch,
        // so an instance built for some other screen fails at its cast if this method is called.
        switch (kind) {
            case 7: {
                // The BooleanRef belongs to the caller, so setting element below lets code holding
                // the same reference see that permission was granted after this callback returns.
                var hasPermission = (Ref.BooleanRef) target;
                var activity = (AudioListActivity) payload;
                if (all) {
                    hasPermission.element = true;
                    // The result is persisted under "TAG_PERMISSION" in both outcomes, so a later
                    // read reflects the most recent request and not the first one.
                    MmkvStore.put(Boolean.TRUE, "TAG_PERMISSION");
                    var scope = LifecycleOwnerKt.getLifecycleScope(activity);

                    // Launching in the lifecycle scope ties the list-loading coroutine to the
                    // activity, so it is cancelled if the activity is destroyed before loading
                    // ends.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new audiolist.AudioListCoroutine(activity, null));
                } else {
                    MmkvStore.put(Boolean.FALSE, "TAG_PERMISSION");
                }
                return;
            }
            // Same flow as kind 7 for the merge screen: the flag is set, the result is stored
            // under the same key, and the merge list is loaded only on a full grant.
            default: {
                var hasPermission = (Ref.BooleanRef) target;
                var activity = (AudioMergeActivity) payload;
                if (all) {
                    hasPermission.element = true;
                    MmkvStore.put(Boolean.TRUE, "TAG_PERMISSION");
                    var scope = LifecycleOwnerKt.getLifecycleScope(activity);

                    // The lambda takes the scope and the continuation and passes only the
                    // continuation on, so loadMergeList runs as the coroutine body in the
                    // activity's lifecycle scope.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> app.audio.convert.AudioMergeLoaderKt.loadMergeList(activity, c));
                } else {
                    // On refusal the BooleanRef is left unchanged, so it keeps whatever value the
                    // caller gave it before the request.
                    MmkvStore.put(Boolean.FALSE, "TAG_PERMISSION");
                }
                return;
            }
        }
    }

    /**
     * Each branch runs once per completed item. Single-file branches end the activity's screen,
     * and batch branches act only on the call that completes the last item.
     */
    @Override
    public void onScanned() {
        switch (kind) {
            case 0: {
                // For the m3u8 screen the payload is already the final output path String.
                var activity = (M3u8FileListActivity) target;
                var outPath = (String) payload;

                // Loading is dismissed before the preview is started and before finish, so the
                // indicator does not stay over the screen that is being closed.
                activity.dismissLoading();

                // If the path has no slash or no dot, the name falls back to the empty string;
                // otherwise both positions go to CommonUtils.substringBetween. For
                // "/sdcard/out/clip.mp4" the positions are 11 and 16.
                int indexOf = outPath.lastIndexOf("/");
                int indexOf2 = outPath.lastIndexOf(".");
                String fileName = ((indexOf == -1) || (indexOf2 == -1)) ?
                        "" :
                        CommonUtils.substringBetween(indexOf, 1, outPath, indexOf2, "substring(...)");

                // The video preview receives the full path, the derived name and an empty third
                // argument.
                VideoShowActivity.Launcher.start(activity, outPath, fileName, "");

                // The refresh event goes out before finish, so screens that observe the
                // "REFRESH_VIDEO_CONVER" key get it while this activity is still closing.
                LiveEventBus.get("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                activity.finish();
                break;
            }
            case 1: {
                var activity = (PhoneAudioFileListActivity) target;
                // The path is wrapped in a Ref.ObjectRef, so the caller can set or change it after
                // this callback is built; element is read only at the moment of the callback.
                var mSavePath = (Ref.ObjectRef) payload;

                activity.dismissLoading();

                // The cast to String fails if element holds another type; a null element makes
                // lastIndexOf throw below.
                String savePath = (String) mSavePath.element;
                int indexOf = savePath.lastIndexOf("/");
                int indexOf2 = savePath.lastIndexOf(".");
                String outPath = ((indexOf == -1) || (indexOf2 == -1)) ?
                        "" :
                        CommonUtils.substringBetween(indexOf, 1, savePath, indexOf2, "substring(...)");

                // The ObjectRef is read again here rather than reusing savePath, which gives the
                // same value because nothing in between changes it.
                AudioShowActivity.ShowLauncher.start(activity, (String) mSavePath.element, outPath);

                LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
                activity.finish();
                break;
            }
            case 2: {
                // Same flow as kind 1, but for the second phone audio list screen.
                var activity = (PhoneAudioFileListActivity02) target;
                var mSavePath = (Ref.ObjectRef) payload;

                activity.dismissLoading();

                String savePath = (String) mSavePath.element;
                int indexOf = savePath.lastIndexOf("/");
                int indexOf2 = savePath.lastIndexOf(".");
                String outPath2 = ((indexOf == -1) || (indexOf2 == -1)) ?
                        "" :
                        CommonUtils.substringBetween(indexOf, 1, savePath, indexOf2, "substring(...)");

                // The derived name is passed as the second argument, after the full saved path.
                AudioShowActivity.ShowLauncher.start(activity, (String) mSavePath.element, outPath2);

                LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
                activity.finish();
                break;
            }
            case 3: {
                // The IntRef is one counter shared by the callbacks of every item in the batch, so
                // each completion adds exactly one to it.
                var successCount = (Ref.IntRef) target;
                var activity = (AudioBatchFormatActivity) payload;

                // The equality test fires on exactly one call. With three items the counts go 1,
                // 2, 3, and only the third call finishes the batch; any extra calls after that do
                // nothing.
                if (++successCount.element == activity.mediaList.size()) {
                    activity.dismissLoading();
                    LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");

                    var scope = LifecycleOwnerKt.getLifecycleScope(activity);

                    // The finish dialog coroutine runs on the main dispatcher because it shows UI,
                    // and it runs in the lifecycle scope so it is dropped if the activity is gone.
                    BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new app.audio.convert.BatchConvertTask.ItemTask.ItemConvertListener.FinishDialogTask(activity, null));
                }
                break;
            }
            case 4: {
                var successCount = (Ref.IntRef) target;
                var activity = (AudioBatchVolumeActivity) payload;

                // Same counting rule as kind 3: the volume batch is finished only when the count
                // equals mediaList.size().
                if (++successCount.element == activity.mediaList.size()) {
                    activity.dismissLoading();
                    LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");

                    var scope = LifecycleOwnerKt.getLifecycleScope(activity);

                    BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new app.audio.convert.AudioBatchVolumeCoroutine(activity, null));
                }
                break;
            }
            case 5: {
                var successCount = (Ref.IntRef) target;
                var activity = (AudioBatchZipActivity) payload;

                // Same counting rule, applied to the audio compression batch and its own
                // finish-dialog coroutine.
                if (++successCount.element == activity.mediaList.size()) {
                    activity.dismissLoading();
                    LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");

                    var scope = LifecycleOwnerKt.getLifecycleScope(activity);

                    BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new app.audio.convert.BatchZipFinishDialogCoroutine(activity, null));
                }
                break;
            }
            case 6: {
                // Here the preview path comes from activity.outputPath, and the payload String is
                // passed on unchanged as the second argument, with no name derivation.
                var activity = (AudioFormatActivity) target;
                var outPath = (String) payload;

                activity.dismissLoading();

                AudioShowActivity.ShowLauncher.start(activity, activity.outputPath, outPath);

                LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
                activity.finish();
                break;
            }
            case 9: {
                var activity = (AudioSegmentationActivity) target;
                // This path is not shown to the user here; it is passed to the follow-up callback
                // for the next step.
                var mSavePath = (String) payload;

                // Cut the selected range of the source audio into a new output file
                String filePath = activity.filePath;
                // A null source path is replaced by "NULL" before sanitizing, so createOutputPath
                // always receives a non-null string; the empty concat changes nothing.
                String outputPath = FileNameUtil.createOutputPath(activity, "",
                        FileNameUtil.sanitize(filePath == null ? "NULL" : filePath).concat(""));

                // The total duration of the source is read from the same path and passed to the
                // runner along with the command.
                long totalMs = BaseBindingActivity.readDurationMs(activity.filePath);

                // This branch leaves loading visible and does not finish the activity. The trim
                // from currentPosition to cutEnd runs under the "AUDIO_TAG_SEGMENTATION" tag, and
                // SegmentationSecondPartCallback takes over with both the new output path and the
                // original save path.
                FfmpegRunner.run("AUDIO_TAG_SEGMENTATION", totalMs,
                        FfmpegCommands.trimAudio(activity.currentPosition, activity.filePath, activity.cutEnd, outputPath),
                        new app.audio.convert.SegmentationSecondPartCallback(activity, outputPath, mSavePath));
                break;
            }
            case 10: {
                var activity = (AudioStepActivity) target;
                // For the step screen the payload is the saved file's path String; a null value
                // makes lastIndexOf throw.
                var mSavePath = (String) payload;

                activity.dismissLoading();

                int indexOf = mSavePath.lastIndexOf("/");
                int indexOf2 = mSavePath.lastIndexOf(".");
                String outPath = ((indexOf == -1) || (indexOf2 == -1)) ?
                        "" :
                        CommonUtils.substringBetween(indexOf, 1, mSavePath, indexOf2, "substring(...)");

                // The full saved path comes first and the derived name second, the same order the
                // other audio preview calls use.
                AudioShowActivity.ShowLauncher.start(activity, mSavePath, outPath);

                LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
                activity.finish();
                break;
            }
            case 11: {
                var successCount = (Ref.IntRef) target;
                // Counting completion rule shared with the other batch branches, applied to the
                // step batch screen's mediaList.
                var activity = (AudioStepBatchActivity) payload;

                if (++successCount.element == activity.mediaList.size()) {
                    activity.dismissLoading();
                    LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");

                    var scope = LifecycleOwnerKt.getLifecycleScope(activity);

                    BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new app.audio.convert.FinishDialogCoroutine(activity, null));
                }
                break;
            }
            case 12: {
                var successCount = (Ref.IntRef) target;
                var activity = (AudioVideoSeparationBatchActivity) payload;

                // A separation batch refreshes both the audio and the video lists, because this
                // branch posts both events before showing its result dialog.
                if (++successCount.element == activity.mediaList.size()) {
                    activity.dismissLoading();

                    LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
                    LiveEventBus.get("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");

                    var scope = LifecycleOwnerKt.getLifecycleScope(activity);

                    BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new app.audio.convert.ShowResultDialogCoroutine(activity, null));
                }
                break;
            }
            case 13: {
                // Volume adjustment for one file: loading is dismissed, a name is derived from the
                // saved path, and the audio preview is opened.
                var activity = (AudioVolumeActivity) target;
                var mSavePath = (String) payload;

                activity.dismissLoading();

                int indexOf = mSavePath.lastIndexOf("/");
                int indexOf2 = mSavePath.lastIndexOf(".");
                String outPath = ((indexOf == -1) || (indexOf2 == -1)) ?
                        "" :
                        CommonUtils.substringBetween(indexOf, 1, mSavePath, indexOf2, "substring(...)");

                // The preview starts before the refresh event and before finish, so the new screen
                // is already queued when this activity closes.
                AudioShowActivity.ShowLauncher.start(activity, mSavePath, outPath);

                LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_IMG_CONVER");
                activity.finish();
                break;
            }
            case 14: {
                // Single-file compression takes the same path and name steps as the volume screen.
                var activity = (AudioZipActivity) target;
                var mSavePath = (String) payload;

                activity.dismissLoading();

                int indexOf = mSavePath.lastIndexOf("/");
                int indexOf2 = mSavePath.lastIndexOf(".");
                String outPath = ((indexOf == -1) || (indexOf2 == -1)) ?
                        "" :
                        CommonUtils.substringBetween(indexOf, 1, mSavePath, indexOf2, "substring(...)");

                AudioShowActivity.ShowLauncher.start(activity, mSavePath, outPath);

                LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
                activity.finish();
                break;
            }
            case 15: {
                // For image resizing the payload is the output image path, and the derived name
                // goes to the image preview.
                var activity = (ImageCutSizeActivity) target;
                var outPath = (String) payload;

                activity.dismissLoading();

                int indexOf = outPath.lastIndexOf("/");
                int indexOf2 = outPath.lastIndexOf(".");
                String fileName = ((indexOf == -1) || (indexOf2 == -1)) ?
                        "" :
                        CommonUtils.substringBetween(indexOf, 1, outPath, indexOf2, "substring(...)");

                // The image preview takes only the path and the name, with no third argument like
                // the video launcher has.
                ImgShowActivity.Companion.start(activity, outPath, fileName);

                LiveEventBus.get("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");
                activity.finish();
                break;
            }
            case 16: {
                // Single image rotation follows the same steps as resizing: dismiss loading,
                // derive the name, preview, refresh, finish.
                var activity = (ImageRatateActivity) target;
                var outPath = (String) payload;

                activity.dismissLoading();

                int indexOf = outPath.lastIndexOf("/");
                int indexOf2 = outPath.lastIndexOf(".");
                String fileName = ((indexOf == -1) || (indexOf2 == -1)) ?
                        "" :
                        CommonUtils.substringBetween(indexOf, 1, outPath, indexOf2, "substring(...)");

                ImgShowActivity.Companion.start(activity, outPath, fileName);

                LiveEventBus.get("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");
                activity.finish();
                break;
            }
            case 17: {
                var successCount = (Ref.IntRef) target;
                var activity = (ImageRatateBatchActivity) payload;

                // For a batch image rotation the finish step runs only on the call that brings the
                // shared count to mediaList.size().
                if (++successCount.element == activity.mediaList.size()) {
                    activity.dismissLoading();
                    LiveEventBus.get("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");

                    var scope = LifecycleOwnerKt.getLifecycleScope(activity);

                    BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new app.ui.listener2.ShowResultDialogJob(activity, null));
                }
                break;
            }
            case 18: {
                var successCount = (Ref.IntRef) target;
                var activity = (ImageZipBatchActivity) payload;

                // For a batch image compression the same equality rule applies; it ends in a
                // success dialog coroutine on the main dispatcher.
                if (++successCount.element == activity.mediaList.size()) {
                    activity.dismissLoading();
                    LiveEventBus.get("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");

                    var scope = LifecycleOwnerKt.getLifecycleScope(activity);

                    BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new app.ui.listener2.SuccessDialogCoroutine(activity, null));
                }
                break;
            }
            case 19: {
                var successCount = (Ref.IntRef) target;
                var activity = (ImgBatchActivity) payload;

                // General image batch: the counter must reach mediaList.size() before the finish
                // dialog is shown.
                if (++successCount.element == activity.mediaList.size()) {
                    activity.dismissLoading();
                    LiveEventBus.get("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");

                    var scope = LifecycleOwnerKt.getLifecycleScope(activity);

                    BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new app.ui.listener2.ShowFinishDialogCoroutine(activity, null));
                }
                break;
            }
            case 20: {
                var activity = (ImgFormatActivity) target;
                var outPath = (String) payload;

                activity.dismissLoading();
                // The first preview argument comes from getConvertedPath(), and the payload is
                // passed unchanged as the second argument.
                ImgShowActivity.Companion.start(activity, activity.getConvertedPath(), outPath);

                LiveEventBus.get("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");
                activity.finish();

                break;
            }
            case 21: {
                var successCount = (Ref.IntRef) target;
                var activity = (VideoBatchExtractAudioActivity) payload;

                // Here the increment and the comparison are separate statements, and the list used
                // is mediaInfoList, not mediaList.
                ++successCount.element;

                if (successCount.element == activity.mediaInfoList.size()) {
                    activity.dismissLoading();
                    LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");

                    // The stored "AUDIO_TAG_FORMAT" value is raised by one for each finished
                    // batch, not for each item. A stored 4 becomes 5, is logged, and is written
                    // back.
                    Integer count = MmkvStore.get("AUDIO_TAG_FORMAT");
                    Integer successCount2 = count;
                    int successCount3 = successCount2.intValue() + 1;
                    Log.i("=======", "AUDIO_TAG_FORMAT：" + successCount3);

                    MmkvStore.put(successCount3, "AUDIO_TAG_FORMAT");

                    var scope = LifecycleOwnerKt.getLifecycleScope(activity);

                    // The success dialog for the extract batch is launched only after the counter
                    // has been saved.
                    BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new app.ui.handlers.ExtractSuccessDialogTask(activity, null));
                }
                break;
            }
            case 22: {
                var successCount = (Ref.IntRef) target;
                var activity = (VideoBatchFormatActivity) payload;

                ++successCount.element;
                // Completion is counted against mediaList here, and when the batch finishes the
                // stored "VIDEO_TAG_FORMAT" value goes up by one.
                if (successCount.element == activity.mediaList.size()) {
                    activity.dismissLoading();
                    LiveEventBus.get("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");

                    Integer count = MmkvStore.get("VIDEO_TAG_FORMAT");
                    Integer successCount2 = count;
                    int successCount3 = successCount2.intValue() + 1;
                    Log.i("=======", "VIDEO_TAG_FORMAT：" + successCount3);
                    // The new value is written back under the same key it was read from, so each
                    // finished batch adds exactly one to the stored total.
                    MmkvStore.put(successCount3, "VIDEO_TAG_FORMAT");

                    var scope = LifecycleOwnerKt.getLifecycleScope(activity);

                    BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new app.ui.handlers.ShowResultDialogJob(activity, null));
                }

                break;
            }
            case 23: {
                var successCount = (Ref.IntRef) target;
                var activity = (VideoClearAudioBatchActivity) payload;

                ++successCount.element;

                // This branch updates the same "VIDEO_TAG_FORMAT" key as kind 22, so that stored
                // total counts finished clear-audio batches as well as format batches.
                if (successCount.element == activity.mediaList.size()) {
                    activity.dismissLoading();
                    LiveEventBus.get("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");

                    Integer count = MmkvStore.get("VIDEO_TAG_FORMAT");
                    Integer successCount2 = count;
                    int successCount3 = successCount2.intValue() + 1;
                    Log.i("=======", "VIDEO_TAG_FORMAT：" + successCount3);
                    MmkvStore.put(successCount3, "VIDEO_TAG_FORMAT");

                    var scope = LifecycleOwnerKt.getLifecycleScope(activity);

                    // The success coroutine is launched on the main dispatcher only after the
                    // stored counter has been updated.
                    BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new app.ui.handlers.ProcessSuccessCoroutine(activity, null));
                }
                break;
            }
            case 24: {
                // Time-cut video output: the name is derived from the path, and the video preview
                // gets an empty third argument.
                var activity = (VideoCutTimeActivity) target;
                var outPath = (String) payload;

                activity.dismissLoading();

                int indexOf = outPath.lastIndexOf("/");
                int indexOf2 = outPath.lastIndexOf(".");
                String fileName = ((indexOf == -1) || (indexOf2 == -1)) ?
                        "" :
                        CommonUtils.substringBetween(indexOf, 1, outPath, indexOf2, "substring(...)");

                VideoShowActivity.Launcher.start(activity, outPath, fileName, "");

                LiveEventBus.get("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                activity.finish();
                break;
            }
            case 25: {
                // Same single-file video flow as the time-cut screen, for VideoDaoActivity.
                var activity = (VideoDaoActivity) target;
                var outPath = (String) payload;

                activity.dismissLoading();

                int indexOf = outPath.lastIndexOf("/");
                int indexOf2 = outPath.lastIndexOf(".");
                String fileName = ((indexOf == -1) || (indexOf2 == -1)) ?
                        "" :
                        CommonUtils.substringBetween(indexOf, 1, outPath, indexOf2, "substring(...)");

                VideoShowActivity.Launcher.start(activity, outPath, fileName, "");

                LiveEventBus.get("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                activity.finish();
                break;
            }
            case 26: {
                // Extracted audio comes from a video screen but opens the audio preview with the
                // output path and the derived name.
                var activity = (VideoExtractAudioActivity) target;
                var outPath = (String) payload;

                activity.dismissLoading();

                int indexOf = outPath.lastIndexOf("/");
                int indexOf2 = outPath.lastIndexOf(".");
                String fileName = ((indexOf == -1) || (indexOf2 == -1)) ?
                        "" :
                        CommonUtils.substringBetween(indexOf, 1, outPath, indexOf2, "substring(...)");

                AudioShowActivity.ShowLauncher.start(activity, outPath, fileName);

                LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_IMG_CONVER");
                activity.finish();
                break;
            }
            case 27: {
                var activity = (VideoFormatActivity) target;
                var outPath = (String) payload;

                activity.dismissLoading();
                // The preview path comes from activity.outputPath, and the payload String goes
                // unchanged into the name slot.
                VideoShowActivity.Launcher.start(activity, activity.outputPath, outPath, "");

                LiveEventBus.get("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                activity.finish();

                break;
            }
            case 28: {
                var successCount = (Ref.IntRef) target;
                var activity = (VideoRatateBatchActivity) payload;

                // Batch video rotation: after the last item, the video list refresh is posted and
                // the rotate-finish coroutine is launched.
                if (++successCount.element == activity.mediaList.size()) {
                    activity.dismissLoading();
                    LiveEventBus.get("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");

                    var scope = LifecycleOwnerKt.getLifecycleScope(activity);

                    BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new app.ui.handlers.RotateFinishCoroutine(activity, null));
                }
                break;
            }
            // Kinds 7 and 8 and any value above 28 land here, so an instance made for the
            // permission branch casts its target to VideoStepActivity if onScanned is called.
            default: {
                var activity = (VideoStepActivity) target;
                var outPath = (String) payload;

                activity.dismissLoading();

                int indexOf = outPath.lastIndexOf("/");
                int indexOf2 = outPath.lastIndexOf(".");
                String fileName = ((indexOf == -1) || (indexOf2 == -1)) ?
                        "" :
                        CommonUtils.substringBetween(indexOf, 1, outPath, indexOf2, "substring(...)");

                // A derived name and an empty third argument go to the video preview, the same as
                // in the other single-file video branches.
                VideoShowActivity.Launcher.start(activity, outPath, fileName, "");

                LiveEventBus.get("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                activity.finish();
                break;
            }
        }
    }

    /**
     * Nothing checks that kind matches the runtime types of target and payload; a wrong pairing
     * shows up only as a ClassCastException in the first callback that runs.
     */
    public ActivityCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
