/*
 * Handles three controls of the audio cover screen, chosen by the action code given at
 * construction. Action 0 opens the image list to pick a cover. Action 1 loads sampling-rate
 * choices into the activity's shared formatList and hands that list to the sampling-rate dialog.
 * Any other code closes the screen. All state belongs to the activity; this listener keeps only
 * the activity reference and the code.
 */
package app.audio.convert;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.ui.activity.audio.AudioCoverActivity;
import com.brameza.formatconver.ui.activity.image.ImgListActivity;

import app.dialog.SamplingRateDialog;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AudioCoverClickListener implements View.OnClickListener {
    public final AudioCoverActivity activity;
    // Selects which control of the screen this listener handles
    public final int action;

    public AudioCoverClickListener(AudioCoverActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int i = AudioCoverActivity.COMPANION;
                Intrinsics.checkNotNullParameter(this.activity, "");
                Bundle bundle = new Bundle();
                Intent intent = new Intent(this.activity, ImgListActivity.class);
                // Tags the request with AUDIO_TAG_COVER under the INTENT_KER key; the ffmpeg run
                // started from this screen uses the same tag.
                bundle.putString("INTENT_KER", "AUDIO_TAG_COVER");
                intent.putExtras(bundle);
                // The picked image comes back through the activity's result callback with request
                // code 456. The bundle also goes along as the launch options argument.
                this.activity.startActivityForResult(intent, 456, bundle);
                return;
            }
            case 1: {
                int i = AudioCoverActivity.COMPANION;
                Intrinsics.checkNotNullParameter(this.activity, "");
                ArrayList<FormatBean> arrayList = this.activity.formatList;
                // formatList is shared with the bitrate button, which fills it with its own
                // values. Clearing it first keeps the two option sets from piling up in one list,
                // so the dialog receives exactly these eight rates.
                arrayList.clear();
                arrayList.add(new FormatBean("8000"));
                arrayList.add(new FormatBean("11025"));
                arrayList.add(new FormatBean("12000"));
                arrayList.add(new FormatBean("16000"));
                arrayList.add(new FormatBean("22050"));
                arrayList.add(new FormatBean("32000"));
                arrayList.add(new FormatBean("44100"));
                arrayList.add(new FormatBean("48000"));
                ((SamplingRateDialog) this.activity.samplingRateDialog.getValue()).setFormatList(arrayList);
                return;
            }
            default: {
                int i = AudioCoverActivity.COMPANION;
                Intrinsics.checkNotNullParameter(this.activity, "");
                this.activity.finish();
                return;
            }
        }
    }
}
