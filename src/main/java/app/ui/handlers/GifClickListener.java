/*
 * Click handler shared by two controls on the GIF screen, told apart by the mode given to the
 * constructor. Mode 0 toggles the loop video player between playing and paused and swaps the play
 * button icon to match. Any other mode calls the activity's startConversion.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityVideoGifBinding;
import com.brameza.formatconver.ui.activity.video.VideoGifActivity;
import com.brameza.formatconver.utils.JZVideoPlayerStandardLoopVideo;
import cn.jzvd.Jzvd;

public final class GifClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 selects the play and pause toggle, and any other value selects the
     * conversion branch.
     */
    public final int mode;
    public final VideoGifActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                VideoGifActivity videoGifActivity = this.activity;
                JZVideoPlayerStandardLoopVideo loopVideoPlayer = ((ActivityVideoGifBinding) videoGifActivity.getBinding()).videoPlayer;
                // While the video is playing, the button gets the play icon and playback is paused
                // through the player's mediaInterface.
                if (loopVideoPlayer.isPlaying()) {
                    Drawable drawable = videoGifActivity.getResources().getDrawable(R.mipmap.ic_play);
                    // Bounds are set to the drawable's minimum size before it is shown.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityVideoGifBinding) videoGifActivity.getBinding()).viewPlays.setImageDrawable(drawable);
                    Jzvd videoPlayer = ((ActivityVideoGifBinding) videoGifActivity.getBinding()).videoPlayer;
                    videoPlayer.mediaInterface.pause();
                    return;
                }
                // When the video is not playing, the button gets the other icon and playback
                // starts through the same mediaInterface.
                Drawable drawable2 = videoGifActivity.getResources().getDrawable(R.mipmap.ic_zt);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                ((ActivityVideoGifBinding) videoGifActivity.getBinding()).viewPlays.setImageDrawable(drawable2);
                Jzvd videoPlayer2 = ((ActivityVideoGifBinding) videoGifActivity.getBinding()).videoPlayer;
                videoPlayer2.mediaInterface.start();
                return;
            default:
                // Any mode other than 0 (the save button) lands here and starts the conversion.
                VideoGifActivity videoGifActivity2 = this.activity;
                videoGifActivity2.startConversion();
                return;
        }
    }

    public GifClickListener(VideoGifActivity videoGifActivity, int i) {
        this.mode = i;
        this.activity = videoGifActivity;
    }
}
