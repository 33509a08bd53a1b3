package app.video.listeners;

import android.graphics.RectF;
import android.view.View;

import app.dialog.CommentDialog;
import app.util.CoroutineBuilders;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.brameza.formatconver.databinding.ActivityCropNewBinding;
import com.brameza.formatconver.ui.huawei.RewardAdListener;
import com.brameza.formatconver.ui.huawei.VideoCutSizeHwActivity;

import kotlin.jvm.internal.Intrinsics;

/* Crop-size screen: mode 0 confirms the crop (export, behind the unlock dialog), 1 resets it. */
public final class ClickListener implements View.OnClickListener {

    /** @JvmField */
    public final VideoCutSizeHwActivity activity;

    /** @JvmField */
    public final int mode;

    public ClickListener(VideoCutSizeHwActivity videoCutSizeHwActivity, int i) {
        this.mode = i;
        this.activity = videoCutSizeHwActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoCutSizeHwActivity videoCutSizeHwActivity = this.activity;
        Intrinsics.checkNotNullParameter(videoCutSizeHwActivity, "");
        HuaweiVideoEditor huaweiVideoEditor = videoCutSizeHwActivity.editor;
        switch (this.mode) {
            case 0:
                if (huaweiVideoEditor != null) {
                    huaweiVideoEditor.pauseTimeLine();
                }
                if (CoroutineBuilders.needsUnlock("VIDEO_TAG_CUTSIZE")) {
                    new CommentDialog(videoCutSizeHwActivity, "WATCH_TV_VIDEO_CUTSIZE", new RewardAdListener(videoCutSizeHwActivity)).show();
                    return;
                }
                videoCutSizeHwActivity.exportVideo();
                return;
            default:
                ActivityCropNewBinding binding = (ActivityCropNewBinding) videoCutSizeHwActivity.getBinding();
                videoCutSizeHwActivity.applyRotation(0);
                binding.imageCropView.setCrop(new RectF(0f, 0f, binding.imageCropView.getWidth(), binding.imageCropView.getHeight()));
                if (videoCutSizeHwActivity.getCropAdapter() != null) {
                    videoCutSizeHwActivity.getCropAdapter().selectedPosition = 0;
                    videoCutSizeHwActivity.getCropAdapter().notifyDataSetChanged();
                }
                return;
        }
    }
}
