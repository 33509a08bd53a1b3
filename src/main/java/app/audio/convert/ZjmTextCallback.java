/*
 * Cleans dialog text for the album field: all whitespace is removed, and the result is stored on
 * the activity and shown in tvZjm. For example, "Live\tSet 2" becomes "LiveSet2".
 */
package app.audio.convert;

import com.brameza.formatconver.databinding.ActivityAudioFormatBinding;
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity;

import app.dialog.SetContentDialog.ContentListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public final class ZjmTextCallback implements ContentListener {
    public final AudioFormatActivity activity;

    public ZjmTextCallback(AudioFormatActivity audioFormatActivity) {
        this.activity = audioFormatActivity;
    }

    @Override
    public final void onContentSet(String text) {
        Pattern compile = Pattern.compile("\\s");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        AudioFormatActivity formatActivity = this.activity;
        // Empty input stays empty. matcher throws on null text, so the dialog must pass a non-null
        // string.
        String replaceAll = compile.matcher(text).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        formatActivity.album = replaceAll;
        ((ActivityAudioFormatBinding) this.activity.getBinding()).tvZjm.setText(this.activity.album);
    }
}
