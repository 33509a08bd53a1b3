/*
 * Takes the text entered in a content dialog, removes every whitespace character, stores the
 * result as the activity's genre and shows it in the type label. For example, " Pop Rock\n"
 * becomes "PopRock".
 */
package app.audio.convert;

import com.brameza.formatconver.databinding.ActivityAudioFormatBinding;
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity;

import app.dialog.SetContentDialog.ContentListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public final class FormatTextCallback implements ContentListener {
    public final AudioFormatActivity activity;

    public FormatTextCallback(AudioFormatActivity audioFormatActivity) {
        this.activity = audioFormatActivity;
    }

    @Override
    public final void onContentSet(String text) {
        Pattern compile = Pattern.compile("\\s");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        AudioFormatActivity formatActivity = this.activity;
        String replaceAll = compile.matcher(text).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        // The label is set from the stored field, so after this call the field and the label hold
        // the same cleaned text.
        formatActivity.genre = replaceAll;
        ((ActivityAudioFormatBinding) this.activity.getBinding()).tvType.setText(this.activity.genre);
    }
}
