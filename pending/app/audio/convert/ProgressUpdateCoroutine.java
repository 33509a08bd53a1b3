package app.audio.convert;

import app.text.PathJoiner;
import app.ui.CommonUtils;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;

/**
 * Refreshes the loading text with the current file number and that file's percent.
 */
@y9.e_2(c = "com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity$videoToFolder02$1$1$1$1$onProgress$1", f = "AudioVideoSeparationBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressUpdateCoroutine extends y9.i_2 implements da.p_2 {
    public final ea.o_2 $counter;
    public final int $progress;
    public final AudioVideoSeparationBatchActivity $this_apply;

    // The counter object is shared, not copied, so this reads its value when the body runs rather
    // than when the coroutine is created.
    public ProgressUpdateCoroutine(AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity, ea.o_2 counter, int progress, w9.d_2<? super ProgressUpdateCoroutine> continuation) {
        super(2, (w9.d_2) continuation);
        this.$this_apply = audioVideoSeparationBatchActivity;
        this.$counter = counter;
        this.$progress = progress;
    }

    @Override
    public final w9.d_2<t9.j_2> create(Object value, w9.d_2<?> continuation) {
        return (w9.d_2<t9.j_2>) (w9.d_2) new ProgressUpdateCoroutine(this.$this_apply, this.$counter, this.$progress, (w9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProgressUpdateCoroutine) (Object) create((ma.x_2) scope, (w9.d_2) completion)).invokeSuspend(t9.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        t9.h_2.b(result);
        // The text is built from "正在操作中(", counter.a + 1, ")...", the progress value and "%". The
        // +1 turns the zero-based count into a one-based file number for display.
        this.$this_apply.showLoading(CommonUtils.concatIntAndString(PathJoiner.formatProgress("正在操作中(", this.$counter.a + 1, ")..."), this.$progress, "%"));
        return t9.j_2.a;
    }
}
