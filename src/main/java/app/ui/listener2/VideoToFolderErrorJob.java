/*
 * Reports a failed rotation on an ImageRatateBatchActivity. ConvertCallback.onError launches it on
 * the main dispatcher; when run, it hides the loading indicator and shows a fixed failure message
 * through the ToastHelper obtained from the activity's helper. invoke creates a new instance via
 * create and runs invokeSuspend at once, which returns Unit without suspending.
 */
package app.ui.listener2;

import com.brameza.formatconver.ui.activity.image.ImageRatateBatchActivity;

import app.dialog.ToastHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "com.brameza.formatconver.ui.activity.image.ImageRatateBatchActivity$videoToFolder$1$1$1$1$onError$1",
        f = "ImageRatateBatchActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class VideoToFolderErrorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageRatateBatchActivity activity;

    @Override
    public Object invoke(Object scopeObj, Object contObj) {
        return ((VideoToFolderErrorJob) (Object) this.create((CoroutineScope) scopeObj, (Continuation) contObj))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with, before touching the UI.
        ResultKt.throwOnFailure(result);
        // Dismissing first removes the progress text that ShowProgressJob kept updating.
        this.activity.dismissLoading();
        ((ToastHelper) this.activity.helper.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }

    public VideoToFolderErrorJob(ImageRatateBatchActivity activity, Continuation<? super VideoToFolderErrorJob> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Rebuilt with the same activity for each new continuation.
        return (Continuation<Unit>) (Continuation) new VideoToFolderErrorJob(this.activity, (Continuation<? super VideoToFolderErrorJob>) continuation);
    }
}
