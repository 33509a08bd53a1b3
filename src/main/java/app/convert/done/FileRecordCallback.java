/*
 * Connects the rename dialog's scan-finished signal to a coroutine. When onFinished fires, it
 * launches a FileRecordTask for the stored activity and file in the stored scope.
 */
package app.convert.done;

import app.common.RenameDialogController;
import com.brameza.formatconver.ui.activity.FileListActivity;
import java.io.File;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * 回调触发后，在给定协程作用域中启动文件记录任务
 */
public final class FileRecordCallback implements RenameDialogController.ScanListener {
    public final CoroutineScope scope;
    public final FileListActivity activity;
    public final File file;

    public FileRecordCallback(CoroutineScope scope, FileListActivity activity, File file) {
        this.scope = scope;
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onFinished() {
        // An empty extra context and the default start mean the task runs at once on the scope's
        // own dispatcher, and cancelling the scope also cancels the task.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileRecordTask(this.activity, this.file, null));
    }
}
