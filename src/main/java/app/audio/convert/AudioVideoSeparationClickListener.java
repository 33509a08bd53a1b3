/*
 * Dispatches clicks on the audio-video separation screen by the index given at construction. Index
 * 0 fills the activity's formatList with nine video container formats and shows a dialog whose
 * choice goes to VideoFormatPickListener. Index 1 opens an ImageViewModel dialog wired to
 * VideoNameListener. Index 2 toggles the video player, and any other index toggles the separate
 * audio player. Each toggle swaps the matching button icon, so the icon changes in the same step
 * as the playback state.
 */
package app.audio.convert;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import app.dialog.AudioShareDialog;
import app.dialog.ImageViewModel;

import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.databinding.ActivityAudioVideoSeparationBinding;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationActivity;
import com.brameza.formatconver.ui.activity.audio.VideoFormatPickListener;
import com.brameza.formatconver.ui.activity.audio.VideoNameListener;
import com.brameza.formatconver.utils.JZVideoPlayerStandardLoopVideo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import cn.jzvd.Jzvd;

public final class AudioVideoSeparationClickListener implements View.OnClickListener {
    public final int index;
    public final AudioVideoSeparationActivity activity;

    public AudioVideoSeparationClickListener(AudioVideoSeparationActivity videoSeparationActivity1, int i1) {
        this.index = i1;
        this.activity = videoSeparationActivity1;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        AudioVideoSeparationActivity activity = this.activity;
        switch (index) {
            case 0: {
                // The list lives on the activity and still holds entries from earlier clicks, so
                // it is cleared first.
                ArrayList<FormatBean> list = activity.formatList;
                list.clear();
                list.add(new FormatBean("mp4"));
                list.add(new FormatBean("avi"));
                list.add(new FormatBean("mpeg"));
                list.add(new FormatBean("mkv"));
                list.add(new FormatBean("wmv"));
                list.add(new FormatBean("flv"));
                list.add(new FormatBean("ts"));
                list.add(new FormatBean("3gp"));
                list.add(new FormatBean("mov"));
                // A new AudioShareDialog is built on every click rather than reused.
                new AudioShareDialog(activity, new VideoFormatPickListener(activity)).showFormats(list);
                return;
            }
            case 1: {
                new ImageViewModel(activity, new VideoNameListener(activity)).show();
                return;
            }
            case 2: {
                // The branch is chosen by isVideoPlaying on the bound player view; checkNotNull
                // throws if the binding holds no player.
                JZVideoPlayerStandardLoopVideo videoPlayer = ((ActivityAudioVideoSeparationBinding) activity.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoPlayer);
                if (videoPlayer.isVideoPlaying()) {
                    // R.mipmap.ic_play
                    Drawable drawable = activity.getResources().getDrawable(2131624055);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityAudioVideoSeparationBinding) activity.getBinding()).viewPlay.setImageDrawable(drawable);
                    // The video is paused through Jzvd, not through the player view.
                    Jzvd.goOnPlayOnPause();
                } else {
                    // R.mipmap.ic_zt
                    Drawable drawable = activity.getResources().getDrawable(2131624093);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityAudioVideoSeparationBinding) activity.getBinding()).viewPlay.setImageDrawable(drawable);
                    // Resuming also goes through Jzvd, matching the pause call, so both directions
                    // act on the same player.
                    Jzvd.goOnPlayOnResume();
                }
                return;
            }
            default: {
                // The audio player toggles independently of the video and must be non-null, or
                // checkNotNull throws.
                MediaPlayer player = activity.audioPlayer;
                Intrinsics.checkNotNull(player);
                if (player.isPlaying()) {
                    // R.mipmap.ic_play
                    Drawable drawable = activity.getResources().getDrawable(2131624055);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityAudioVideoSeparationBinding) activity.getBinding()).viewAudioPlay.setImageDrawable(drawable);
                    MediaPlayer player1 = activity.audioPlayer;
                    Intrinsics.checkNotNull(player1);
                    player1.pause();
                } else {
                    // R.mipmap.ic_zt
                    Drawable drawable = activity.getResources().getDrawable(2131624093);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityAudioVideoSeparationBinding) activity.getBinding()).viewAudioPlay.setImageDrawable(drawable);
                    MediaPlayer player1 = activity.audioPlayer;
                    Intrinsics.checkNotNull(player1);
                    player1.start();
                    // restart the periodic playback progress updates
                    Handler handler = activity.handler;
                    Runnable progressRunnable = activity.progressRunnable;
                    // Removing pending callbacks before posting keeps at most one progress
                    // runnable queued, so repeated play taps do not stack updates; the first one
                    // runs after 20 ms.
                    handler.removeCallbacks(progressRunnable);
                    handler.postDelayed(progressRunnable, 20L);
                }
                return;
            }
        }
    }
}
