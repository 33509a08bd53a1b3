/*
 * Routes completion callbacks from a folder picker and from the video editor's seek to one of
 * several screens, chosen by the kind code given with the target at construction. After a seek,
 * kind 11 resets the crop screen's seek bar and copies the media's rotation onto the first video
 * asset, while 12 and every other kind replay the chosen start-to-end range. After a scan, the
 * audio and image kinds hide the loading view, take a display name from the output path, open a
 * viewer, post a refresh event and close the screen. Kind 9 bumps a stored counter, and any other
 * kind gathers extracted frame files.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.brameza.formatconver.bean.MediaData;
import com.brameza.formatconver.databinding.ActivityCropNewBinding;
import com.brameza.formatconver.databinding.ActivityVideoFrameExtractionBinding;
import com.brameza.formatconver.ui.activity.audio.AudioCoverActivity;
import com.brameza.formatconver.ui.activity.audio.AudioCutActivity;
import com.brameza.formatconver.ui.activity.audio.AudioMergeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioRecorderActivity;
import com.brameza.formatconver.ui.activity.audio.AudioShowActivity;
import com.brameza.formatconver.ui.activity.image.ImgListActivity;
import com.brameza.formatconver.ui.activity.image.ImgListMultipleActivity;
import com.brameza.formatconver.ui.activity.image.ImgShowActivity;
import com.brameza.formatconver.ui.activity.video.VideoFrameExtractionActivity;
import com.brameza.formatconver.ui.huawei.VideoCutSizeHwActivity;
import com.brameza.formatconver.ui.huawei.VideoCutTimeHwActivity;
import com.brameza.formatconver.ui.huawei.VideoDaoHwActivity;

import app.ui.handlers.DelayedTask;
import app.common.LiveEventBus;
import app.common.MmkvStore;
import media2.FolderPickerDialog;
import kotlin.jvm.internal.Intrinsics;
import text.StringExt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/* Shared callback object; kind selects which owner and which action the callback runs. */
public final class ActionRunner implements FolderPickerDialog.ActionCallback, HuaweiVideoEditor.SeekCallback {
    /**
     * Picks the branch in onSeekFinished and onScanned; each value expects target to be a specific
     * activity type, so a mismatched pair fails with ClassCastException at the cast.
     */
    public final int kind;
    /**
     * The screen whose fields the callback reads and whose UI it updates; typed as Object so one
     * class can serve every kind.
     */
    public final Object target;

    /**
     * Argument order is (target, kind); nothing is checked here, so the pairing is only tested by
     * the cast when a callback fires.
     */
    public ActionRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onSeekFinished() {
        int i = this.kind;
        Object obj = this.target;
        // Seek callbacks handle only 11 and 12 explicitly; every other kind falls to the
        // range-playback branch below.
        switch (i) {
            case 11:
                VideoCutSizeHwActivity videoCutSizeHwActivity = (VideoCutSizeHwActivity) obj;
                Intrinsics.checkNotNullParameter(videoCutSizeHwActivity, "this$0");
                ((ActivityCropNewBinding) videoCutSizeHwActivity.getBinding()).videoseekbar.setProgress((int) 0L);
                // The editor or its timeline may not exist yet; in that case the branch returns
                // without touching the UI.
                HuaweiVideoEditor huaweiVideoEditor = videoCutSizeHwActivity.editor;
                if (huaweiVideoEditor != null) {
                    HVETimeLine timeLine = huaweiVideoEditor.getTimeLine();
                    if (timeLine != null) {
                        // Only the first asset on video lane 0 is considered; a null or empty list
                        // returns quietly without logging.
                        List<HVEAsset> assets = timeLine.getVideoLane(0).getAssets();
                        if (assets == null || assets.isEmpty()) {
                            return;
                        }
                        HVEAsset hVEAsset = assets.get(0);
                        if (hVEAsset == null) {
                            SmartLog.e("====", "there is no asset in lane");
                            return;
                        }
                        // The cast assumes the lane's first asset is a visible asset.
                        HVEVisibleAsset hVEVisibleAsset = (HVEVisibleAsset) hVEAsset;
                        MediaData mediaData = videoCutSizeHwActivity.mediaData;
                        // mediaData must be set before the seek completes, otherwise checkNotNull
                        // throws NullPointerException.
                        Intrinsics.checkNotNull(mediaData);
                        hVEVisibleAsset.setRotation(mediaData.getRotation());
                        // runOnUiThread runs the view update at once when already on the UI thread
                        // and posts it otherwise; the rotation is read back from the asset and
                        // cast to int.
                        videoCutSizeHwActivity.runOnUiThread(() -> videoCutSizeHwActivity.applyRotation((int) hVEVisibleAsset.getRotation()));
                        return;
                    }
                    return;
                }
                return;
            case 12:
                // Restarts playback of the selected range; startTime and endTime must both be set,
                // or checkNotNull throws.
                VideoCutTimeHwActivity videoCutTimeHwActivity = (VideoCutTimeHwActivity) obj;
                Intrinsics.checkNotNullParameter(videoCutTimeHwActivity, "this$0");
                HuaweiVideoEditor huaweiVideoEditor2 = videoCutTimeHwActivity.editor;
                Intrinsics.checkNotNull(huaweiVideoEditor2);
                Long l = videoCutTimeHwActivity.startTime;
                Intrinsics.checkNotNull(l);
                long longValue = l.longValue();
                Long l2 = videoCutTimeHwActivity.endTime;
                Intrinsics.checkNotNull(l2);
                // The start is passed unboxed and the end as a Long.
                huaweiVideoEditor2.playTimeLine(longValue, l2);
                return;
            default:
                // Same range replay as kind 12, but for the other cut screen's editor and times.
                VideoDaoHwActivity videoDaoHwActivity = (VideoDaoHwActivity) obj;
                Intrinsics.checkNotNullParameter(videoDaoHwActivity, "this$0");
                HuaweiVideoEditor huaweiVideoEditor3 = videoDaoHwActivity.editor;
                Intrinsics.checkNotNull(huaweiVideoEditor3);
                Long l3 = videoDaoHwActivity.startTime;
                Intrinsics.checkNotNull(l3);
                long longValue2 = l3.longValue();
                Long l4 = videoDaoHwActivity.endTime;
                Intrinsics.checkNotNull(l4);
                huaweiVideoEditor3.playTimeLine(longValue2, l4);
                return;
        }
    }

    @Override
    public final void onScanned() {
        int i = this.kind;
        Object obj = this.target;
        // The display name stays empty when the path has no slash or no dot.
        String str = "";
        switch (i) {
            case 4:
                AudioCoverActivity audioCoverActivity = (AudioCoverActivity) obj;
                audioCoverActivity.dismissLoading();
                String str2 = audioCoverActivity.outputPath;
                Intrinsics.checkNotNull(str2);
                // StringExt.lastIndexOf gives the position of the last slash and of the last dot,
                // or -1 when that character is absent.
                int slashIndex0 = StringExt.lastIndexOf(str2, "/", 6);
                int dotIndex0 = StringExt.lastIndexOf(str2, ".", 6);
                if (slashIndex0 != -1 && dotIndex0 != -1) {
                    // Takes the text after the last slash up to the last dot. For
                    // "/sdcard/out/song.mp3" the slash is at 11 and the dot at 16, so
                    // substring(12, 16) gives "song". If the last dot comes before the last slash,
                    // substring throws StringIndexOutOfBoundsException.
                    str = CommonUtils.substringBetween(slashIndex0, 1, str2, dotIndex0, "substring(...)");
                }
                // The viewer gets both the full path and the derived name.
                AudioShowActivity.ShowLauncher.start(audioCoverActivity, audioCoverActivity.outputPath, str);
                // The channel key is also posted as the value, so observers learn only that a
                // refresh happened.
                LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
                // Finishing after startActivity removes this screen from the back stack, so Back
                // from the viewer skips it.
                audioCoverActivity.finish();
                return;
            case 5:
                // Same flow as kind 4, for the cut screen's output.
                AudioCutActivity audioCutActivity = (AudioCutActivity) obj;
                Intrinsics.checkNotNullParameter(audioCutActivity, "this$0");
                audioCutActivity.dismissLoading();
                String str3 = audioCutActivity.outputPath;
                Intrinsics.checkNotNull(str3);
                int slashIndex = StringExt.lastIndexOf(str3, "/", 6);
                int dotIndex = StringExt.lastIndexOf(str3, ".", 6);
                if (slashIndex != -1 && dotIndex != -1) {
                    str = CommonUtils.substringBetween(slashIndex, 1, str3, dotIndex, "substring(...)");
                }
                AudioShowActivity.ShowLauncher.start(audioCutActivity, audioCutActivity.outputPath, str);
                LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
                audioCutActivity.finish();
                return;
            case 6:
                // Same flow as kind 4, for the merge screen's output.
                AudioMergeActivity audioMergeActivity = (AudioMergeActivity) obj;
                Intrinsics.checkNotNullParameter(audioMergeActivity, "this$0");
                audioMergeActivity.dismissLoading();
                String str4 = audioMergeActivity.outputPath;
                Intrinsics.checkNotNull(str4);
                int slashIndex2 = StringExt.lastIndexOf(str4, "/", 6);
                int dotIndex2 = StringExt.lastIndexOf(str4, ".", 6);
                if (slashIndex2 != -1 && dotIndex2 != -1) {
                    str = CommonUtils.substringBetween(slashIndex2, 1, str4, dotIndex2, "substring(...)");
                }
                AudioShowActivity.ShowLauncher.start(audioMergeActivity, audioMergeActivity.outputPath, str);
                LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
                audioMergeActivity.finish();
                return;
            case 7:
                // Same display-name step, but the viewer intent is built here by hand.
                AudioRecorderActivity audioRecorderActivity = (AudioRecorderActivity) obj;
                Intrinsics.checkNotNullParameter(audioRecorderActivity, "this$0");
                audioRecorderActivity.dismissLoading();
                String str5 = audioRecorderActivity.outputPath;
                Intrinsics.checkNotNull(str5);
                int slashIndex3 = StringExt.lastIndexOf(str5, "/", 6);
                int dotIndex3 = StringExt.lastIndexOf(str5, ".", 6);
                if (slashIndex3 != -1 && dotIndex3 != -1) {
                    str = CommonUtils.substringBetween(slashIndex3, 1, str5, dotIndex3, "substring(...)");
                }
                String str6 = audioRecorderActivity.outputPath;
                Bundle bundle = new Bundle();
                Intent intent = new Intent(audioRecorderActivity, AudioShowActivity.class);
                // The path and the name travel as Bundle extras under these two keys.
                bundle.putString("INTENT_KER", str6);
                bundle.putString("INTENT_AUDIO_DISPLAYNAME", str);
                intent.putExtras(bundle);
                audioRecorderActivity.startActivity(intent);
                LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
                audioRecorderActivity.finish();
                return;
            case 8:
                // Image variant: it uses savePath, opens the image viewer and posts on the image
                // refresh channel.
                ImgListActivity imgListActivity = (ImgListActivity) obj;
                Intrinsics.checkNotNullParameter(imgListActivity, "this$0");
                imgListActivity.dismissLoading();
                String str7 = imgListActivity.savePath;
                // A null savePath throws here before any parsing, and the error names
                // "pathandname".
                Intrinsics.checkNotNullParameter(str7, "pathandname");
                int slashIndex4 = StringExt.lastIndexOf(str7, "/", 6);
                int dotIndex4 = StringExt.lastIndexOf(str7, ".", 6);
                if (slashIndex4 != -1 && dotIndex4 != -1) {
                    str = CommonUtils.substringBetween(slashIndex4, 1, str7, dotIndex4, "substring(...)");
                }
                String str8 = imgListActivity.savePath;
                Bundle bundle2 = new Bundle();
                Intent intent2 = new Intent(imgListActivity, ImgShowActivity.class);
                bundle2.putString("INTENT_KER", str8);
                bundle2.putString("INTENT_IMG_DISPLAYNAME", str);
                intent2.putExtras(bundle2);
                imgListActivity.startActivity(intent2);
                LiveEventBus.get("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");
                imgListActivity.finish();
                return;
            case 9:
                // String.valueOf turns a null counterKey into the key "null".
                String str9 = ((ImgListMultipleActivity) obj).counterKey;
                Integer count = MmkvStore.getStoredInt(String.valueOf(str9));
                Intrinsics.checkNotNull(count);
                // The stored count must exist, or checkNotNull throws; for example, a stored 3 is
                // written back as 4.
                int intValue = count.intValue() + 1;
                Log.i("=======", str9 + "：" + intValue);
                MmkvStore.putInt(intValue, String.valueOf(str9));
                return;
            default:
                // Frame extraction: it lists the output folder, adds each file path to
                // unusedFrames, then posts a DelayedTask (kind 2) on the recycler view 100 ms
                // later.
                VideoFrameExtractionActivity videoFrameExtractionActivity = (VideoFrameExtractionActivity) obj;
                Intrinsics.checkNotNullParameter(videoFrameExtractionActivity, "this$0");
                videoFrameExtractionActivity.dismissLoading();
                // File.listFiles returns null when the path is not a directory or cannot be read,
                // and the next check then throws.
                File[] files = new File(videoFrameExtractionActivity.frameDirPath).listFiles();
                Intrinsics.checkNotNullExpressionValue(files, "folder.listFiles()");
                // Paths are added in listFiles order, which has no set sorting, and unusedFrames
                // is not cleared here, so entries from earlier calls remain.
                for (File file : files) {
                    ArrayList arrayList = videoFrameExtractionActivity.unusedFrames;
                    String path = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "item.path");
                    arrayList.add(path);
                }
                ((ActivityVideoFrameExtractionBinding) videoFrameExtractionActivity.getBinding()).bgRecyclerView.postDelayed(new DelayedTask(videoFrameExtractionActivity, 2), 100L);
                return;
        }
    }
}
