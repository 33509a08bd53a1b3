/*
 * A MediaPlayer completion listener shared by many audio screens: type picks which screen's reset
 * runs, and target holds that screen. Codes 0 to 10 map to activities and 11 to the local audio
 * fragment. Every other code goes to the search fragment, so type and the object given to the
 * constructor must match or the cast fails. Most branches show the play icon again, pause the
 * player and rewind it. The list screens instead clear the playing row's flag and set their
 * playing index back to -1.
 */
package app.audio.convert;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ActivityAudioAccompanyBinding;
import com.brameza.formatconver.databinding.ActivityAudioCutBinding;
import com.brameza.formatconver.databinding.ActivityAudioFormatBinding;
import com.brameza.formatconver.databinding.ActivityAudioNoiseReductionBinding;
import com.brameza.formatconver.databinding.ActivityAudioStepBinding;
import com.brameza.formatconver.databinding.ActivityAudioZipBinding;
import com.brameza.formatconver.databinding.ActivityAudioshowBinding;
import com.brameza.formatconver.databinding.ActivityVideoExtractaudioBinding;
import com.brameza.formatconver.ui.activity.audio.AudioAccompanyActivity;
import com.brameza.formatconver.ui.activity.audio.AudioCutActivity;
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity;
import com.brameza.formatconver.ui.activity.audio.AudioListActivity;
import com.brameza.formatconver.ui.activity.audio.AudioMergeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioNoiseReductionActivity;
import com.brameza.formatconver.ui.activity.audio.AudioShowActivity;
import com.brameza.formatconver.ui.activity.audio.AudioStepActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVolumeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioZipActivity;
import com.brameza.formatconver.ui.activity.video.VideoExtractAudioActivity;

import app.audio.AudioLocalFragment;
import app.audio.AudioSearchFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    /* Selects which screen's completion handling runs. */
    public final int type;

    /* The activity or fragment this listener was created for. */
    public final Object target;

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Every case ends in return, so there is no fall-through. This holds for the list cases
        // too when nothing is playing.
        switch (this.type) {
            case 0:
                AudioAccompanyActivity this$0 = (AudioAccompanyActivity) this.target;
                int i5 = AudioAccompanyActivity.DEFAULT_STATE;
                // A null target throws here, before any view or player is touched.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Puts the blue play icon back on viewPlays, with bounds set to the drawable's own
                // minimum width and height.
                Drawable drawableStart = this$0.getResources().getDrawable(R.mipmap.ic_play_blue);
                Intrinsics.checkNotNullExpressionValue(drawableStart, "resources.getDrawable(R.mipmap.ic_play_blue)");
                drawableStart.setBounds(0, 0, drawableStart.getMinimumWidth(), drawableStart.getMinimumHeight());
                ((ActivityAudioAccompanyBinding) this$0.getBinding()).viewPlays.setImageDrawable(drawableStart);
                // pause followed by seekTo(0) leaves the player stopped at the beginning, so the
                // next play starts from the top. checkNotNull throws if the screen's mediaPlayer
                // field was never set. The screen's videoView is paused as well.
                MediaPlayer mediaPlayer2 = this$0.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer2);
                mediaPlayer2.pause();
                MediaPlayer mediaPlayer3 = this$0.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer3);
                mediaPlayer3.seekTo(0);
                ((ActivityAudioAccompanyBinding) this$0.getBinding()).videoView.pause();
                return;
            case 1:
                // The cut screen rewinds to its selected start time, not to 0, so replay begins
                // where the cut begins.
                AudioCutActivity this$02 = (AudioCutActivity) this.target;
                int i6 = AudioCutActivity.initMarker;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                MediaPlayer mediaPlayer4 = this$02.player;
                Intrinsics.checkNotNull(mediaPlayer4);
                // startTime is cast to int for seekTo. Here the seek comes before the pause, but
                // either way the player ends up paused at startTime with the black play icon
                // shown.
                mediaPlayer4.seekTo((int) this$02.startTime);
                MediaPlayer mediaPlayer5 = this$02.player;
                Intrinsics.checkNotNull(mediaPlayer5);
                mediaPlayer5.pause();
                ((ActivityAudioCutBinding) this$02.getBinding()).imPlay.setImageResource(R.mipmap.ic_play_black);
                return;
            case 2:
                AudioFormatActivity this$03 = (AudioFormatActivity) this.target;
                int i7 = AudioFormatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Same reset as case 0, applied to the format screen's binding and mediaPlayer.
                Drawable drawableStart2 = this$03.getResources().getDrawable(R.mipmap.ic_play_blue);
                Intrinsics.checkNotNullExpressionValue(drawableStart2, "resources.getDrawable(R.mipmap.ic_play_blue)");
                drawableStart2.setBounds(0, 0, drawableStart2.getMinimumWidth(), drawableStart2.getMinimumHeight());
                ((ActivityAudioFormatBinding) this$03.getBinding()).viewPlays.setImageDrawable(drawableStart2);
                MediaPlayer mediaPlayer6 = this$03.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer6);
                mediaPlayer6.pause();
                MediaPlayer mediaPlayer7 = this$03.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer7);
                mediaPlayer7.seekTo(0);
                ((ActivityAudioFormatBinding) this$03.getBinding()).videoView.pause();
                return;
            case 3:
                AudioListActivity this$04 = (AudioListActivity) this.target;
                int i8 = AudioListActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // The list screen reads the adapter's current items first. A playingIndex above -1
                // names the row whose play flag is cleared, and it must lie within those items or
                // get throws.
                BaseQuickAdapter baseQuickAdapter = this$04.adapter;
                Intrinsics.checkNotNull(baseQuickAdapter);
                List items = baseQuickAdapter.getItems();
                if (this$04.playingIndex > -1) {
                    Intrinsics.checkNotNull(items);
                    ((MediaInfo) items.get(this$04.playingIndex)).setPlay(false);
                    RecyclerView.Adapter recyclerAdapter = this$04.adapter;
                    Intrinsics.checkNotNull(recyclerAdapter);
                    recyclerAdapter.notifyItemChanged(this$04.playingIndex);
                    // Setting the index back to -1 matches the value AudioItemClickHandler checks
                    // before unmarking a row, so the next tap does not touch a row that already
                    // stopped.
                    this$04.playingIndex = -1;
                    return;
                }
                return;
            case 4:
                // The merge screen clears the flag in its own mediaList rather than in adapter
                // items, then redraws that row through the adapter. Nothing changes when
                // playingIndex is -1.
                AudioMergeActivity this$05 = (AudioMergeActivity) this.target;
                int i9 = AudioMergeActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                if (this$05.playingIndex > -1) {
                    ArrayList<MediaInfo> arrayList = this$05.mediaList;
                    Intrinsics.checkNotNull(arrayList);
                    arrayList.get(this$05.playingIndex).setPlay(false);
                    RecyclerView.Adapter recyclerAdapter2 = this$05.adapter;
                    Intrinsics.checkNotNull(recyclerAdapter2);
                    recyclerAdapter2.notifyItemChanged(this$05.playingIndex);
                    this$05.playingIndex = -1;
                    return;
                }
                return;
            case 5:
                // Same reset as case 0, but on the noise reduction screen's viewPlay icon and its
                // player field.
                AudioNoiseReductionActivity this$06 = (AudioNoiseReductionActivity) this.target;
                int i10 = AudioNoiseReductionActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Drawable drawableStart3 = this$06.getResources().getDrawable(R.mipmap.ic_play_blue);
                Intrinsics.checkNotNullExpressionValue(drawableStart3, "resources.getDrawable(R.mipmap.ic_play_blue)");
                drawableStart3.setBounds(0, 0, drawableStart3.getMinimumWidth(), drawableStart3.getMinimumHeight());
                ((ActivityAudioNoiseReductionBinding) this$06.getBinding()).viewPlay.setImageDrawable(drawableStart3);
                MediaPlayer mediaPlayer8 = this$06.player;
                Intrinsics.checkNotNull(mediaPlayer8);
                mediaPlayer8.pause();
                MediaPlayer mediaPlayer9 = this$06.player;
                Intrinsics.checkNotNull(mediaPlayer9);
                mediaPlayer9.seekTo(0);
                ((ActivityAudioNoiseReductionBinding) this$06.getBinding()).videoView.pause();
                return;
            case 6:
                // Same reset as case 0, on the show screen's viewPlays icon, mediaPlayer and
                // videoView.
                AudioShowActivity this$07 = (AudioShowActivity) this.target;
                int i11 = AudioShowActivity.NONE;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                Drawable drawableStart4 = this$07.getResources().getDrawable(R.mipmap.ic_play_blue);
                Intrinsics.checkNotNullExpressionValue(drawableStart4, "resources.getDrawable(R.mipmap.ic_play_blue)");
                drawableStart4.setBounds(0, 0, drawableStart4.getMinimumWidth(), drawableStart4.getMinimumHeight());
                ((ActivityAudioshowBinding) this$07.getBinding()).viewPlays.setImageDrawable(drawableStart4);
                MediaPlayer mediaPlayer10 = this$07.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer10);
                mediaPlayer10.pause();
                MediaPlayer mediaPlayer11 = this$07.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer11);
                mediaPlayer11.seekTo(0);
                ((ActivityAudioshowBinding) this$07.getBinding()).videoView.pause();
                return;
            case 7:
                // Same reset as case 0, on the step screen's viewPlay icon, mediaPlayer and
                // videoView.
                AudioStepActivity this$08 = (AudioStepActivity) this.target;
                int i12 = AudioStepActivity.NONE;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                Drawable drawableStart5 = this$08.getResources().getDrawable(R.mipmap.ic_play_blue);
                Intrinsics.checkNotNullExpressionValue(drawableStart5, "resources.getDrawable(R.mipmap.ic_play_blue)");
                drawableStart5.setBounds(0, 0, drawableStart5.getMinimumWidth(), drawableStart5.getMinimumHeight());
                ((ActivityAudioStepBinding) this$08.getBinding()).viewPlay.setImageDrawable(drawableStart5);
                MediaPlayer mediaPlayer12 = this$08.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer12);
                mediaPlayer12.pause();
                MediaPlayer mediaPlayer13 = this$08.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer13);
                mediaPlayer13.seekTo(0);
                ((ActivityAudioStepBinding) this$08.getBinding()).videoView.pause();
                return;
            case 8:
                AudioVolumeActivity this$09 = (AudioVolumeActivity) this.target;
                int i13 = AudioVolumeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                MediaPlayer mediaPlayer14 = this$09.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer14);
                // Unlike the other screens, the volume screen starts its player again on
                // completion. After completion MediaPlayer.start plays from the beginning, so
                // playback keeps repeating.
                mediaPlayer14.start();
                return;
            case 9:
                AudioZipActivity this$010 = (AudioZipActivity) this.target;
                int i14 = AudioZipActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                // Same reset as case 0, on the compression screen's viewPlay icon, mediaPlayer and
                // videoView.
                Drawable drawableStart6 = this$010.getResources().getDrawable(R.mipmap.ic_play_blue);
                Intrinsics.checkNotNullExpressionValue(drawableStart6, "resources.getDrawable(R.mipmap.ic_play_blue)");
                drawableStart6.setBounds(0, 0, drawableStart6.getMinimumWidth(), drawableStart6.getMinimumHeight());
                ((ActivityAudioZipBinding) this$010.getBinding()).viewPlay.setImageDrawable(drawableStart6);
                MediaPlayer mediaPlayer15 = this$010.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer15);
                mediaPlayer15.pause();
                MediaPlayer mediaPlayer16 = this$010.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer16);
                mediaPlayer16.seekTo(0);
                ((ActivityAudioZipBinding) this$010.getBinding()).videoView.pause();
                return;
            case 10:
                // The extract screen only swaps in the black play icon and pauses its videoPlayer.
                // No MediaPlayer field is paused or rewound here.
                VideoExtractAudioActivity this$011 = (VideoExtractAudioActivity) this.target;
                int i15 = VideoExtractAudioActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                ((ActivityVideoExtractaudioBinding) this$011.getBinding()).viewPlays.setImageResource(R.mipmap.ic_play_black);
                ((ActivityVideoExtractaudioBinding) this$011.getBinding()).videoPlayer.pause();
                return;
            case 11:
                // The local fragment keeps its playing row in playingPosition rather than
                // playingIndex. Otherwise it follows the same clear-flag, redraw and reset-to--1
                // steps as case 3.
                AudioLocalFragment this$012 = (AudioLocalFragment) this.target;
                int i16 = AudioLocalFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                BaseQuickAdapter baseQuickAdapter2 = this$012.adapter;
                Intrinsics.checkNotNull(baseQuickAdapter2);
                List items2 = baseQuickAdapter2.getItems();
                if (this$012.playingPosition > -1) {
                    Intrinsics.checkNotNull(items2);
                    ((MediaInfo) items2.get(this$012.playingPosition)).setPlay(false);
                    RecyclerView.Adapter recyclerAdapter3 = this$012.adapter;
                    Intrinsics.checkNotNull(recyclerAdapter3);
                    recyclerAdapter3.notifyItemChanged(this$012.playingPosition);
                    this$012.playingPosition = -1;
                    return;
                }
                return;
            default:
                // Reached for every code other than 0 to 11, so any such code is treated as the
                // search fragment.
                AudioSearchFragment this$013 = (AudioSearchFragment) this.target;
                int i17 = AudioSearchFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(this$013, "this$0");
                BaseQuickAdapter baseQuickAdapter3 = this$013.adapter;
                Intrinsics.checkNotNull(baseQuickAdapter3);
                List items3 = baseQuickAdapter3.getItems();
                if (this$013.playingIndex > -1) {
                    Intrinsics.checkNotNull(items3);
                    ((MediaInfo) items3.get(this$013.playingIndex)).setPlay(false);
                    RecyclerView.Adapter recyclerAdapter4 = this$013.adapter;
                    Intrinsics.checkNotNull(recyclerAdapter4);
                    recyclerAdapter4.notifyItemChanged(this$013.playingIndex);
                    this$013.playingIndex = -1;
                    return;
                }
                return;
        }
    }

    /**
     * Takes target first and type second, the reverse of the order in which the fields are
     * declared.
     */
    public PlaybackCompletionListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
