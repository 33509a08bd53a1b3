/*
 * Receives the text entered in a content dialog and passes it through a regular-expression
 * replaceAll. It stores the result as the activity's year and shows it in the year text view.
 */
package app.audio.convert;

import com.brameza.formatconver.databinding.ActivityAudioFormatBinding;
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity;

import app.dialog.SetContentDialog;
import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public final class YearInputCallback implements SetContentDialog.ContentListener {
    public final AudioFormatActivity activity;

    public YearInputCallback(AudioFormatActivity audioFormatActivity) {
        this.activity = audioFormatActivity;
    }

    @Override
    public final void onContentSet(String str) {
        Pattern compile = Pattern.compile("");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        // A null input would make matcher throw NullPointerException before anything is stored.
        String replaceAll = compile.matcher(str).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        // The field is set first and the view reads it back, so both hold the same text.
        this.activity.year = replaceAll;
        ((ActivityAudioFormatBinding) this.activity.getBinding()).tvYear.setText(this.activity.year);
    }
}
