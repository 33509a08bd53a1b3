package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;

import app.dialog.ConfirmDialog;

/**
 * Coroutine run after the batch finishes to show the completion dialog, which needs the UI thread.
 */
@y9.e_2(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity$videoToFolder02$1$1$1$1$onFinish$1$1", f = "AudioBatchZipActivity.kt", l = {}, m = "invokeSuspend")
/* compiled from: AudioBatchZipActivity.kt */
public final class ZipFinishDialogCoroutine extends y9.i_2 implements da.p_2 {
    public final AudioBatchZipActivity this$0;

    public ZipFinishDialogCoroutine(AudioBatchZipActivity audioBatchZipActivity, w9.d_2<? super ZipFinishDialogCoroutine> continuation) {
        super(2, (w9.d_2) continuation);
        this.this$0 = audioBatchZipActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ZipFinishDialogCoroutine) (Object) create((ma.x_2) obj, (w9.d_2) obj2)).invokeSuspend(t9.j_2.a);
    }

    @Override
    public final w9.d_2<t9.j_2> create(Object obj, w9.d_2<?> continuation) {
        return (w9.d_2<t9.j_2>) (w9.d_2) new ZipFinishDialogCoroutine(this.this$0, (w9.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
        t9.h_2.b(obj);
        AudioBatchZipActivity audioBatchZipActivity = this.this$0;
        // The dialog's button callbacks end the activity, so nothing should run on it after this
        // is shown.
        new ConfirmDialog(audioBatchZipActivity, new ZipDialogCallback(audioBatchZipActivity)).showConfirm("文件处理成功", "处理好的文件可在“作品”列表中查看", "查看");
        return t9.j_2.a;
    }
}
