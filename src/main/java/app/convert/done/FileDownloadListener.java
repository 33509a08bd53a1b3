package app.convert.done;

import app.common.RenameDialogController;
import com.brameza.formatconver.net.DownloadUtil;
import com.brameza.formatconver.ui.activity.FileListActivity;

import java.io.File;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * 下载监听：在主线程处理下载进度、成功与失败
 */
public final class FileDownloadListener implements DownloadUtil.OnDownloadListener {
    public final FileListActivity activity;
    public final Ref.ObjectRef<String> callback;
    public final CoroutineScope scope;

    public FileDownloadListener(FileListActivity activity, Ref.ObjectRef callback, CoroutineScope scope) {
        this.activity = activity;
        this.callback = callback;
        this.scope = scope;
    }

    /**
     * 下载完成：关闭加载提示，并在主线程处理下载得到的文件
     * @param file 下载得到的文件
     */
    @Override
    public final void onDownloadSuccess(File file) {
        // The loading indicator is dismissed on the UI thread, right before the result is handled
        // there.
        FileListActivity activity = this.activity;
        Ref.ObjectRef<String> callback = this.callback;
        CoroutineScope scope = this.scope;
        // The downloaded file is scanned into the media store first; the file dialog opens when the scan ends.
        activity.runOnUiThread(() -> {
            activity.dismissLoading();
            new RenameDialogController(activity, file.getPath(), new FileRecordCallback(scope, activity, file));
        });
    }

    /**
     * 下载失败时在主线程执行失败处理
     * @param e 下载过程中抛出的异常
     */
    @Override
    public final void onDownloadFailed(Exception e) {
        // The exception is not passed on, so every failure gets the same handling.
        this.activity.runOnUiThread(activity::dismissLoading);
    }

    /**
     * 下载进行中刷新 UI
     * @param progress 下载进度
     */
    @Override
    public final void onDownloading(int progress) {
        // Each progress report posts its own runnable to the UI thread.
        this.activity.runOnUiThread(new ActivityUiRunnable(activity, progress));
    }
}
