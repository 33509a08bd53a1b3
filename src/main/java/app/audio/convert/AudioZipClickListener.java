/*
 * Handles the two buttons of the audio compression screen, chosen by an action code fixed at
 * construction. Code 0 toggles playback: it pauses or starts both the activity's MediaPlayer and
 * its video view and swaps the play/pause icon to match. Any other code runs the compression. It
 * shows a loading message and derives an output path from the source name and the chosen output
 * format. It then builds an ffmpeg argument list that uses the seek bar value as audio bitrate and
 * joins the arguments with spaces. The command goes to FfmpegRunner with the source duration and
 * an AudioZipSaveCallback holding the output path.
 */
package app.audio.convert;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;

import com.brameza.formatconver.R;
import com.brameza.formatconver.ui.activity.audio.AudioZipActivity;
import com.brameza.formatconver.ui.activity.audio.AudioZipSaveCallback;

import java.util.ArrayList;
import java.util.Iterator;

import app.format.bracket.FfmpegRunner;
import app.base.BaseBindingActivity;
import command.CommandListBuilder;
import app.audio2.FileNameUtil;
import app.text.PathJoiner;
import kotlin.jvm.internal.Intrinsics;
import text.StringExt;

public final class AudioZipClickListener implements View.OnClickListener {
    public final int action;
    public final AudioZipActivity activity;

    public AudioZipClickListener(AudioZipActivity audioZipActivity, int action) {
        this.action = action;
        this.activity = audioZipActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AudioZipActivity audioZipActivity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(audioZipActivity, "this$0");
                MediaPlayer mediaPlayer = audioZipActivity.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer);
                // While playing, the play icon is shown and both players pause; otherwise the
                // pause icon is shown and both start. A null mediaPlayer throws at checkNotNull.
                if (mediaPlayer.isPlaying()) {
                    Drawable playDrawable = audioZipActivity.getResources().getDrawable((int) R.mipmap.ic_play_blue);
                    Intrinsics.checkNotNullExpressionValue(playDrawable, "resources.getDrawable(R.mipmap.ic_play_blue)");
                    playDrawable.setBounds(0, 0, playDrawable.getMinimumWidth(), playDrawable.getMinimumHeight());
                    audioZipActivity.getBinding().viewPlay.setImageDrawable(playDrawable);
                    MediaPlayer playerToPause = audioZipActivity.mediaPlayer;
                    Intrinsics.checkNotNull(playerToPause);
                    playerToPause.pause();
                    audioZipActivity.getBinding().videoView.pause();
                    return;
                }
                Drawable pauseDrawable = audioZipActivity.getResources().getDrawable((int) R.mipmap.ic_zt_blue);
                Intrinsics.checkNotNullExpressionValue(pauseDrawable, "resources.getDrawable(R.mipmap.ic_zt_blue)");
                pauseDrawable.setBounds(0, 0, pauseDrawable.getMinimumWidth(), pauseDrawable.getMinimumHeight());
                audioZipActivity.getBinding().viewPlay.setImageDrawable(pauseDrawable);
                MediaPlayer playerToStart = audioZipActivity.mediaPlayer;
                Intrinsics.checkNotNull(playerToStart);
                playerToStart.start();
                audioZipActivity.getBinding().videoView.start();
                return;
            default:
                Intrinsics.checkNotNullParameter(audioZipActivity, "this$0");
                audioZipActivity.showLoading("音频正在处理...");
                String path = audioZipActivity.filePath;
                // The "NULL" fallback only feeds the output name; each later read of filePath as
                // the source is checked non-null and throws if it is null.
                if (path == null) {
                    path = "NULL";
                }
                String fileName = FileNameUtil.getFileNameWithoutExtension(path);
                // getOutputPath gets an extension built from outputFormat, such as ".mp3" (a null
                // format becomes ".null" through String.valueOf), and the source base name with a
                // fixed suffix appended.
                String outputPath = FileNameUtil.getOutputPath(audioZipActivity, ".".concat(String.valueOf(audioZipActivity.outputFormat)), fileName.concat("音频压缩"));
                // The seek bar value becomes the bitrate with a k suffix: progress 128 gives "-b:a
                // 128k".
                int progress = audioZipActivity.getBinding().prossStep.getProgress();
                String srcPath = audioZipActivity.filePath;
                Intrinsics.checkNotNull(srcPath);
                // The source's duration, read from the file in milliseconds, goes to the runner
                // along with the command.
                long duration = BaseBindingActivity.readDurationMs(srcPath);
                String inputPath = audioZipActivity.filePath;
                Intrinsics.checkNotNull(inputPath);
                StringBuilder sizeBuilder = new StringBuilder();
                sizeBuilder.append(progress);
                sizeBuilder.append('k');
                String size = sizeBuilder.toString();
                String formatPath = audioZipActivity.filePath;
                Intrinsics.checkNotNull(formatPath);
                String srcFormat = FileNameUtil.getExtension(formatPath);
                Intrinsics.checkNotNull(srcFormat);
                String dstAudioFormat = audioZipActivity.outputFormat;
                Intrinsics.checkNotNullParameter(size, "size");
                Intrinsics.checkNotNullParameter(dstAudioFormat, "dstAudioFormat");
                ArrayList cmdList = new ArrayList();
                cmdList.add("-i");
                // A path containing a space is wrapped in double quotes, so it stays marked as one
                // argument after the list is joined with spaces; the output path gets the same
                // treatment below.
                if (StringExt.contains(inputPath, " ")) {
                    StringBuilder quotedInput = new StringBuilder();
                    quotedInput.append("\"");
                    quotedInput.append(inputPath);
                    quotedInput.append("\"");
                    inputPath = quotedInput.toString();
                }
                cmdList.add(inputPath);
                cmdList.add("-b:a");
                cmdList.add(size);
                // amr output forces the amr_nb codec at 8000 Hz and one channel, and skips the -f
                // and codec rules in the else branch.
                if (Intrinsics.areEqual(dstAudioFormat, "amr")) {
                    CommandListBuilder.addAll(cmdList, "-acodec", "amr_nb", "-ar", "8000");
                    cmdList.add("-ac");
                    cmdList.add("1");
                } else {
                    int hashCode = dstAudioFormat.hashCode();
                    // For mp3, wav or flac output, the target format is passed as "-f", so it
                    // sets the output container.
                    if (hashCode == 108272 ? dstAudioFormat.equals("mp3") : hashCode == 117484 ? dstAudioFormat.equals("wav") : hashCode == 3145576 && dstAudioFormat.equals("flac")) {
                        cmdList.add("-f");
                        cmdList.add(dstAudioFormat);
                    }
                    // Codec overrides apply only when the source extension is aac: mp3 output adds
                    // -acodec libmp3lame and m4a output adds -c:a libfdk_aac. For example,
                    // song.aac to mp3 gets -f mp3 and libmp3lame.
                    if (Intrinsics.areEqual(srcFormat, "aac") && Intrinsics.areEqual(dstAudioFormat, "mp3")) {
                        cmdList.add("-acodec");
                        cmdList.add("libmp3lame");
                    }
                    if (Intrinsics.areEqual(srcFormat, "aac") && Intrinsics.areEqual(dstAudioFormat, "m4a")) {
                        cmdList.add("-c:a");
                        cmdList.add("libfdk_aac");
                    }
                }
                // -preset superfast is added for every output format, amr included.
                cmdList.add("-preset");
                cmdList.add("superfast");
                String outputArg = outputPath;
                if (StringExt.contains(outputArg, " ")) {
                    StringBuilder quotedOutput = new StringBuilder();
                    quotedOutput.append("\"");
                    quotedOutput.append(outputArg);
                    quotedOutput.append("\"");
                    outputArg = quotedOutput.toString();
                }
                // The output argument goes in through PathJoiner, which returns the builder that
                // the loop below fills.
                StringBuilder builder = PathJoiner.addAndCreateBuilder(cmdList, outputArg);
                Iterator it = cmdList.iterator();
                // Arguments are appended with one space between neighbours and none after the
                // last; once the last is written the command runs and the method returns from
                // inside the loop.
                if (it.hasNext()) {
                    while (true) {
                        builder.append((CharSequence) it.next());
                        if (it.hasNext()) {
                            builder.append(" ");
                        } else {
                            String command = builder.toString();
                            Intrinsics.checkNotNullExpressionValue(command, "join(\" \", cmdList)");
                            // The run is labelled with the same AUDIO_TAG_ZIP string the list
                            // screen uses to route to compression.
                            FfmpegRunner.execute("AUDIO_TAG_ZIP", duration, command, new AudioZipSaveCallback(audioZipActivity, outputPath));
                            return;
                        }
                    }
                }
                String command = builder.toString();
                Intrinsics.checkNotNullExpressionValue(command, "join(\" \", cmdList)");
                FfmpegRunner.execute("AUDIO_TAG_ZIP", duration, command, new AudioZipSaveCallback(audioZipActivity, outputPath));
                return;
        }
    }
}
