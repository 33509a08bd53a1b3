/*
 * Handles three buttons of the rotate screen, chosen by mode: 0 toggles playback, 1 turns the
 * preview 90 degrees counter-clockwise, and any other value starts the rotate export. The rotation
 * angle lives in the activity's rotation field, which both this class and RotateOptionListener
 * change. The export reads that angle to build the command passed to FfmpegRunner, and refuses to
 * run when the angle is 0.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityVideoRatateBinding;
import com.brameza.formatconver.ui.activity.video.VideoRatateActivity;
import com.brameza.formatconver.ui.activity.video.VideoRatateSaveListener;
import com.brameza.formatconver.utils.JZVideoPlayerStandardLoopVideo;

import app.audio2.FileNameUtil;
import app.base.BaseBindingActivity;
import app.format.bracket.FfmpegRunner;
import util.ToastHolder;
import kotlin.jvm.internal.Intrinsics;
import cn.jzvd.Jzvd;

public final class RotateClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoRatateActivity activity;

    public RotateClickListener(VideoRatateActivity vra, int mode) {
        this.mode = mode;
        this.activity = vra;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            VideoRatateActivity vra = activity;
            Intrinsics.checkNotNullParameter(vra, "this$0");
            JZVideoPlayerStandardLoopVideo videoPlayer = ((ActivityVideoRatateBinding) vra.getBinding()).videoPlayer;
            Intrinsics.checkNotNull(videoPlayer);
            if (videoPlayer.isPlaying()) {
                // When the video is playing, the button switches to the play icon before pausing,
                // so the icon shows what the next tap will do.
                Drawable nav_up = vra.getResources().getDrawable(R.mipmap.ic_play);
                Intrinsics.checkNotNullExpressionValue(nav_up, "resources.getDrawable(R.mipmap.ic_play)");
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                ((ActivityVideoRatateBinding) vra.getBinding()).viewPlays.setImageDrawable(nav_up);
                Jzvd player = ((ActivityVideoRatateBinding) vra.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(player);
                player.mediaInterface.pause();
                return;
            }
            Drawable nav_up2 = vra.getResources().getDrawable(R.mipmap.ic_zt);
            Intrinsics.checkNotNullExpressionValue(nav_up2, "resources.getDrawable(R.mipmap.ic_zt)");
            nav_up2.setBounds(0, 0, nav_up2.getMinimumWidth(), nav_up2.getMinimumHeight());
            ((ActivityVideoRatateBinding) vra.getBinding()).viewPlays.setImageDrawable(nav_up2);
            Jzvd player2 = ((ActivityVideoRatateBinding) vra.getBinding()).videoPlayer;
            Intrinsics.checkNotNull(player2);
            player2.mediaInterface.start();
        } else if (mode == 1) {
            VideoRatateActivity vra2 = activity;
            Intrinsics.checkNotNullParameter(vra2, "this$0");
            int i = vra2.rotation;
            // Steps 0 → -90 → -180 → -270, and the next tap from -270 wraps to 0, so the angle
            // stays within one turn.
            if (i > -270) {
                vra2.rotation = i - 90;
            } else {
                vra2.rotation = 0;
            }
            Jzvd.setTextureViewRotation(vra2.rotation);
        } else {
            VideoRatateActivity vra3 = activity;
            Intrinsics.checkNotNullParameter(vra3, "this$0");
            // An angle of 0 means there is nothing to export, so only a toast is shown and no
            // loading state is entered.
            if (vra3.rotation == 0) {
                Toast toast = ToastHolder.toast;
                if (toast == null) {
                    ToastHolder.toast = Toast.makeText(vra3, "未进行旋转，无需转换！！", Toast.LENGTH_LONG);
                } else {
                    toast.setText("未进行旋转，无需转换！！");
                }
                Toast placedToast = ToastHolder.toast;
                Intrinsics.checkNotNull(placedToast);
                // Uses the same 64 dp bottom offset as the list screen's limit toast.
                placedToast.setGravity(Gravity.BOTTOM, 0, (int) (vra3.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
                Toast shownToast = ToastHolder.toast;
                Intrinsics.checkNotNull(shownToast);
                shownToast.show();
                return;
            }
            vra3.showLoading("视频正在处理中...");
            // The NULL fallback only affects the file name. A null type still fails the
            // checkNotNull below before any command is built, and by then the loading indicator is
            // already showing.
            String fileName = FileNameUtil.sanitize(vra3.type == null ? "NULL" : vra3.type).concat("视频旋转");
            String outputPath = FileNameUtil.buildOutputPath(vra3, ".mp4", fileName);
            Intrinsics.checkNotNull(vra3.type);
            // The value read from type here is passed to FfmpegRunner along with the command,
            // tagged VIDEO_TAG_STEP.
            long startTime = BaseBindingActivity.readDurationMs(vra3.type);
            Intrinsics.checkNotNull(vra3.type);
            String cmds = ToastHolder.rotate(vra3.rotation, vra3.type, outputPath);
            // The listener keeps outputPath, the .mp4 file named from the sanitized type plus the
            // rotation suffix.
            VideoRatateSaveListener listener = new VideoRatateSaveListener(vra3, outputPath);
            FfmpegRunner.execute("VIDEO_TAG_STEP", startTime, cmds, listener);
        }
    }
}
