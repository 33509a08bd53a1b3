package app.ui.listener2;

import com.brameza.formatconver.databinding.ActivityGifFrameExtractionBinding;
import com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity;

import app.base.BaseBindingActivity;
import app.common.LiveEventBus;
import app.common.TaskCallback;

public final class GifFrameCompleteListener implements TaskCallback {
    public final GifFrameExtractionActivity activity;

    public GifFrameCompleteListener(GifFrameExtractionActivity gifFrameExtractionActivity) {
        this.activity = gifFrameExtractionActivity;
    }

    @Override // app.common.TaskCallback
    public final void onComplete() {
        // Observers of REFRESH_IMG_CONVER are notified before this screen's own follow-up runs.
        LiveEventBus.getOrCreate("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");
        BaseBindingActivity baseBindingActivity = this.activity;
        // shared runnable class, action 24 for this activity
        ((ActivityGifFrameExtractionBinding) baseBindingActivity.getBinding()).videoView.post(new androidx.activity.g_2(baseBindingActivity, 24));
    }
}
