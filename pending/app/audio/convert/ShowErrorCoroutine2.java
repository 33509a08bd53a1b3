package app.audio.convert;

import app.dialog.ToastHelper;
import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;

/**
 * Error handler for the batch zip screen.
 */
@y9.e_2(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity$videoToFolder02$1$1$1$1$onError$1", f = "AudioBatchZipActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowErrorCoroutine2 extends y9.i_2 implements da.p_2 {
    public final AudioBatchZipActivity $activity;

    public ShowErrorCoroutine2(AudioBatchZipActivity audioBatchZipActivity, w9.d_2<? super ShowErrorCoroutine2> continuation) {
        super(2, (w9.d_2) continuation);
        this.$activity = audioBatchZipActivity;
    }

    @Override
    public final w9.d_2<t9.j_2> create(Object value, w9.d_2<?> continuation) {
        return (w9.d_2<t9.j_2>) (w9.d_2) new ShowErrorCoroutine2(this.$activity, (w9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowErrorCoroutine2) (Object) create((ma.x_2) scope, (w9.d_2) completion)).invokeSuspend(t9.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        t9.h_2.b(result);
        // The loading indicator is dismissed before the toast is shown, so the failure message is
        // not left behind a spinner.
        this.$activity.dismissLoading();
        ((ToastHelper) this.$activity.toastHelper.getValue()).showMessage("操作失败,请稍后重试！");
        return t9.j_2.a;
    }
}
