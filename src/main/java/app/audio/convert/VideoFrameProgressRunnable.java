/*
 * Receives text from a content dialog, deletes every whitespace character, stores the result as
 * the activity's title and shows it in the second title label. For example, "My  Song\t1" becomes
 * "MySong1".
 */
package app.audio.convert;

import com.brameza.formatconver.databinding.ActivityAudioFormatBinding;
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity;

import app.dialog.SetContentDialog.ContentListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public final class VideoFrameProgressRunnable implements ContentListener {
    public final AudioFormatActivity activity;

    public VideoFrameProgressRunnable(AudioFormatActivity audioFormatActivity) {
        this.activity = audioFormatActivity;
    }

    @Override
    public final void onContentSet(String text) {
        Pattern compile = Pattern.compile("\\s");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        AudioFormatActivity formatActivity = this.activity;
        // Only whitespace is removed, so an entry made only of spaces becomes an empty title.
        String replaceAll = compile.matcher(text).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        formatActivity.title = replaceAll;
        ((ActivityAudioFormatBinding) this.activity.getBinding()).tvTitle02.setText(this.activity.title);
    }
}
