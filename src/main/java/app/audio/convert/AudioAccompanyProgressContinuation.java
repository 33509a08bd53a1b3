/*
 * Runs as a one-shot coroutine body that puts a download-progress message on the given activity's
 * loading indicator. The activity and the percentage are captured when the instance is built.
 * create copies both into a fresh instance tied to a new completion, and invoke builds that
 * instance and runs invokeSuspend at once. invokeSuspend rethrows a failed incoming result, then
 * formats the text and calls showLoading, with no suspension point, so each run ends with Unit.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioAccompanyActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioAccompanyActivity$downListAudios$1$deferredResult$1$1", f = "AudioAccompanyActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioAccompanyProgressContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioAccompanyActivity activity;
    // Percentage written into the message as it is, with no range check, so 42 reads as the fixed
    // prefix followed by "42%".
    public final int progress;

    public AudioAccompanyProgressContinuation(
            AudioAccompanyActivity audioAccompanyActivity,
            int progress,
            Continuation<? super AudioAccompanyProgressContinuation> continuation) {
        // Arity 2 matches Function2: the two arguments invoke receives are the scope and the
        // completion.
        super(2, (Continuation) continuation);
        this.activity = audioAccompanyActivity;
        this.progress = progress;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        AudioAccompanyActivity audioAccompanyActivity = activity;
        int currentProgress = progress;
        return (Continuation) new AudioAccompanyProgressContinuation(audioAccompanyActivity, currentProgress, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AudioAccompanyProgressContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so showLoading is never reached when the incoming
        // result carries an exception.
        ResultKt.throwOnFailure(result);
        StringBuilder sb = new StringBuilder();
        sb.append("正在下载中... ");
        sb.append(progress);
        sb.append('%');
        activity.showLoading(sb.toString());
        return Unit.INSTANCE;
    }
}
