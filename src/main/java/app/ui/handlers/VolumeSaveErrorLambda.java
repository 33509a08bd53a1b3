/*
 * Coroutine body that reports a failure on the volume screen: it closes the given
 * VideoVolumeActivity's loading indicator and shows a failure message through the activity's
 * ToastHelper. The coroutine machinery calls create to get a fresh copy bound to the same
 * activity, then invokeSuspend, which does the UI work in one step with no suspension points.
 */
package app.ui.handlers;

import app.dialog.ToastHelper;
import com.brameza.formatconver.ui.activity.video.VideoVolumeActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoVolumeActivity$saveVideos$1$onError$1", f = "VideoVolumeActivity.kt", l = {}, m = "invokeSuspend")
public final class VolumeSaveErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoVolumeActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Entry point as a two-argument function: the scope and continuation build a new instance
        // via create, which then runs at once with Unit as its input result.
        return ((VolumeSaveErrorLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public VolumeSaveErrorLambda(VideoVolumeActivity videoVolumeActivity, Continuation<? super VolumeSaveErrorLambda> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoVolumeActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy keeps only the activity reference, so every run acts on the same screen.
        return (Continuation<Unit>) (Continuation) new VolumeSaveErrorLambda(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result carries a failure, so the UI steps below run only on a
        // normal resumption.
        ResultKt.throwOnFailure(obj);
        this.activity.dismissLoading();
        ((ToastHelper) this.activity.playerHelper.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
