package app.video.listeners;

import android.view.View;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.brameza.formatconver.databinding.ActivityCropNewBinding;
import com.brameza.formatconver.ui.huawei.VideoCutSizeHwActivity;

import kotlin.jvm.internal.Intrinsics;

/* Crop-size screen: mode 0 turns the video a quarter, 1 leaves the screen, 2 plays or pauses. */
public final class ButtonClickListener implements View.OnClickListener {

    /** @JvmField */
    public final VideoCutSizeHwActivity activity;

    /** @JvmField */
    public final int mode;

    public ButtonClickListener(VideoCutSizeHwActivity videoCutSizeHwActivity, int i) {
        this.mode = i;
        this.activity = videoCutSizeHwActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoCutSizeHwActivity videoCutSizeHwActivity = this.activity;
        Intrinsics.checkNotNullParameter(videoCutSizeHwActivity, "");
        switch (this.mode) {
            case 0:
                videoCutSizeHwActivity.applyRotation((videoCutSizeHwActivity.getRotationDegrees() + 90) % 360);
                return;
            case 1:
                videoCutSizeHwActivity.finish();
                return;
            default:
                HuaweiVideoEditor huaweiVideoEditor = videoCutSizeHwActivity.editor;
                if (huaweiVideoEditor == null) {
                    return;
                }
                ActivityCropNewBinding binding = (ActivityCropNewBinding) videoCutSizeHwActivity.getBinding();
                if (videoCutSizeHwActivity.isPlaying()) {
                    huaweiVideoEditor.pauseTimeLine();
                    binding.playbtn.setSelected(false);
                    return;
                }
                long duration = huaweiVideoEditor.getTimeLine().getDuration();
                long current = huaweiVideoEditor.getTimeLine().getCurrentTime();
                // From the end, playing starts over.
                if (current >= duration) {
                    current = 0L;
                }
                binding.playbtn.setSelected(true);
                huaweiVideoEditor.playTimeLine(current, duration);
                return;
        }
    }
}
