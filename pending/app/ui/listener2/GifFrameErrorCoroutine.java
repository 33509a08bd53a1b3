package app.ui.listener2;

import com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity;

import app.dialog.ToastHelper;

/* compiled from: GifFrameExtractionActivity.kt */

// Hides the loading view and reports that frame extraction failed.
@y9.e_2(c = "com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity$getImageList$1$onError$1", f = "GifFrameExtractionActivity.kt", l = {}, m = "invokeSuspend")
public final class GifFrameErrorCoroutine extends y9.i_2 implements da.p_2 {
    // Each instance is bound to one activity; create copies it into a fresh instance for every
    // launch.
    public final GifFrameExtractionActivity activity;

    @Override
    public final w9.d_2<t9.j_2> create(Object obj, w9.d_2<?> continuation) {
        return (w9.d_2<t9.j_2>) (w9.d_2) new GifFrameErrorCoroutine(this.activity, (w9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GifFrameErrorCoroutine) (Object) create((ma.x_2) obj, (w9.d_2) obj2)).invokeSuspend(t9.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x9.a_2 coroutineSuspendedMarker = x9.a_2.COROUTINE_SUSPENDED;
        t9.h_2.b(obj);
        GifFrameExtractionActivity gifFrameExtractionActivity = this.activity;
        // Loading is hidden before the failure message appears, so the toast is never covered by
        // the loading view.
        gifFrameExtractionActivity.dismissLoading();
        ((ToastHelper) gifFrameExtractionActivity.helperLazy.getValue()).showMessage("操作失败,请稍后重试！");
        return t9.j_2.a;
    }

    public GifFrameErrorCoroutine(GifFrameExtractionActivity gifFrameExtractionActivity, w9.d_2<? super GifFrameErrorCoroutine> continuation) {
        super(2, (w9.d_2) continuation);
        this.activity = gifFrameExtractionActivity;
    }
}
