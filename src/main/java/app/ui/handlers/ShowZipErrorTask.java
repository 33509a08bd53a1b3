/*
 * Coroutine body that handles a failed operation on the zip screen: it hides the loading indicator
 * and shows an error message through the ToastHelper taken from playerHelper.
 */
package app.ui.handlers;

import app.dialog.ToastHelper;
import com.brameza.formatconver.ui.activity.video.VideoZipActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowZipErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoZipActivity activity;

    public ShowZipErrorTask(VideoZipActivity videoZipActivity, Continuation<? super ShowZipErrorTask> completion) {
        super(2, (Continuation) completion);
        this.activity = videoZipActivity;
    }

    /**
     * Makes a new task for each launch with the same activity and the given continuation; the
     * receiver is not used.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ShowZipErrorTask(this.activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ShowZipErrorTask) (Object) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result first; only after that is loading dismissed and the
        // message shown. playerHelper must resolve to a ToastHelper or the cast throws.
        ResultKt.throwOnFailure(result);
        VideoZipActivity videoZipActivity = this.activity;
        videoZipActivity.dismissLoading();
        ((ToastHelper) videoZipActivity.playerHelper.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
