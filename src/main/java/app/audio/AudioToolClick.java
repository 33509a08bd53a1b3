/*
 * Routes two buttons on the local-audio screen by actionId: 0 opens the tool screen that matches
 * the fragment's tagType and the number of checked files, and any other value shows a ChooseDialog
 * with an EmptyCallback. On the tool path, an empty selection only raises a long toast through the
 * shared ToastHolder. One checked file launches the single-file activity with that file's path,
 * and two or more launch the batch activity with the whole checkedItems list.
 */
package app.audio;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.dialog.ChooseDialog;
import util.ToastHolder;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity;
import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity;
import com.brameza.formatconver.ui.activity.audio.AudioStepActivity;
import com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVolumeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioZipActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AudioToolClick implements View.OnClickListener {
    public final int actionId;
    public final AudioLocalFragment fragment;

    public AudioToolClick(AudioLocalFragment audioLocalFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = audioLocalFragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        AudioLocalFragment audioLocalFragment = this.fragment;
        switch (actionId) {
            case 0:
                int startPosition = AudioLocalFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(audioLocalFragment, "");
                ArrayList<MediaInfo> checkedItems = audioLocalFragment.checkedItems;
                Intrinsics.checkNotNull(checkedItems);
                // A size of 0 or less is the empty case: the toast asks for a file and nothing is
                // launched.
                if (checkedItems.size() <= 0) {
                    Context context = audioLocalFragment.requireActivity();
                    if (context != null) {
                        String message = "请选择文件！";
                        // ToastHolder.toast is a static field shared with the other click
                        // handlers. It is built once, with the first context that reaches this
                        // code, and after that only its text is replaced, so repeated taps update
                        // one toast. Duration 1 is Toast.LENGTH_LONG.
                        if (ToastHolder.toast == null) {
                            ToastHolder.toast = Toast.makeText(context, message, 1);
                        } else {
                            ToastHolder.toast.setText(message);
                        }
                        Intrinsics.checkNotNull(ToastHolder.toast);
                        // bottom gravity, lifted 64dp
                        int yOffset = (int) ((64.0f * context.getResources().getDisplayMetrics().density) + 0.5f);
                        // 80 is Gravity.BOTTOM. yOffset is 64dp rounded to pixels: at density
                        // 2.75, 64 × 2.75 + 0.5 = 176.5, and the cast cuts it to 176 px.
                        ToastHolder.toast.setGravity(80, 0, yOffset);
                        Intrinsics.checkNotNull(ToastHolder.toast);
                        ToastHolder.toast.show();
                    }
                } else if (audioLocalFragment.tagType != null) {
                    String tag = audioLocalFragment.tagType;
                    // Every tag follows the same rule. The empty case is already handled above, so
                    // size() <= 1 here means exactly one file, which goes to the single-file
                    // activity by path; otherwise the batch variant gets the full list. For
                    // example, three files under AUDIO_TAG_VOLUME open AudioBatchVolumeActivity
                    // with all three.
                    switch (tag) {
                        case "AUDIO_TAG_FORMAT":
                            if (checkedItems.size() <= 1) {
                                int formatIndex = AudioFormatActivity.DEFAULT_INDEX;
                                FragmentActivity formatActivity = audioLocalFragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(formatActivity, "requireActivity()");
                                // Only the path of get(0) is passed. The batch branches below pass
                                // the checkedItems list instance itself.
                                AudioFormatActivity.Launcher.launch(formatActivity, checkedItems.get(0).getPath(), "");
                                return;
                            }
                            int batchFormatIndex = AudioBatchFormatActivity.DEFAULT_INDEX;
                            FragmentActivity batchFormatActivity = audioLocalFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(batchFormatActivity, "requireActivity()");
                            AudioBatchFormatActivity.Launcher.start(batchFormatActivity, checkedItems);
                            return;
                        case "AUDIO_TAG_ZIP":
                            if (checkedItems.size() <= 1) {
                                int zipValue = AudioZipActivity.DEFAULT_VALUE;
                                FragmentActivity zipActivity = audioLocalFragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(zipActivity, "requireActivity()");
                                AudioZipActivity.Launcher.start(zipActivity, checkedItems.get(0).getPath());
                                return;
                            }
                            int batchZipIndex = AudioBatchZipActivity.DEFAULT_INDEX;
                            FragmentActivity batchZipActivity = audioLocalFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(batchZipActivity, "requireActivity()");
                            // Unlike the other launchers here, the batch zip launcher is reached
                            // through its INSTANCE field.
                            AudioBatchZipActivity.Launcher.INSTANCE.start(batchZipActivity, checkedItems);
                            return;
                        case "AUDIO_TAG_VOLUME":
                            if (checkedItems.size() <= 1) {
                                int volumeValue = AudioVolumeActivity.DEFAULT_VALUE;
                                FragmentActivity volumeActivity = audioLocalFragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(volumeActivity, "requireActivity()");
                                AudioVolumeActivity.Launcher.start(volumeActivity, checkedItems.get(0).getPath());
                                return;
                            }
                            int batchVolumeIndex = AudioBatchVolumeActivity.DEFAULT_INDEX;
                            FragmentActivity batchVolumeActivity = audioLocalFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(batchVolumeActivity, "requireActivity()");
                            AudioBatchVolumeActivity.Launcher.start(batchVolumeActivity, checkedItems);
                            return;
                        case "AUDIO_TAG_STEP":
                            if (checkedItems.size() <= 1) {
                                int stepValue = AudioStepActivity.NONE;
                                FragmentActivity stepActivity = audioLocalFragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(stepActivity, "requireActivity()");
                                AudioStepActivity.StepLauncher.start(stepActivity, checkedItems.get(0).getPath());
                                return;
                            }
                            int batchStepFlag = AudioStepBatchActivity.DEFAULT_FLAG;
                            FragmentActivity batchStepActivity = audioLocalFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(batchStepActivity, "requireActivity()");
                            AudioStepBatchActivity.Launcher.start(batchStepActivity, checkedItems);
                            return;
                        default:
                            return;
                    }
                }
                return;
            default:
                int dialogPosition = AudioLocalFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(audioLocalFragment, "");
                // Any actionId other than 0 lands here. The dialog is built on requireActivity(),
                // so the fragment must be attached.
                new ChooseDialog(audioLocalFragment.requireActivity(), new EmptyCallback()).show();
                return;
        }
    }
}
