/*
 * Receives export callbacks from the Huawei video editor SDK for a VideoCutTimeHwActivity.
 * Progress is logged, then posted through the endTime view as an ExportProgressRunnable of kind 0,
 * which puts the percentage into the loading text. A finished export first passes the
 * VIDEO_TAG_CUTTIME value to CommonUtils.logAndSave. It then builds a FolderPickerDialog for
 * videoPath, with a ConvertDoneTask of code 24 for the same activity and path.
 */
package app.video.listeners;

import android.net.Uri;

import app.text.PathJoiner;
import app.ui.CommonUtils;
import com.huawei.hms.videoeditor.sdk.HVEExportManager;
import com.brameza.formatconver.databinding.ActivityVideoCutTimeHwBinding;
import com.brameza.formatconver.ui.huawei.VideoCutTimeHwActivity;
import com.tencent.mm.opensdk.utils.Log;

import app.convert.done.ConvertDoneTask;
import media2.FolderPickerDialog;

public final class CutTimeExportListener implements HVEExportManager.HVEExportVideoCallback {

    /** @JvmField */
    public final VideoCutTimeHwActivity activity;

    /** @JvmField */
    public final String videoPath;

    public CutTimeExportListener(VideoCutTimeHwActivity videoCutTimeHwActivity, String str) {
        this.activity = videoCutTimeHwActivity;
        this.videoPath = str;
    }

    @Override // com.huawei.hms.videoeditor.sdk.HVEExportManager.HVEExportVideoCallback
    public final void onCompileFailed(int i, String str) {
    }

    @Override // com.huawei.hms.videoeditor.sdk.HVEExportManager.HVEExportVideoCallback
    public final void onCompileFinished(String str, Uri uri) {
        // PathJoiner.getInt reads under VIDEO_TAG_CUTTIME with 1 as default; the same value is
        // passed twice to logAndSave.
        int count = PathJoiner.getInt("VIDEO_TAG_CUTTIME", 1);
        CommonUtils.logAndSave("VIDEO_TAG_CUTTIME：", count, "=======", count, "VIDEO_TAG_CUTTIME");
        int state = VideoCutTimeHwActivity.DEFAULT_STATE;
        VideoCutTimeHwActivity videoCutTimeHwActivity = this.activity;
        videoCutTimeHwActivity.getClass();
        String path = this.videoPath;
        new FolderPickerDialog(videoCutTimeHwActivity, path, new ConvertDoneTask(24, videoCutTimeHwActivity, path));
    }

    @Override // com.huawei.hms.videoeditor.sdk.HVEExportManager.HVEExportVideoCallback
    public final void onCompileProgress(long progress, long total) {
        // Kind 0 makes ExportProgressRunnable cast its target to VideoCutTimeHwActivity, so this
        // kind must match the activity type held here.
        StringBuilder builder = PathJoiner.newBuilder("", progress, "");
        builder.append(total);
        Log.i("=====", builder.toString());
        Log.i("=====", "" + progress + total);
        ((ActivityVideoCutTimeHwBinding) this.activity.getBinding()).endTime.post(new ExportProgressRunnable(this.activity, progress, total, 0));
    }
}
