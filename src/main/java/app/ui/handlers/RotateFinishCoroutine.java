/*
 * Shows the end-of-batch confirmation for the rotate screen. It builds a ConfirmDialog with a
 * RotateFinishDialogListener and calls showConfirm with three fixed text arguments. The listener
 * finishes the activity whichever way the user answers. create copies the activity into a new
 * instance, and invoke runs it to completion in one step.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity;

import app.dialog.ConfirmDialog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(f = "VideoRatateBatchActivity.kt", l = {}, m = "invokeSuspend", c = "com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity$videoToFolder02$1$1$1$1$onFinish$1$1")
public final class RotateFinishCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideoRatateBatchActivity activity;
    
    public RotateFinishCoroutine(final VideoRatateBatchActivity activity, final Continuation<? super RotateFinishCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.activity = activity;
    }
    
    @Override
    public final Object invokeSuspend(final Object $result) {
        VideoRatateBatchActivity activity = this.activity;
        RotateFinishDialogListener listener = new RotateFinishDialogListener(activity);
        // The dialog is built and shown inside invokeSuspend, so this coroutine must run where
        // views may be touched, such as on the main dispatcher.
        new ConfirmDialog(activity, listener)
                .showConfirm("\u6587\u4ef6\u5904\u7406\u6210\u529f",
                "\u5904\u7406\u597d\u7684\u6587\u4ef6\u53ef\u5728\u201c\u4f5c\u54c1\u201d\u5217\u8868\u4e2d\u67e5\u770b",
                "\u67e5\u770b");
        return Unit.INSTANCE;
    }
    
    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> $completion) {
        return (Continuation) new RotateFinishCoroutine(activity, (Continuation) $completion);
    }
    
    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> $completion) {
        return ((RotateFinishCoroutine) (Object) create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }
}
