/*
 * Receives export callbacks from the Huawei video editor SDK for a VideoCutSizeHwActivity, with
 * videoPath being the output path given at construction. Progress values are logged, then handed
 * to a CutSizeProgressRunnable posted on the preview view. A finished export passes the same path
 * to a RenameDialogController together with a CutSizeSaveCallback, which later closes the screen.
 * A failed export ends with the loading view closed.
 */
package app.video.listeners;

import android.net.Uri;
import android.widget.Toast;

import app.common.RenameDialogController;
import app.text.PathJoiner;
import app.ui.CommonUtils;
import com.huawei.hms.videoeditor.sdk.HVEExportManager;
import com.brameza.formatconver.databinding.ActivityCropNewBinding;
import com.brameza.formatconver.ui.huawei.VideoCutSizeHwActivity;
import com.tencent.mm.opensdk.utils.Log;

public final class CutSizeExportListener implements HVEExportManager.HVEExportVideoCallback {

    /** @JvmField */
    public final VideoCutSizeHwActivity activity;

    /** @JvmField */
    public final String videoPath;

    public CutSizeExportListener(VideoCutSizeHwActivity videoCutSizeHwActivity, String str) {
        this.activity = videoCutSizeHwActivity;
        this.videoPath = str;
    }

    @Override // com.huawei.hms.videoeditor.sdk.HVEExportManager.HVEExportVideoCallback
    public final void onCompileFailed(int i, String str) {
        // As ExportBridge does for a failed FFmpeg run: the loading view closes and the user is told.
        this.activity.runOnUiThread(() -> {
            this.activity.dismissLoading();
            Toast.makeText(this.activity, "操作失败,请稍后重试！", Toast.LENGTH_SHORT).show();
        });
    }

    @Override // com.huawei.hms.videoeditor.sdk.HVEExportManager.HVEExportVideoCallback
    public final void onCompileFinished(String str, Uri uri) {
        // The value read under the VIDEO_TAG_CUTSIZE key, with 1 as default, is passed twice to
        // CommonUtils.logAndSave along with the key, before the dialog is built.
        int count = PathJoiner.getInt("VIDEO_TAG_CUTSIZE", 1);
        CommonUtils.logAndSave("VIDEO_TAG_CUTSIZE：", count, "=======", count, "VIDEO_TAG_CUTSIZE");
        int state = VideoCutSizeHwActivity.DEFAULT_VALUE;
        VideoCutSizeHwActivity videoCutSizeHwActivity = this.activity;
        videoCutSizeHwActivity.getClass();
        String path = this.videoPath;
        // Only the constructor is called here; the controller and its CutSizeSaveCallback get the
        // same path, so the file the callback opens is the one just exported.
        new RenameDialogController(videoCutSizeHwActivity, path, new CutSizeSaveCallback(videoCutSizeHwActivity, path));
    }

    @Override // com.huawei.hms.videoeditor.sdk.HVEExportManager.HVEExportVideoCallback
    public final void onCompileProgress(long progress, long total) {
        // Both log lines carry progress and total; the UI update is then posted through the
        // binding's preview view, so it runs on the main thread that owns the views.
        StringBuilder builder = PathJoiner.newBuilder("", progress, "");
        builder.append(total);
        Log.i("=====", builder.toString());
        Log.i("=====", "" + progress + total);
        ((ActivityCropNewBinding) this.activity.getBinding()).preview.post(new CutSizeProgressRunnable(this.activity, progress, total));
    }
}
