package app.convert.done;

import app.common.RenameDialogController;
import com.brameza.formatconver.ui.activity.FileListActivity;
import java.io.File;

/**
 * 回调触发后，在给定协程作用域中启动文件记录任务
 */
public final class FileRecordCallback implements RenameDialogController.ScanListener {
    public final ma.x_2 scope;
    public final FileListActivity activity;
    public final File file;

    public FileRecordCallback(ma.x_2 scope, FileListActivity activity, File file) {
        this.scope = scope;
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onFinished() {
        // Each call builds a fresh FileRecordTask holding this activity and file, with no
        // completion attached.
        r.b_2.w(this.scope, null, new FileRecordTask(this.activity, this.file, null), 3);
    }
}
