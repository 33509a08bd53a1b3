package app.ui.listener2;

import com.brameza.formatconver.ui.activity.image.ImgGifActivity;

import app.dialog.ToastHelper;

/* compiled from: ImgGifActivity.kt */

// Hides the loading view and reports that the GIF could not be made.
@y9.e_2(c = "com.brameza.formatconver.ui.activity.image.ImgGifActivity$runFFmpeg$1$onError$1", f = "ImgGifActivity.kt", l = {}, m = "invokeSuspend")
public final class ImgGifErrorCoroutine extends y9.i_2 implements da.p_2 {
    // Each instance is bound to one activity; create copies it into a fresh instance for every
    // launch.
    public final ImgGifActivity activity;

    @Override
    public final w9.d_2<t9.j_2> create(Object obj, w9.d_2<?> continuation) {
        return (w9.d_2<t9.j_2>) (w9.d_2) new ImgGifErrorCoroutine(this.activity, (w9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImgGifErrorCoroutine) (Object) create((ma.x_2) obj, (w9.d_2) obj2)).invokeSuspend(t9.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x9.a_2 coroutineSuspendedMarker = x9.a_2.COROUTINE_SUSPENDED;
        t9.h_2.b(obj);
        ImgGifActivity imgGifActivity = this.activity;
        // Loading is dismissed first so the failure toast is not hidden behind it, and the user
        // can retry.
        imgGifActivity.dismissLoading();
        ((ToastHelper) imgGifActivity.presenter.getValue()).showMessage("操作失败,请稍后重试！");
        return t9.j_2.a;
    }

    public ImgGifErrorCoroutine(ImgGifActivity imgGifActivity, w9.d_2<? super ImgGifErrorCoroutine> continuation) {
        super(2, (w9.d_2) continuation);
        this.activity = imgGifActivity;
    }
}
