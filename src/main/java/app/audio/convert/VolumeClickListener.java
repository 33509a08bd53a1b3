/*
 * Handles two buttons of the volume screen: type 0 lowers the volume step and mirrors it to the
 * text and the progress bar, and any other type saves by building a command that applies the
 * chosen dB change to the input audio and running it through FfmpegRunner. The save path reports
 * back through AudioVolumeSaveCallback with the computed output path.
 */
package app.audio.convert;

import android.view.View;

import app.audio2.FileNameUtil;
import app.base.BaseBindingActivity;
import app.format.bracket.FfmpegRunner;
import command.CommandListBuilder;
import app.text.PathJoiner;
import app.ui.CommonUtils;
import com.brameza.formatconver.databinding.ActivityAudioVolumeBinding;
import com.brameza.formatconver.ui.activity.audio.AudioVolumeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVolumeSaveCallback;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VolumeClickListener implements View.OnClickListener {
    /**
     * 0 means the decrease button; every other value runs the save.
     */
    public final int type;
    public final AudioVolumeActivity activity;

    public VolumeClickListener(AudioVolumeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AudioVolumeActivity volumeActivity = this.activity;
                // The field is shared with the save branch, which later reads it as the dB amount.
                volumeActivity.progress--;
                ((ActivityAudioVolumeBinding) volumeActivity.getBinding()).changeVol.setText(String.valueOf(volumeActivity.progress));
                ((ActivityAudioVolumeBinding) volumeActivity.getBinding()).prossBar.setProgress(volumeActivity.progress);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AudioVolumeActivity saveActivity = this.activity;
                saveActivity.showLoading("音频正在处理...");
                String filePath = saveActivity.filePath;
                // Output is an .mp3 named from the input's base name plus "音频音量调节".
                String outPath = FileNameUtil.makeOutputPath(saveActivity, ".mp3", FileNameUtil.getBaseName(filePath == null ? "NULL" : filePath).concat("音频音量调节"));
                String inPath = saveActivity.filePath;
                Intrinsics.checkNotNull(inPath);
                // The duration goes to FfmpegRunner together with the command and the tag
                // "AUDIO_TAG_VOLUME".
                long duration = BaseBindingActivity.readDurationMs(inPath);
                String inPath2 = saveActivity.filePath;
                Intrinsics.checkNotNull(inPath2);
                // The filter is assembled from "volume=", the current progress and "dB", so the
                // step value is used directly as the decibel amount.
                String volume = PathJoiner.joinWithInt("volume=", saveActivity.progress, "dB").toString();
                ArrayList cmdList = CommonUtils.singletonList("-i");
                // A path containing a space is wrapped in double quotes so it stays one argument
                // once the list is joined with spaces; "-vn" leaves out any video stream.
                CommandListBuilder.addArgs(cmdList, StringsKt.contains(inPath2, " ", false) ? StrConcat.concat3("\"", inPath2, "\"") : inPath2, "-af", volume, "-vn");
                cmdList.add("-preset");
                cmdList.add("superfast");
                // The output path, quoted under the same rule, is passed to
                // PathJoiner.startCommand, which supplies the builder the arguments are appended
                // to.
                StringBuilder sb = PathJoiner.startCommand(cmdList, StringsKt.contains(outPath, " ", false) ? StrConcat.concat3("\"", outPath, "\"") : outPath);
                // join the arguments with single spaces
                Iterator iterator = cmdList.iterator();
                // An empty list adds nothing; otherwise a space goes between items but not after
                // the last.
                if (iterator.hasNext()) {
                    while (true) {
                        sb.append((CharSequence) iterator.next());
                        if (!iterator.hasNext()) {
                            break;
                        }
                        sb.append((CharSequence) " ");
                    }
                }
                String command = sb.toString();
                Intrinsics.checkNotNullExpressionValue(command, "join(\" \", cmdList)");
                FfmpegRunner.run("AUDIO_TAG_VOLUME", duration, command, new AudioVolumeSaveCallback(saveActivity, outPath));
                return;
        }
    }
}
