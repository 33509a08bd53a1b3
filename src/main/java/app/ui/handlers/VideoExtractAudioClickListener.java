/*
 * Handles two buttons of the extract-audio screen. Mode 0 toggles playback of the video player and
 * swaps the play/pause icon; any other mode fills the activity's formatList with the selectable
 * audio formats and opens the dialog that shows them.
 */
package app.ui.handlers;

import android.view.View;

import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.databinding.ActivityVideoExtractaudioBinding;
import com.brameza.formatconver.ui.activity.video.VideoExtractAudioActivity;

import app.dialog.AudioShareDialog;

import kotlin.jvm.internal.Intrinsics;

public final class VideoExtractAudioClickListener implements View.OnClickListener {
    /**
     * 0 selects play/pause; every other value opens the format list.
     */
    public final int mode;
    public final VideoExtractAudioActivity activity;

    public VideoExtractAudioClickListener(VideoExtractAudioActivity vea, int mode) {
        this.mode = mode;
        this.activity = vea;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            // static read kept for class initialisation
            VideoExtractAudioActivity vea = activity;
            Intrinsics.checkNotNullParameter(vea, "this$0");
            // The icon is set to the action the next tap will perform: the play icon while
            // pausing, ic_zt while starting.
            if (((ActivityVideoExtractaudioBinding) vea.getBinding()).videoPlayer.isPlaying()) {
                ((ActivityVideoExtractaudioBinding) vea.getBinding()).viewPlays.setImageResource(R.mipmap.ic_play);
                ((ActivityVideoExtractaudioBinding) vea.getBinding()).videoPlayer.pause();
                return;
            } else {
                ((ActivityVideoExtractaudioBinding) vea.getBinding()).viewPlays.setImageResource(R.mipmap.ic_zt);
                ((ActivityVideoExtractaudioBinding) vea.getBinding()).videoPlayer.start();
                return;
            }
        } else {
            VideoExtractAudioActivity vea = activity;
            Intrinsics.checkNotNullParameter(vea, "this$0");
            // Clearing first keeps repeated taps from adding the five formats again. The dialog
            // receives them in the order mp3, aac, m4a, wav, flac.
            vea.formatList.clear();
            vea.formatList.add(new FormatBean("mp3"));
            vea.formatList.add(new FormatBean("aac"));
            vea.formatList.add(new FormatBean("m4a"));
            vea.formatList.add(new FormatBean("wav"));
            vea.formatList.add(new FormatBean("flac"));
            ((AudioShareDialog) vea.presenter$delegate.getValue()).showFormats(vea.formatList);
            return;
        }
    }
}
