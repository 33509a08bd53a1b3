/*
 * A coroutine body written as a SuspendLambda. create makes a copy for each start, invoke creates
 * one and runs it, and invokeSuspend does all the work in one step with no suspension point. The
 * fragment is the only state it carries.
 */
package app.audio;

import app.dialog.ToastHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A failed audio extraction, on the main dispatcher: the loading dialog closes and the user is
 * told to try again.
 */
public final class ProcessingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoExtractAudioFragment fragment;

    /**
     * Arity 2 matches the Function2 shape (scope, continuation) that coroutine builders call.
     */
    public ProcessingCoroutine(VideoExtractAudioFragment fragment, Continuation<? super ProcessingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a new instance that shares only the fragment, so the same body can be
        // launched more than once.
        return (Continuation<Unit>) (Continuation) new ProcessingCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body on a fresh copy made by create, passing Unit as the first result.
        return ((ProcessingCoroutine) (Object) create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, the failure is rethrown here before the
        // dialog or the toast is touched.
        ResultKt.throwOnFailure(result);
        this.fragment.dismissLoading();
        new ToastHelper(this.fragment.requireActivity()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
