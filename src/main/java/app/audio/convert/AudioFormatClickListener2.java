/*
 * Dispatches clicks on the audio format screen by the index given at construction. The title,
 * album and genre rows open a text dialog. Two rows refill the activity's shared formatList with
 * audio formats or bitrates, and two rows open the volume and fade-out pickers. Any other index
 * toggles playback. Every branch reads or writes fields of the held activity, and each dialog
 * reports back through a callback object built around that same activity.
 */
package app.audio.convert;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;

import app.dialog.BitrateDialog;
import app.dialog.AudioShareDialog;
import app.dialog.ProgressDialog;
import app.dialog.VolumeSelectDialog;
import app.dialog.SetContentDialog;

import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.databinding.ActivityAudioFormatBinding;
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AudioFormatClickListener2 implements View.OnClickListener {
    public final int index;
    public final AudioFormatActivity activity;

    public AudioFormatClickListener2(AudioFormatActivity audioFormatActivity1, int i1) {
        this.index = i1;
        this.activity = audioFormatActivity1;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        AudioFormatActivity activity = this.activity;
        switch (index) {
            case 0: {
                // The row text is copied into activity.title first. When it equals the placeholder
                // literal, the field becomes empty, so the dialog opens blank rather than showing
                // the placeholder.
                if (Intrinsics.areEqual(activity.title = ((ActivityAudioFormatBinding) activity.getBinding()).tvTitle02.getText().toString(),
                        "\u65e0")) {
                    activity.title = "";
                }
                VideoFrameProgressRunnable callback = new VideoFrameProgressRunnable(activity);
                new SetContentDialog(activity, callback).showContent("\u6807\u9898", activity.title);
                return;
            }
            case 1: {
                // Works like the title row, but stores into activity.album and uses the album
                // callback.
                if (Intrinsics.areEqual(activity.album = ((ActivityAudioFormatBinding) activity.getBinding()).tvZjm.getText().toString(),
                        "\u65e0")) {
                    activity.album = "";
                }
                ZjmTextCallback callback = new ZjmTextCallback(activity);
                new SetContentDialog(activity, callback).showContent("\u4e13\u8f91\u540d", activity.album);
                return;
            }
            case 2: {
                // formatList is also used by the bitrate branch, so it is cleared before
                // refilling; without the clear, a second click would list every entry twice.
                ArrayList<FormatBean> list = activity.formatList;
                list.clear();
                list.add(new FormatBean("mp3"));
                list.add(new FormatBean("aac"));
                list.add(new FormatBean("m4a"));
                list.add(new FormatBean("wav"));
                list.add(new FormatBean("flac"));
                list.add(new FormatBean("awb"));
                list.add(new FormatBean("amr"));
                ((AudioShareDialog) activity.audioShareDialogLazy.getValue()).showFormats(list);
                return;
            }
            case 3: {
                ArrayList<FormatBean> list = activity.formatList;
                list.clear();
                // Bitrate choices are passed as strings in the same shared list, and the lazily
                // created BitrateDialog is reused across clicks.
                list.add(new FormatBean("32"));
                list.add(new FormatBean("64"));
                list.add(new FormatBean("128"));
                list.add(new FormatBean("224"));
                list.add(new FormatBean("264"));
                ((BitrateDialog) activity.bitrateDialogLazy.getValue()).setFormatList(list);
                return;
            }
            case 4: {
                // The current volumePercent is passed to the dialog as its starting option, boxed
                // as an Integer.
                Integer option = activity.volumePercent;
                AudioFormatVolumeListener callback = new AudioFormatVolumeListener(activity);
                new VolumeSelectDialog(activity, option, callback).show();
                return;
            }
            case 5: {
                Integer number = activity.fadeOutSeconds;
                // fadeOutSeconds must be set before this row is clicked; if it is null,
                // checkNotNull throws a NullPointerException and no dialog opens.
                Intrinsics.checkNotNull(number);
                int intValue = number;
                AudioFormatDanchuListener callback = new AudioFormatDanchuListener(activity);
                new ProgressDialog(activity, 1, intValue, callback).show();
                return;
            }
            case 6: {
                // Uses the same placeholder handling as the title row, for the genre stored in
                // activity.genre.
                if (Intrinsics.areEqual(activity.genre = ((ActivityAudioFormatBinding) activity.getBinding()).tvType.getText().toString(),
                        "\u65e0")) {
                    activity.genre = "";
                }
                FormatTextCallback callback = new FormatTextCallback(activity);
                new SetContentDialog(activity, callback).showContent("\u7c7b\u578b", activity.genre);
                return;
            }
            default: {
                // mediaPlayer must be non-null here. The branch is chosen from its playing state
                // alone, and the video view is paused or started alongside it so sound and picture
                // toggle together.
                MediaPlayer player = activity.mediaPlayer;
                Intrinsics.checkNotNull(player);
                if (player.isPlaying()) {
                    // R.mipmap.ic_play_blue
                    Drawable drawable = activity.getResources().getDrawable(2131624056);
                    // The bounds are set to the drawable's minimum size before it is assigned to
                    // the button.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityAudioFormatBinding) activity.getBinding()).viewPlays.setImageDrawable(drawable);
                    MediaPlayer player1 = activity.mediaPlayer;
                    Intrinsics.checkNotNull(player1);
                    player1.pause();
                    ((ActivityAudioFormatBinding) activity.getBinding()).videoView.pause();
                } else {
                    // R.mipmap.ic_zt_blue
                    Drawable drawable = activity.getResources().getDrawable(2131624094);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityAudioFormatBinding) activity.getBinding()).viewPlays.setImageDrawable(drawable);
                    MediaPlayer player1 = activity.mediaPlayer;
                    Intrinsics.checkNotNull(player1);
                    player1.start();
                    ((ActivityAudioFormatBinding) activity.getBinding()).videoView.start();
                }
                return;
            }
        }
    }
}
