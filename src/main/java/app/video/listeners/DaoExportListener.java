/*
 * Receives export callbacks from the Huawei video editor SDK for a VideoDaoHwActivity. Progress is
 * logged, then posted through the endTime view as an ExportProgressRunnable of kind 1, which puts
 * the percentage into the loading text. A finished export first passes the VIDEO_TAG_DAO value to
 * CommonUtils.logAndSave. It then builds a FolderPickerDialog for videoPath, with a
 * ConvertDoneTask of code 25 for the same activity and path.
 */
package app.video.listeners;

import android.net.Uri;

import app.text.PathJoiner;
import app.ui.CommonUtils;
import com.huawei.hms.videoeditor.sdk.HVEExportManager;
import com.brameza.formatconver.databinding.ActivityVideoDaohwBinding;
import com.brameza.formatconver.ui.huawei.VideoDaoHwActivity;
import com.tencent.mm.opensdk.utils.Log;

import app.convert.done.ConvertDoneTask;
import media2.FolderPickerDialog;

public final class DaoExportListener implements HVEExportManager.HVEExportVideoCallback {

    /** @JvmField */
    public final VideoDaoHwActivity activity;

    /** @JvmField */
    public final String videoPath;

    public DaoExportListener(VideoDaoHwActivity videoDaoHwActivity, String str) {
        this.activity = videoDaoHwActivity;
        this.videoPath = str;
    }

    @Override // com.huawei.hms.videoeditor.sdk.HVEExportManager.HVEExportVideoCallback
    public final void onCompileFailed(int i, String str) {
    }

    @Override // com.huawei.hms.videoeditor.sdk.HVEExportManager.HVEExportVideoCallback
    public final void onCompileFinished(String str, Uri uri) {
        // The value read under VIDEO_TAG_DAO, with 1 as default, is passed twice to logAndSave
        // before the picker is built. The ConvertDoneTask and the picker share videoPath.
        int count = PathJoiner.getInt("VIDEO_TAG_DAO", 1);
        CommonUtils.logAndSave("VIDEO_TAG_DAO：", count, "=======", count, "VIDEO_TAG_DAO");
        int progressValue = VideoDaoHwActivity.DEFAULT_PROGRESS;
        VideoDaoHwActivity videoDaoHwActivity = this.activity;
        videoDaoHwActivity.getClass();
        String path = this.videoPath;
        new FolderPickerDialog(videoDaoHwActivity, path, new ConvertDoneTask(25, videoDaoHwActivity, path));
    }

    @Override // com.huawei.hms.videoeditor.sdk.HVEExportManager.HVEExportVideoCallback
    public final void onCompileProgress(long progress, long total) {
        // Kind 1 sends ExportProgressRunnable to its default branch, which casts the target to
        // VideoDaoHwActivity and shows the percentage in its loading text.
        StringBuilder builder = PathJoiner.newBuilder("", progress, "");
        builder.append(total);
        Log.i("=====", builder.toString());
        Log.i("=====", "" + progress + total);
        ((ActivityVideoDaohwBinding) this.activity.getBinding()).endTime.post(new ExportProgressRunnable(this.activity, progress, total, 1));
    }
}
