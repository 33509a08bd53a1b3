package app.ui.listener2;

import com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity;

/* compiled from: GifFrameExtractionActivity.kt */

// Shows the current extraction progress in the loading view.
@y9.e_2(c = "com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity$getImageList$1$onProgress$1", f = "GifFrameExtractionActivity.kt", l = {}, m = "invokeSuspend")
public final class GifFrameProgressCoroutine extends y9.i_2 implements da.p_2 {
    public final GifFrameExtractionActivity activity;
    // Fixed at construction, so every progress report needs its own instance.
    public final int progress;

    @Override
    public final w9.d_2<t9.j_2> create(Object obj, w9.d_2<?> continuation) {
        return (w9.d_2<t9.j_2>) (w9.d_2) new GifFrameProgressCoroutine(this.activity, this.progress, (w9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GifFrameProgressCoroutine) (Object) create((ma.x_2) obj, (w9.d_2) obj2)).invokeSuspend(t9.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x9.a_2 coroutineSuspendedMarker = x9.a_2.COROUTINE_SUSPENDED;
        t9.h_2.b(obj);
        // A progress of 42 shows "正在处理中...42%"; later reports overwrite the text.
        this.activity.showLoading("正在处理中..." + this.progress + "%");
        return t9.j_2.a;
    }

    public GifFrameProgressCoroutine(GifFrameExtractionActivity gifFrameExtractionActivity, int i, w9.d_2<? super GifFrameProgressCoroutine> continuation) {
        super(2, (w9.d_2) continuation);
        this.activity = gifFrameExtractionActivity;
        this.progress = i;
    }
}
