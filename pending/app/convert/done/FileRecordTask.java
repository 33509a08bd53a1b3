package app.convert.done;

import app.audio2.FileNameUtil;
import app.dialog.ConvertDialog;
import com.brameza.formatconver.ui.activity.FileListActivity;
import java.io.File;

/**
 * 将下载得到的文件信息交给对话框处理
 */
@y9.e_2(c = "com.brameza.formatconver.ui.activity.FileListActivity$downFile$1$onDownloadSuccess$1$1$1", f = "FileListActivity.kt", l = {}, m = "invokeSuspend")
public final class FileRecordTask extends y9.i_2 implements da.p_2 {
    public final FileListActivity activity;
    public final File file;

    public FileRecordTask(FileListActivity activity, File file, w9.d_2<? super FileRecordTask> completion) {
        super(2, (w9.d_2) completion);
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final w9.d_2<t9.j_2> create(Object value, w9.d_2<?> completion) {
        return (w9.d_2<t9.j_2>) (w9.d_2) new FileRecordTask(this.activity, this.file, (w9.d_2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileRecordTask) (Object) create((ma.x_2) scope, (w9.d_2) continuation)).invokeSuspend(t9.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
        t9.h_2.b(result);
        
        // The size comes from File.length(), which is 0 for a missing file rather than an error.
        ea.i_2.c(file);
        // The extension is taken from the full path and checked before use. It then goes to the
        // dialog together with the path, name and size.
        String extension = FileNameUtil.getExtension(file.getPath());
        ea.i_2.c(extension);
        ((ConvertDialog) activity.permissionDialog.getValue())
                .showFileInfo(
                        file.getPath(),
                        file.getName().toString(),
                        extension,
                        file.length()
                );
                
        return t9.j_2.a;
    }
}
