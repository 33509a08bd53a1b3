/*
 * Stops the failed video and shows a warning dialog when a MediaPlayer reports an error. It serves
 * three screens, picked by mode: 0 for batch format, 1 for single format, and any other value for
 * the video show screen.
 */
package app.ui.handlers;

import android.media.MediaPlayer;

import com.brameza.formatconver.databinding.ActivityVideoFormatBinding;
import com.brameza.formatconver.databinding.ActivityVideoPlayBinding;
import com.brameza.formatconver.databinding.ActivityVideoshowBinding;
import com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity;
import com.brameza.formatconver.ui.activity.video.VideoFormatActivity;
import com.brameza.formatconver.ui.activity.video.VideoShowActivity;

import app.base.BaseBindingActivity;
import app.dialog.WarningDialog;
import kotlin.jvm.internal.Intrinsics;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final int mode;
    /**
     * Must be the activity type that matches mode, because onError casts it and a mismatch throws
     * ClassCastException.
     */
    public final BaseBindingActivity host;

    public VideoErrorListener(BaseBindingActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mode == 0) {
            VideoBatchFormatActivity vfa = (VideoBatchFormatActivity) host;
            Intrinsics.checkNotNullParameter(vfa, "this$0");
            ((ActivityVideoPlayBinding) vfa.getBinding()).videoView.stopPlayback();
            ((WarningDialog) vfa.progressDialog.getValue()).showMessage("提示", "该视频无法播放！！！", "确定");
        } else if (mode == 1) {
            VideoFormatActivity vfa = (VideoFormatActivity) host;
            Intrinsics.checkNotNullParameter(vfa, "this$0");
            ((ActivityVideoFormatBinding) vfa.getBinding()).videoView.stopPlayback();
            ((WarningDialog) vfa.progressDialog.getValue()).showMessage("提示", "该视频无法播放！！！", "确定");
        } else {
            // The show screen uses its warningDialog, with a message suggesting sharing the video
            // instead, while the format screens use progressDialog.
            VideoShowActivity vsa = (VideoShowActivity) host;
            Intrinsics.checkNotNullParameter(vsa, "this$0");
            ((ActivityVideoshowBinding) vsa.getBinding()).videoView.stopPlayback();
            ((WarningDialog) vsa.warningDialog.getValue()).showMessage("提示", "该视频暂不支持播放,如有需要可进行分享播放！！！", "确定");
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
