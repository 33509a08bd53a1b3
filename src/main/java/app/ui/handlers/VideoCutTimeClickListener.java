/*
 * Click handler for the time-cut screen. Kind 0 steps the player back from the progress bar's
 * position. Any other kind shows a loading view, builds an FFmpeg command from the activity's
 * start and end times and input path, and joins it into one space-separated string. It then hands
 * that string to FfmpegRunner with a VideoCutTimeSaveListener bound to the output path.
 */
package app.ui.handlers;

import android.view.View;

import app.audio.convert.StrConcat;
import app.audio2.FileNameUtil;
import app.base.BaseBindingActivity;
import command.CommandListBuilder;
import app.format.bracket.FfmpegRunner;
import app.text.PathJoiner;
import app.ui.CommonUtils;
import com.brameza.formatconver.databinding.ActivityVideoCutTimeBinding;
import com.brameza.formatconver.ui.activity.video.VideoCutTimeActivity;
import com.brameza.formatconver.ui.activity.video.VideoCutTimeSaveListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class VideoCutTimeClickListener implements View.OnClickListener {
   // 0 seeks the player back, any other value saves the cut video
   public final int kind;
   public final VideoCutTimeActivity target;

   public VideoCutTimeClickListener(VideoCutTimeActivity activity, int kind) {
      this.kind = kind;
      this.target = activity;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      VideoCutTimeActivity activity = this.target;
      switch (kind) {
         case 0: {
            ((ActivityVideoCutTimeBinding) activity.getBinding()).videoPlayer.seekTo(((ActivityVideoCutTimeBinding) activity.getBinding()).prossBar.getProgress() - 1250);
            return;
         }
         default: {
            activity.showLoading("视频正在处理中...");
            String inputPath = activity.inputPath;
            String outputPath = FileNameUtil.buildPathWithSuffix(activity, "", FileNameUtil.getBaseName(inputPath == null ? "NULL" : inputPath).concat("视频时长裁剪"));
            String durationPath = activity.inputPath;
            Intrinsics.checkNotNull(durationPath);
            // The total duration is read from the file and passed to the runner with the command.
            long duration = BaseBindingActivity.readDurationMs(durationPath);
            String sourcePath = activity.inputPath;
            Intrinsics.checkNotNull(sourcePath);
            int startTime = activity.startTimeLong;
            int endTime = activity.endTimeLong;
            ArrayList cmdList = CommonUtils.singletonList("");
            // Times are converted with integer division, so a start of 2500 becomes 2, and a span
            // from 2500 to 9800 becomes 7300 / 1000 = 7, dropping the fraction.
            cmdList.add("" + startTime / 1000);
            cmdList.add("");
            cmdList.add("" + (endTime - startTime) / 1000);
            cmdList.add("");
            // Paths containing a space are wrapped in double quotes so the joined string keeps
            // them as one token.
            CommandListBuilder.addArgs(cmdList, sourcePath.contains(" ") ? StrConcat.concat3("\"", sourcePath, "\"") : sourcePath, "", "", "");
            CommandListBuilder.addArgs(cmdList, "", "-strict", "experimental", "");
            cmdList.add("");
            StringBuilder builder = PathJoiner.startBuilder(cmdList, outputPath.contains(" ") ? StrConcat.concat3("\"", outputPath, "\"") : outputPath);
            Iterator iterator = cmdList.iterator();
            // Joins the list with single spaces between elements and none at the end; an empty
            // list adds nothing.
            if (iterator.hasNext()) {
               while (true) {
                  builder.append((CharSequence) iterator.next());
                  if (!iterator.hasNext()) {
                     break;
                  }

                  builder.append((CharSequence) " ");
               }
            }

            String command = builder.toString();
            FfmpegRunner.runCommand("VIDEO_TAG_CUTTIME", duration, command, new VideoCutTimeSaveListener(activity, outputPath));
            return;
         }
      }
   }
}
