/*
 * Coroutine body that shows a downloaded file in the activity's file dialog. It passes the file's
 * path, name, size in bytes and extension to showFile on the dialog held in permissionDialog.
 * create builds a fresh task bound to a continuation, invoke creates one and runs it at once, and
 * invokeSuspend does the work without ever suspending.
 */
package app.convert.done;

import app.audio2.FileNameUtil;
import com.brameza.formatconver.view.FileConverDialog;
import com.brameza.formatconver.ui.activity.FileListActivity;
import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * 将下载得到的文件信息交给对话框处理
 */
@DebugMetadata(c = "com.brameza.formatconver.ui.activity.FileListActivity$downFile$1$onDownloadSuccess$1$1$1", f = "FileListActivity.kt", l = {}, m = "invokeSuspend")
public final class FileRecordTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileListActivity activity;
    public final File file;

    // A null completion is what FileRecordCallback passes when it launches the task.
    public FileRecordTask(FileListActivity activity, File file, Continuation<? super FileRecordTask> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the activity and file into the new instance; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new FileRecordTask(this.activity, this.file, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileRecordTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumes with a failure, this rethrows it and the dialog is never shown.
        ResultKt.throwOnFailure(result);
        
        Intrinsics.checkNotNull(file);
        String extension = FileNameUtil.getExtension(file.getPath());
        // If getExtension returns null for the path, this throws NullPointerException before the
        // dialog opens.
        Intrinsics.checkNotNull(extension);
        ((FileConverDialog) activity.permissionDialog.getValue())
                .showFile(
                        file.getPath(),
                        file.getName().toString(),
                        file.length(),
                        extension
                );
                
        // Returning Unit completes the coroutine in one step.
        return Unit.INSTANCE;
    }
}
