/*
 * Coroutine body that shows the crop-size progress on the activity's loading view as a percentage.
 * create copies the captured activity and progress value into each fresh instance, so every launch
 * displays the value from its own callback. invoke runs create and then invokeSuspend, which
 * completes in one step with no suspension.
 */
package com.brameza.formatconver.ui.activity.image;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.ImageCutSizeActivity$saveVideo$1$onProgress$1", f = "ImageCutSizeActivity.kt", l = {}, m = "invokeSuspend")
public final class ImageCutSizeProgressAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageCutSizeActivity activity;
    public final int progress;

    public ImageCutSizeProgressAction(ImageCutSizeActivity imageCutSizeActivity, int i, Continuation<? super ImageCutSizeProgressAction> continuation) {
        super(2, (Continuation) continuation);
        this.activity = imageCutSizeActivity;
        this.progress = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ImageCutSizeProgressAction(this.activity, this.progress, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImageCutSizeProgressAction) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried by the resumption result is rethrown here; the Unit passed by invoke
        // lets the body run.
        ResultKt.throwOnFailure(result);
        // String concatenation appends '%' as a character, not as a number. For example, a
        // progress of 7 yields the processing text followed by "7%".
        this.activity.showLoading("图片正在处理中..." + this.progress + '%');
        return Unit.INSTANCE;
    }
}
