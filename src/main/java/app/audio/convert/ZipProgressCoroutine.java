/*
 * Updates the loading message on the batch screen with the current file number and that file's
 * percent complete. It is launched from ZipProgressCallback once for each progress report and runs
 * once. It reads the shared counter when it runs, not when it was launched, so a counter change in
 * between shows in the message.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import app.text.PathJoiner;
import app.ui.CommonUtils;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity$videoToFolder02$1$1$1$1$onProgress$1", f = "AudioBatchZipActivity.kt", l = {}, m = "invokeSuspend")
/* compiled from: AudioBatchZipActivity.kt */
public final class ZipProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.IntRef $counter;
    // The percent reported by the runner for the current file, fixed when this coroutine is built.
    public final int $percent;
    public final AudioBatchZipActivity this$0;

    public ZipProgressCoroutine(AudioBatchZipActivity audioBatchZipActivity, Ref.IntRef ref$IntRef, int i, Continuation<? super ZipProgressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = audioBatchZipActivity;
        this.$counter = ref$IntRef;
        this.$percent = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ZipProgressCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create rebuilds the coroutine with the same activity, counter and percent, and drops the
        // scope argument.
        AudioBatchZipActivity audioBatchZipActivity = this.this$0;
        Ref.IntRef ref$IntRef = this.$counter;
        return (Continuation<Unit>) (Continuation) new ZipProgressCoroutine(audioBatchZipActivity, ref$IntRef, this.$percent, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The counter starts at zero, so 1 is added for display. With the counter at 1 and a
        // percent of 40, the message is built from the fixed text, then 2, then the closing text,
        // then 40 followed by "%".
        this.this$0.showLoading(CommonUtils.appendIntAndString(PathJoiner.builderOf("正在操作中(", this.$counter.element + 1, ")..."), this.$percent, "%"));
        return Unit.INSTANCE;
    }
}
