package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;

/**
 * Coroutine that writes one progress update into the activity's progress text.
 */
@y9.e_2(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity$videoToFolder02$1$1$1$1$onProgress$1", f = "AudioBatchZipActivity.kt", l = {}, m = "invokeSuspend")
/* compiled from: AudioBatchZipActivity.kt */
public final class ZipProgressCoroutine extends y9.i_2 implements da.p_2 {
    public final ea.o_2 $counter;
    public final int $percent;
    public final AudioBatchZipActivity this$0;

    public ZipProgressCoroutine(AudioBatchZipActivity audioBatchZipActivity, ea.o_2 ref$IntRef, int i, w9.d_2<? super ZipProgressCoroutine> continuation) {
        super(2, (w9.d_2) continuation);
        this.this$0 = audioBatchZipActivity;
        this.$counter = ref$IntRef;
        // The counter is shared with other jobs; only the percent is fixed per update.
        this.$percent = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ZipProgressCoroutine) (Object) create((ma.x_2) obj, (w9.d_2) obj2)).invokeSuspend(t9.j_2.a);
    }

    @Override
    public final w9.d_2<t9.j_2> create(Object obj, w9.d_2<?> continuation) {
        AudioBatchZipActivity audioBatchZipActivity = this.this$0;
        ea.o_2 ref$IntRef = this.$counter;
        return (w9.d_2<t9.j_2>) (w9.d_2) new ZipProgressCoroutine(audioBatchZipActivity, ref$IntRef, this.$percent, (w9.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
        t9.h_2.b(obj);
        // The shown count is the counter plus one, so with a counter of 0 and 40 percent the text
        // reads "正在操作中(1)...40%".
        this.this$0.showProgressText(a0.u0_2.m(a2.b_2.u("正在操作中(", this.$counter.a + 1, ")..."), this.$percent, "%"));
        return t9.j_2.a;
    }
}
