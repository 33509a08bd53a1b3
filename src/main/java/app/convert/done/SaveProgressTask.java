/*
 * Coroutine body that shows the save progress as a percentage in the M3U8 activity's loading
 * indicator. VideoM3u8Callback.onProgress launches one of these for each progress report on the
 * main dispatcher. create copies the activity and progress into a fresh instance, and invoke
 * creates one and runs it at once.
 */
package app.convert.done;

import com.brameza.formatconver.ui.activity.M3u8OnLineActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.M3u8OnLineActivity$saveVideos$1$onProgress$1", f = "M3u8OnLineActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveProgressTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final M3u8OnLineActivity activity;
    public final int progress;

    // Completion is null when VideoM3u8Callback launches it.
    public SaveProgressTask(M3u8OnLineActivity activity, int progress, Continuation<? super SaveProgressTask> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each new instance keeps the progress value of the report it was made for.
        return (Continuation<Unit>) (Continuation) new SaveProgressTask(this.activity, this.progress, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveProgressTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown, so the indicator is not updated.
        ResultKt.throwOnFailure(result);
        
        // 更新加载提示中的进度
        String sb = "正在操作中..." + this.progress + '%';
        // For example, a progress of 42 gives "正在操作中...42%".
        this.activity.showLoading(sb);
        
        // Returning Unit completes the coroutine without suspending.
        return Unit.INSTANCE;
    }
}
