/*
 * Routes taps on the audio tag and format screen to one of seven actions, chosen by the index
 * given at construction: editing the artist or year text, picking a rate or channel option,
 * setting a fade-in length, picking a cover image, or starting the conversion. Each branch reads
 * and writes fields on the owning activity. Text edits come back through callback objects that
 * write the cleaned text into the activity and its labels.
 */
package app.audio.convert;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.databinding.ActivityAudioFormatBinding;
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity;
import com.brameza.formatconver.ui.activity.audio.RewardAdListener;
import com.brameza.formatconver.ui.activity.image.ImgListActivity;

import app.dialog.ChannelSelectDialog;
import app.dialog.CommentDialog;
import app.dialog.SetContentDialog;
import app.dialog.ProgressDialog;
import app.dialog.SamplingRateDialog;
import kotlin.jvm.internal.Intrinsics;
import app.util.CoroutineBuilders;

import java.util.ArrayList;

public final class AudioFormatClickListener implements View.OnClickListener {
    public final AudioFormatActivity activity;

    /**
     * Selects the branch in onClick. Values 0 to 5 map to fixed actions, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int index;

    @Override
    public final void onClick(View view) {
        int index = this.index;
        AudioFormatActivity activity = this.activity;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The field is reloaded from the visible label before the dialog opens. If the
                // label shows the placeholder literal compared here, the field becomes an empty
                // string, so the dialog starts blank instead of offering the placeholder as
                // editable text.
                if (Intrinsics.areEqual(activity.artist = ((ActivityAudioFormatBinding) activity.getBinding()).tvYcz.getText().toString(), "无")) {
                    activity.artist = "";
                }
                new SetContentDialog(activity, new YczTextCallback(activity)).showContent("演唱者", activity.artist);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (Intrinsics.areEqual(activity.year = ((ActivityAudioFormatBinding) activity.getBinding()).tvYear.getText().toString(), "无")) {
                    activity.year = "";
                }
                new SetContentDialog(activity, new YearInputCallback(activity)).showContent("年份", activity.year);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The list is cleared before refilling so options left by the channel branch,
                // which uses the same formatList, do not mix in. Eight entries are then added in
                // rising order.
                ArrayList<FormatBean> sampleRates = activity.formatList;
                sampleRates.clear();
                sampleRates.add(new FormatBean("8000"));
                sampleRates.add(new FormatBean("11025"));
                sampleRates.add(new FormatBean("12000"));
                sampleRates.add(new FormatBean("16000"));
                sampleRates.add(new FormatBean("22050"));
                sampleRates.add(new FormatBean("32000"));
                sampleRates.add(new FormatBean("44100"));
                sampleRates.add(new FormatBean("48000"));
                ((SamplingRateDialog) activity.samplingRateDialogLazy.getValue()).setFormatList(sampleRates);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Uses the same list the rate branch fills, cleared first, so the dialog is handed
                // only these three options.
                ArrayList<FormatBean> channels = activity.formatList;
                channels.clear();
                channels.add(new FormatBean("左声道"));
                channels.add(new FormatBean("右声道"));
                channels.add(new FormatBean("立体声"));
                ((ChannelSelectDialog) activity.samplingRateDialog2Lazy.getValue()).showFormats(channels);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Integer seconds = activity.fadeInSeconds;
                // Fails fast when no fade-in length has been set, because intValue below would
                // otherwise dereference null.
                Intrinsics.checkNotNull(seconds);
                new ProgressDialog(activity, 0, seconds.intValue(), new AudioFormatDanruListener(activity)).show();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Bundle bundle = new Bundle();
                Intent intent = new Intent(activity, ImgListActivity.class);
                bundle.putString("INTENT_KER", "AUDIO_TAG_COVER");
                intent.putExtras(bundle);
                // 456 is the request code under which the picked image's result returns to this
                // activity.
                activity.startActivityForResult(intent, 456, bundle);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When the flag is set, the conversion is gated behind a dialog carrying a
                // RewardAdListener. Otherwise the conversion starts at once.
                if (CoroutineBuilders.hasFlag("AUDIO_TAG_FORMAT")) {
                    new CommentDialog(activity, "WATCH_TV_AUDIO_FORMAT", new RewardAdListener(activity)).show();
                    return;
                } else {
                    activity.startConversion();
                    return;
                }
        }
    }

    public AudioFormatClickListener(AudioFormatActivity audioFormatActivity, int index) {
        this.index = index;
        this.activity = audioFormatActivity;
    }
}
