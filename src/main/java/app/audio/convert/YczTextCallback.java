/*
 * Stores dialog text as the activity's artist after stripping every whitespace character, then
 * shows it in the tvYcz label. Branch 0 of AudioFormatClickListener opens the dialog with this
 * callback. For example, "Band 2" becomes "Band2".
 */
package app.audio.convert;

import com.brameza.formatconver.databinding.ActivityAudioFormatBinding;
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity;

import app.dialog.SetContentDialog.ContentListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public final class YczTextCallback implements ContentListener {
    public final AudioFormatActivity activity;

    public YczTextCallback(AudioFormatActivity audioFormatActivity) {
        this.activity = audioFormatActivity;
    }

    @Override
    public final void onContentSet(String text) {
        Pattern compile = Pattern.compile("\\s");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        AudioFormatActivity formatActivity = this.activity;
        String replaceAll = compile.matcher(text).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        // Both the field and the label hold the cleaned text, never the raw entry.
        formatActivity.artist = replaceAll;
        ((ActivityAudioFormatBinding) this.activity.getBinding()).tvYcz.setText(this.activity.artist);
    }
}
