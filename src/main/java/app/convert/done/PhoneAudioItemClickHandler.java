/*
 * Item-click callback for the phone audio browser. Entries whose item type is not 2 are opened as
 * locations: the selected count is reset, the entry's path becomes the current path, its listing
 * is loaded from a File, and the bottom bar is hidden. Entries of type 2 start a tool screen
 * chosen by the activity's tag and given the entry's file path. A null tag and five listed tags
 * leave the click without effect here.
 */
package app.convert.done;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.databinding.ActivityPhoneFileListBinding;
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity;
import com.brameza.formatconver.ui.activity.audio.AudioAccompanyActivity;
import com.brameza.formatconver.ui.activity.audio.AudioCoverActivity;
import com.brameza.formatconver.ui.activity.audio.AudioCutActivity;
import com.brameza.formatconver.ui.activity.audio.AudioInversionActivity;
import com.brameza.formatconver.ui.activity.audio.AudioNoiseReductionActivity;
import com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity;
import com.brameza.formatconver.ui.activity.audio.AudioStepActivity;

import java.io.File;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PhoneAudioItemClickHandler extends Lambda implements Function3 {
    public final PhoneAudioFileListActivity activity;

    public PhoneAudioItemClickHandler(PhoneAudioFileListActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object adapterObj, Object viewObj, Object positionObj) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) adapterObj;
        View view = (View) viewObj;
        // The position arrives as a boxed Number and indexes activity.itemList, so it must be
        // within that list.
        int position = ((Number) positionObj).intValue();
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");

        if (activity.itemList.get(position).getItemType() != 2) {
            ActivityPhoneFileListBinding binding = activity.getBinding();
            // The label becomes 已选(0), resetting the count shown to zero for the new listing.
            binding.imageNumber.setText("已选(" + 0 + ")");

            FileInfo fileInfo = activity.itemList.get(position).getData();
            // The entry must carry a FileInfo with a non-null path; checkNotNull throws otherwise.
            Intrinsics.checkNotNull(fileInfo);
            String filePath = fileInfo.getFilePath();
            Intrinsics.checkNotNull(filePath);
            // The path is stored with updatePath before the same path is loaded as a File below.
            activity.updatePath(filePath);

            FileInfo fileInfo2 = activity.itemList.get(position).getData();
            Intrinsics.checkNotNull(fileInfo2);
            String filePath2 = fileInfo2.getFilePath();
            Intrinsics.checkNotNull(filePath2);
            File newFile = new File(filePath2);
            activity.loadFileList(newFile);
            ((ActivityPhoneFileListBinding)activity.getBinding()).llbom.setVisibility(View.GONE);
        } else {
            String value1 = activity.tag;
            // The null check must come before the switch, since switching on a null String throws
            // NullPointerException; a null tag or AUDIO_TAG_FORMAT, hebing, hunyin, AUDIO_TAG_ZIP
            // or AUDIO_TAG_VOLUME return without starting anything.
            if (value1 == null || Intrinsics.areEqual(value1, "AUDIO_TAG_FORMAT") || Intrinsics.areEqual(value1, "hebing") || Intrinsics.areEqual(value1, "hunyin") ||
                    Intrinsics.areEqual(value1, "AUDIO_TAG_ZIP") || Intrinsics.areEqual(value1, "AUDIO_TAG_VOLUME")) {
                return Unit.INSTANCE;
            }
            // Each remaining known tag starts its own screen with the clicked entry's path, e.g.
            // AUDIO_TAG_STEP opens AudioStepActivity, and VIDEO_TAG_AUDIO_CUT opens
            // AudioCutActivity. A tag matching no case falls out of the switch with no action.
            switch (value1) {
                case "AUDIO_TAG_SEGMENTATION":
                    int code = AudioSegmentationActivity.defaultCode;
                    FileInfo data = activity.itemList.get(position).getData();
                    // Every case requires the entry's FileInfo to be non-null, but the path itself
                    // is passed on without a check, so it may be null.
                    Intrinsics.checkNotNull(data);
                    AudioSegmentationActivity.Launcher.start(activity, data.getFilePath());
                    break;
                case "VIDEO_TAG_AUDIO_CUT":
                    int cutInit = AudioCutActivity.initMarker;
                    FileInfo data1 = activity.itemList.get(position).getData();
                    Intrinsics.checkNotNull(data1);
                    AudioCutActivity.Starter.start(activity, data1.getFilePath());
                    break;
                case "AUDIO_TAG_NOISE_REDUCTION":
                    int noiseInit = AudioNoiseReductionActivity.INITIAL_STATE;
                    FileInfo data2 = activity.itemList.get(position).getData();
                    Intrinsics.checkNotNull(data2);
                    AudioNoiseReductionActivity.Starter.start(activity, data2.getFilePath());
                    break;
                case "AUDIO_TAG_INVERSION":
                    int inversionFlag = AudioInversionActivity.COMPANION;
                    FileInfo data3 = activity.itemList.get(position).getData();
                    Intrinsics.checkNotNull(data3);
                    AudioInversionActivity.AudioInversionLauncher.start(activity, data3.getFilePath());
                    break;
                case "AUDIO_TAG_ACCOMPANY":
                    int accompanyInit = AudioAccompanyActivity.CLASS_INIT;
                    FileInfo data4 = activity.itemList.get(position).getData();
                    Intrinsics.checkNotNull(data4);
                    AudioAccompanyActivity.Launcher.start(activity, data4.getFilePath());
                    break;
                case "AUDIO_TAG_COVER":
                    int coverInit = AudioCoverActivity.COMPANION;
                    FileInfo data5 = activity.itemList.get(position).getData();
                    Intrinsics.checkNotNull(data5);
                    AudioCoverActivity.AudioCoverLauncher.start(activity, data5.getFilePath());
                    break;
                case "AUDIO_TAG_STEP":
                    int stepValue = AudioStepActivity.NONE;
                    FileInfo data6 = activity.itemList.get(position).getData();
                    Intrinsics.checkNotNull(data6);
                    AudioStepActivity.StepLauncher.start(activity, data6.getFilePath());
                    break;
            }
        }
        // Unit is returned on every path, as Function3 requires a result.
        return Unit.INSTANCE;
    }
}
