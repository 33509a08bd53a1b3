/*
 * Handles a failed format conversion: it hides the loading dialog and shows a fixed failure toast
 * through the activity's formatPresenter value. It is a SuspendLambda of arity 2. create makes a
 * new copy bound to a continuation, and invoke runs create and then invokeSuspend with Unit. The
 * body has no suspension point, so it completes in one call.
 */
package com.brameza.formatconver.ui.activity.video;

import app.dialog.ToastHelper;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoFormatActivity$runFormatFFmpeg$1$onError$1", f = "VideoFormatActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoFormatErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Screen that owns the loading dialog and the formatPresenter used for the toast.
    public final VideoFormatActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoFormatErrorCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure start value is rethrown here, skipping both UI steps.
        ResultKt.throwOnFailure(obj);
        VideoFormatActivity videoFormatActivity = this.activity;
        // Dismissal precedes the toast, and the toast text does not vary with the cause of the
        // error.
        videoFormatActivity.dismissLoading();
        ((ToastHelper) videoFormatActivity.formatPresenter.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }

    public VideoFormatErrorCoroutine(VideoFormatActivity videoFormatActivity, Continuation<? super VideoFormatErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoFormatActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new copy keeps the activity and takes the supplied continuation as its completion.
        return (Continuation<Unit>) (Continuation) new VideoFormatErrorCoroutine(this.activity, (Continuation) continuation);
    }
}
