/*
 * Coroutine body for a failed folder operation on the volume batch screen: it hides the loading
 * indicator and shows a generic failure message through the activity's ToastHelper. invoke makes a
 * fresh copy bound to the given continuation and runs it at once with Unit, so it completes
 * without suspending.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity;

import app.dialog.ToastHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity$videoToFolder$1$1$1$1$onError$1", f = "VideoVolumeBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoFolderErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoVolumeBatchActivity activity;

    public VideoFolderErrorContinuation(VideoVolumeBatchActivity vba, Continuation<? super VideoFolderErrorContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.activity = vba;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((VideoFolderErrorContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the activity is carried to the new instance. The failure text is fixed, so no error
        // detail reaches the user.
        return (Continuation<Unit>) (Continuation) new VideoFolderErrorContinuation(activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before touching the UI.
        ResultKt.throwOnFailure(obj);
        // Loading is dismissed first, so the failure message appears after the indicator is
        // already gone.
        this.activity.dismissLoading();
        ((ToastHelper)this.activity.helper.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
