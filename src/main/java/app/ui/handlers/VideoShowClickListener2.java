/*
 * Click handler for three controls on the video preview screen, chosen by the mode given to the
 * constructor. Mode 0 opens the rename flow through the activity's view model with the video's
 * current file name. Mode 1 toggles the VideoView between playing and paused and swaps the button
 * icon. Any other mode seeks relative to the seek bar's position.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.VideoView;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityVideoshowBinding;
import com.brameza.formatconver.ui.activity.video.VideoShowActivity;

import app.ui.CommonUtils;
import app.dialog.ImageViewModel;
import kotlin.text.StringsKt;

public final class VideoShowClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction: 0 is rename, 1 is play and pause, and anything else is the forward
     * seek.
     */
    public final int mode;
    public final VideoShowActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                VideoShowActivity videoShowActivity = this.activity;
                // This request code goes to the view model's show call together with the name.
                int i = VideoShowActivity.REQUEST_CODE;
                ImageViewModel viewModel = (ImageViewModel) videoShowActivity.viewModelLazy.getValue();
                String path = videoShowActivity.videoPath;
                // The last separator and the last dot mark the file name. For
                // "/storage/Movies/clip.mp4", the slash is at 14 and the dot at 19, which gives
                // "clip".
                int slashIndex = path.lastIndexOf("/");
                int dotIndex = path.lastIndexOf(".");
                String fileName;
                // If the path has no slash or no dot, an empty name is passed instead of a name
                // taken from part of the path.
                if (slashIndex == -1 || dotIndex == -1) {
                    fileName = "";
                } else {
                    fileName = CommonUtils.substringChecked(slashIndex, 1, path, dotIndex, "substring(...)");
                }
                // The rename dialog opens with the current name as its hint.
                viewModel.show(i, fileName);
                return;
            case 1:
                VideoShowActivity videoShowActivity2 = this.activity;
                int i2 = VideoShowActivity.REQUEST_CODE;
                VideoView videoView = ((ActivityVideoshowBinding) videoShowActivity2.getBinding()).videoView;
                // While playing, the button gets the play icon and the video pauses; otherwise the
                // button gets the other icon and playback starts.
                if (videoView.isPlaying()) {
                    Drawable drawable = videoShowActivity2.getResources().getDrawable(R.mipmap.ic_play_blue);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityVideoshowBinding) videoShowActivity2.getBinding()).viewPlays.setImageDrawable(drawable);
                    VideoView videoView2 = ((ActivityVideoshowBinding) videoShowActivity2.getBinding()).videoView;
                    videoView2.pause();
                    return;
                }
                // Bounds are set to the drawable's minimum size before it is placed on the button,
                // as in the pause branch.
                Drawable drawable2 = videoShowActivity2.getResources().getDrawable(R.mipmap.ic_zt_blue);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                ((ActivityVideoshowBinding) videoShowActivity2.getBinding()).viewPlays.setImageDrawable(drawable2);
                VideoView videoView3 = ((ActivityVideoshowBinding) videoShowActivity2.getBinding()).videoView;
                videoView3.start();
                return;
            default:
                VideoShowActivity videoShowActivity3 = this.activity;
                int i3 = VideoShowActivity.REQUEST_CODE;
                // jump 5 seconds ahead of the seek bar position
                ((ActivityVideoshowBinding) videoShowActivity3.getBinding()).videoView.seekTo(((ActivityVideoshowBinding) videoShowActivity3.getBinding()).prossBar.getProgress() + 5000);
                return;
        }
    }

    public VideoShowClickListener2(VideoShowActivity videoShowActivity, int i) {
        this.mode = i;
        this.activity = videoShowActivity;
    }
}
