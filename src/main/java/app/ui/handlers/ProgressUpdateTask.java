/*
 * Coroutine body that shows batch extraction progress in VideoBatchExtractAudioActivity's loading
 * view. ExtractListener launches one on the main dispatcher for each progress callback, with the
 * shared counter and the reported percent.
 */
package app.ui.handlers;

import app.text.PathJoiner;
import app.ui.CommonUtils;
import com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity$videoToFolder02$1$1$1$1$onProgress$1", f = "VideoBatchExtractAudioActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoBatchExtractAudioActivity activity;
    public final Ref.IntRef counter;
    // Captured when the callback fires, so each update shows the value of its own callback.
    public final int progress;

    public ProgressUpdateTask(VideoBatchExtractAudioActivity videoBatchExtractAudioActivity, Ref.IntRef intRef, int i, Continuation continuation) {
        super(2, continuation);
        this.activity = videoBatchExtractAudioActivity;
        this.counter = intRef;
        this.progress = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Ref.IntRef intRef = this.counter;
        return new ProgressUpdateTask(this.activity, intRef, this.progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressUpdateTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // counter.element is zero-based, so the label shows it plus one: a counter of 0 shows (1),
        // a counter of 2 shows (3). The progress and a % sign follow.
        String text = CommonUtils.appendIntAndString(PathJoiner.buildMessage("正在操作中(", this.counter.element + 1, ")..."), this.progress, "%");
        this.activity.showLoading(text);
        return Unit.INSTANCE;
    }
}
