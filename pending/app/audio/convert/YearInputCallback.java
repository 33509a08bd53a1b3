package app.audio.convert;

import com.brameza.formatconver.databinding.ActivityAudioFormatBinding;
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity;

import app.dialog.SetContentDialog;
import intrinsics.KotlinIntrinsics;

import java.util.regex.Pattern;

public final class YearInputCallback implements SetContentDialog.ContentListener {
    public final AudioFormatActivity activity;

    public YearInputCallback(AudioFormatActivity audioFormatActivity) {
        this.activity = audioFormatActivity;
    }

    @Override
    public final void onContentSet(String str) {
        Pattern compile = Pattern.compile("");
        KotlinIntrinsics.checkValueNotNull(compile, "compile(...)");
        String replaceAll = compile.matcher(str).replaceAll("");
        KotlinIntrinsics.checkValueNotNull(replaceAll, "replaceAll(...)");
        this.activity.year = replaceAll;
        ((ActivityAudioFormatBinding) this.activity.getBinding()).tvYear.setText(this.activity.year);
    }
}
