/*
 * Relays a video reversal's lifecycle from the Huawei SDK into VideoDaoHwActivity. Progress
 * becomes a 0 to 100 value in currentProgress, with state 2 posted on stateLiveData. Success,
 * failure and cancel each post state 3 and set message to empty, which DaoClickListener's export
 * branch checks. A failure also shows a toast on the UI thread.
 */
package app.video.listeners;

import android.widget.Toast;

import com.huawei.hms.videoeditor.sdk.asset.HVEVideoReverseCallback;
import com.brameza.formatconver.ui.huawei.VideoDaoHwActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReverseProgressListener implements HVEVideoReverseCallback {

    /** @JvmField */
    public final VideoDaoHwActivity activity;

    public ReverseProgressListener(VideoDaoHwActivity videoDaoHwActivity) {
        this.activity = videoDaoHwActivity;
    }

    @Override // com.huawei.hms.videoeditor.sdk.asset.HVEVideoReverseCallback
    public final void onCancel() {
        VideoDaoHwActivity videoDaoHwActivity = this.activity;
        videoDaoHwActivity.message = "";
        videoDaoHwActivity.stateLiveData.postValue(3);
    }

    @Override // com.huawei.hms.videoeditor.sdk.asset.HVEVideoReverseCallback
    public final void onFail(int i, String str) {
        // A null errMsg throws here, before any state is changed.
        Intrinsics.checkNotNullParameter(str, "errMsg");
        VideoDaoHwActivity videoDaoHwActivity = this.activity;
        videoDaoHwActivity.stateLiveData.postValue(3);
        videoDaoHwActivity.message = "";
        // The toast is moved onto the main thread with runOnUiThread, whichever thread reports the
        // failure.
        videoDaoHwActivity.runOnUiThread(() -> Toast.makeText(videoDaoHwActivity, "操作失败,请稍后重试！", Toast.LENGTH_SHORT).show());
    }

    @Override // com.huawei.hms.videoeditor.sdk.asset.HVEVideoReverseCallback
    public final void onProgress(long progress, long total) {
        VideoDaoHwActivity videoDaoHwActivity = this.activity;
        // Progress 45 of 180 gives 0.25 * 100, so currentProgress becomes 25. Dividing as doubles
        // avoids long division, which would give 0 for any progress below total.
        videoDaoHwActivity.currentProgress = (int) (((double) progress) * 1.0d / ((double) total) * 100.0d);
        videoDaoHwActivity.stateLiveData.postValue(2);
    }

    @Override // com.huawei.hms.videoeditor.sdk.asset.HVEVideoReverseCallback
    public final void onSuccess() {
        VideoDaoHwActivity videoDaoHwActivity = this.activity;
        videoDaoHwActivity.stateLiveData.postValue(3);
        videoDaoHwActivity.message = "";
    }
}
