package app.audio.convert;

import app.dialog.ConfirmDialog;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;

/**
 * Shows the success dialog after a conversion finishes.
 */
@y9.e_2(c = "com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity$videoToFolder02$1$1$1$1$onFinish$1$1", f = "AudioVideoSeparationBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowResultDialogCoroutine extends y9.i_2 implements da.p_2 {
    public final AudioVideoSeparationBatchActivity $activity;

    public ShowResultDialogCoroutine(AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity, w9.d_2<? super ShowResultDialogCoroutine> continuation) {
        super(2, (w9.d_2) continuation);
        this.$activity = audioVideoSeparationBatchActivity;
    }

    @Override
    public final w9.d_2<t9.j_2> create(Object value, w9.d_2<?> continuation) {
        return (w9.d_2<t9.j_2>) (w9.d_2) new ShowResultDialogCoroutine(this.$activity, (w9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowResultDialogCoroutine) (Object) create((ma.x_2) scope, (w9.d_2) completion)).invokeSuspend(t9.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        t9.h_2.b(result);
        AudioVideoSeparationBatchActivity activity = this.$activity;
        // The message says results appear in the "作品" list. ViewResultCallback decides whether the
        // video or audio list is requested on the way out.
        new ConfirmDialog(activity, new ViewResultCallback(activity)).showConfirm("文件处理成功", "处理好的文件可在“作品”列表中查看", "查看");
        return t9.j_2.a;
    }
}
