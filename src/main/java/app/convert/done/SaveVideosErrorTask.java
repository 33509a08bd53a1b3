/*
 * Coroutine body run after a failed M3U8 save: it closes the activity's loading indicator and
 * shows a failure toast. VideoM3u8Callback.onError launches it on the main dispatcher; create
 * copies the activity into a fresh instance, and invoke creates one and runs it at once.
 */
package app.convert.done;

import app.dialog.ToastHelper;
import com.brameza.formatconver.ui.activity.M3u8OnLineActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.M3u8OnLineActivity$saveVideos$1$onError$1", f = "M3u8OnLineActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveVideosErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final M3u8OnLineActivity activity;

    // Completion is null when launched from VideoM3u8Callback.onError.
    public SaveVideosErrorTask(M3u8OnLineActivity activity, Continuation<? super SaveVideosErrorTask> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Only the activity is carried over; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new SaveVideosErrorTask(this.activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveVideosErrorTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, so neither the indicator nor the toast is touched.
        ResultKt.throwOnFailure(result);
        
        // 关闭加载提示并提示失败
        this.activity.dismissLoading();
        ((ToastHelper) this.activity.toastHelper.getValue())
                .showMessage("操作失败,请稍后重试！");
                
        // Returning Unit completes the coroutine without suspending.
        return Unit.INSTANCE;
    }
}
