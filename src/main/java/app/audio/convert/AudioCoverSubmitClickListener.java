/*
 * Fills the bitrate choices for the audio cover screen and runs the tag-and-cover conversion.
 * Action 0 replaces the activity's shared formatList with bitrate options and passes the list to
 * the bitrate dialog. Any other action reads these from the activity and its binding: the file
 * path, image path, bitrate, sampling rate and eight tag fields. It builds an ffmpeg argument list
 * from them and hands it to FfmpegRunner, with an AudioCoverListener that reports back to the
 * activity. filePath must be set before submit is pressed. outputPath is written onto the activity
 * along the way.
 */
package app.audio.convert;

import android.view.View;

import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.databinding.ActivityAudioCoverBinding;
import com.brameza.formatconver.ui.activity.audio.AudioCoverActivity;
import com.brameza.formatconver.ui.activity.audio.AudioCoverConfirmListener;
import com.brameza.formatconver.ui.activity.audio.AudioCoverListener;

import app.audio2.FileNameUtil;
import app.base.BaseBindingActivity;
import app.dialog.BitrateDialog;
import app.dialog.ConfirmDialog;
import app.format.bracket.FfmpegRunner;
import kotlin.jvm.internal.Intrinsics;
import command.CommandListBuilder;

import java.util.ArrayList;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;

public final class AudioCoverSubmitClickListener implements View.OnClickListener {
    public final AudioCoverActivity activity;
    // Selects which control of the screen this listener handles
    public final int action;

    public AudioCoverSubmitClickListener(AudioCoverActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AudioCoverActivity this_ = this.activity;
                int i = AudioCoverActivity.COMPANION;
                Intrinsics.checkNotNullParameter(this_, "");
                ArrayList<FormatBean> formats = this_.formatList;
                // The sampling-rate button fills this same list. Clearing it first means the
                // bitrate dialog receives only these five values.
                formats.clear();
                formats.add(new FormatBean("32"));
                formats.add(new FormatBean("64"));
                formats.add(new FormatBean("128"));
                formats.add(new FormatBean("224"));
                formats.add(new FormatBean("264"));
                ((BitrateDialog) this.activity.bitrateDialog.getValue()).setFormatList(formats);
                return;
            }
            default: {
                AudioCoverActivity this_ = this.activity;
                int i = AudioCoverActivity.COMPANION;
                Intrinsics.checkNotNullParameter(this_, "");
                String audioPath = this_.filePath;
                // Throws NullPointerException when no audio file has been chosen, before any
                // dialog or loading indicator appears.
                Intrinsics.checkNotNull(audioPath);
                // The name check chooses between two paths. One asks the user first through
                // ConfirmDialog, whose answer goes to AudioCoverConfirmListener; the other starts
                // the conversion at once.
                if (!Intrinsics.areEqual(String.valueOf(FileNameUtil.checkName(audioPath)), "")) {
                    new ConfirmDialog(this_, new AudioCoverConfirmListener(this_))
                            .showConfirm("",
                                    "",
                                    "");
                } else {
                    String inputPath = this_.filePath;
                    Intrinsics.checkNotNull(inputPath);
                    String checkedPath = this_.filePath;
                    Intrinsics.checkNotNull(checkedPath);
                    FileNameUtil.checkName(checkedPath);
                    // The loading indicator goes up before the output path and command are built.
                    // The outcome of the run reaches the activity later through
                    // AudioCoverListener.
                    this_.showLoading("");
                    String currentPath = this_.filePath;
                    // The output path is derived from the input's file name through FileNameUtil.
                    // It is stored on the activity and is also used as the last ffmpeg argument.
                    this_.outputPath = FileNameUtil.buildOutputPath(this_, "",
                            FileNameUtil.getFileName(currentPath == null ? "NULL" : currentPath).concat(""));
                    // The duration value read by readDurationMs is not part of the argument list;
                    // it is passed to FfmpegRunner separately.
                    long duration = BaseBindingActivity.readDurationMs(inputPath);
                    String imagePath = this_.imagePath;
                    ActivityAudioCoverBinding binding = (ActivityAudioCoverBinding) this_.getBinding();

                    // Each tag field is read as text and passed through replaceAll on its own
                    // compiled Pattern. The eight blocks differ only in which input they read, so
                    // any change to the filtering has to be made in all of them.
                    String titleInput = binding.textInputTitle.getText().toString();
                    Pattern titlePattern = Pattern.compile("");
                    Intrinsics.checkNotNullExpressionValue(titlePattern, "compile(...)");
                    Intrinsics.checkNotNullParameter(titleInput, "input");
                    String title = titlePattern.matcher(titleInput).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(title, "replaceAll(...)");

                    String artistInput = ((ActivityAudioCoverBinding) this_.getBinding()).textInputArtist.getText().toString();
                    Pattern artistPattern = Pattern.compile("");
                    Intrinsics.checkNotNullExpressionValue(artistPattern, "compile(...)");
                    Intrinsics.checkNotNullParameter(artistInput, "input");
                    String artist = artistPattern.matcher(artistInput).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(artist, "replaceAll(...)");

                    String albumInput = ((ActivityAudioCoverBinding) this_.getBinding()).textInputAlbum.getText().toString();
                    Pattern albumPattern = Pattern.compile("");
                    Intrinsics.checkNotNullExpressionValue(albumPattern, "compile(...)");
                    Intrinsics.checkNotNullParameter(albumInput, "input");
                    String album = albumPattern.matcher(albumInput).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(album, "replaceAll(...)");

                    String genreInput = ((ActivityAudioCoverBinding) this_.getBinding()).textInputGenre.getText().toString();
                    Pattern genrePattern = Pattern.compile("");
                    Intrinsics.checkNotNullExpressionValue(genrePattern, "compile(...)");
                    Intrinsics.checkNotNullParameter(genreInput, "input");
                    String genre = genrePattern.matcher(genreInput).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(genre, "replaceAll(...)");

                    String composerInput = ((ActivityAudioCoverBinding) this_.getBinding()).textInputComposer.getText().toString();
                    Pattern composerPattern = Pattern.compile("");
                    Intrinsics.checkNotNullExpressionValue(composerPattern, "compile(...)");
                    Intrinsics.checkNotNullParameter(composerInput, "input");
                    String composer = composerPattern.matcher(composerInput).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(composer, "replaceAll(...)");

                    String yearInput = ((ActivityAudioCoverBinding) this_.getBinding()).textInputYears.getText().toString();
                    Pattern yearPattern = Pattern.compile("");
                    Intrinsics.checkNotNullExpressionValue(yearPattern, "compile(...)");
                    Intrinsics.checkNotNullParameter(yearInput, "input");
                    String year = yearPattern.matcher(yearInput).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(year, "replaceAll(...)");

                    String trackInput = ((ActivityAudioCoverBinding) this_.getBinding()).textInputTrack.getText().toString();
                    Pattern trackPattern = Pattern.compile("");
                    Intrinsics.checkNotNullExpressionValue(trackPattern, "compile(...)");
                    Intrinsics.checkNotNullParameter(trackInput, "input");
                    String track = trackPattern.matcher(trackInput).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(track, "replaceAll(...)");

                    String discInput = ((ActivityAudioCoverBinding) this_.getBinding()).textInputDisc.getText().toString();
                    Pattern discPattern = Pattern.compile("");
                    Intrinsics.checkNotNullExpressionValue(discPattern, "compile(...)");
                    Intrinsics.checkNotNullParameter(discInput, "input");
                    String disc = discPattern.matcher(discInput).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(disc, "replaceAll(...)");

                    String bitRate = this_.bitRate;
                    String samplingRate = this_.audioSamplingRate;
                    String outputPath = this_.outputPath;
                    // These checks throw NullPointerException, naming the field, if the activity
                    // has no image path, bitrate, sampling rate or output path. A missing setting
                    // therefore stops the run before any argument is added.
                    Intrinsics.checkNotNullParameter(imagePath, "mImagePath");
                    Intrinsics.checkNotNullParameter(bitRate, "mBitRate");
                    Intrinsics.checkNotNullParameter(samplingRate, "mSamplingRate");
                    Intrinsics.checkNotNullParameter(outputPath, "outputpath");

                    // Build the ffmpeg command that writes the tags and the cover image
                    ArrayList list = new ArrayList<>();
                    list.add("");
                    // The input audio is the first input, so 0:0 in the map below refers to its
                    // first stream.
                    list.add(inputPath);
                    // The cover arguments are added only when imagePath is non-blank: the image
                    // path and copy pair, then maps keeping stream 0 of the first input and stream
                    // 0 of the second, then ID3v2 version 3 tags. An empty or whitespace-only path
                    // skips all of them and leaves only the audio input.
                    if (!StringsKt.isBlank(imagePath)) {
                        CommandListBuilder.addFour(list, "", imagePath, "", "copy");
                        CommandListBuilder.addFour(list, "-map", "0:0", "-map", "1:0");
                        list.add("-id3v2_version");
                        list.add("3");
                    }
                    // Each tag becomes a -metadata key=value pair only when its filtered text is
                    // non-blank. For example, title Live with a blank artist adds -metadata
                    // title=Live and no artist pair.
                    if (!StringsKt.isBlank(title)) {
                        list.add("-metadata");
                        list.add("title=".concat(title));
                    }
                    if (!StringsKt.isBlank(artist)) {
                        list.add("-metadata");
                        list.add("artist=".concat(artist));
                    }
                    if (!StringsKt.isBlank(album)) {
                        list.add("-metadata");
                        list.add("album=".concat(album));
                    }
                    if (!StringsKt.isBlank(genre)) {
                        list.add("-metadata");
                        list.add("genre=".concat(genre));
                    }
                    if (!StringsKt.isBlank(composer)) {
                        list.add("-metadata");
                        list.add("composer=".concat(composer));
                    }
                    // The years input is written under ffmpeg's date key, not a year key.
                    if (!StringsKt.isBlank(year)) {
                        list.add("-metadata");
                        list.add("date=".concat(year));
                    }
                    // Track is the only tag with a fallback. A blank field still writes track=1,
                    // so every output carries a track number.
                    if (!StringsKt.isBlank(track)) {
                        list.add("-metadata");
                        list.add("track=".concat(track));
                    } else {
                        list.add("-metadata");
                        list.add("track=1");
                    }
                    if (!StringsKt.isBlank(disc)) {
                        list.add("-metadata");
                        list.add("disc=".concat(disc));
                    }
                    // The sampling rate and bitrate values come straight from the activity fields,
                    // each after its own option argument.
                    list.add("");
                    list.add(samplingRate);
                    list.add("");
                    list.add(bitRate.concat(""));
                    // The preset option is followed by the output path, which goes last, where
                    // ffmpeg takes the output file.
                    list.add("-preset");
                    list.add("superfast");
                    list.add(outputPath);
                    // Handed over as its list, so a tag with spaces stays one argument
                    FfmpegRunner.run("AUDIO_TAG_COVER", duration, list, new AudioCoverListener(this_));
                }
                return;
            }
        }
    }
}
