/*
 * Coroutine body for the zip screen's save-failure path. create binds a fresh instance, holding
 * the same activity, to the given continuation. invoke builds one and runs invokeSuspend
 * immediately. invokeSuspend never suspends, so one call does all the work.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioZipActivity;

import app.dialog.ToastHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine run when the background zip-save fails: dismiss the loading dialog and show a failure toast.
 */
@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioZipActivity$save$1$onError$1", f = "AudioZipActivity.kt", l = {}, m = "invokeSuspend")
public final class ZipSaveErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioZipActivity activity;

    public ZipSaveErrorCoroutine(AudioZipActivity audioZipActivity, Continuation<? super ZipSaveErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioZipActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the activity and the continuation carry over; the obj argument is not used by this
        // body.
        return (Continuation<Unit>) (Continuation) new ZipSaveErrorCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ZipSaveErrorCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result, in which case the dialog and message
        // steps are skipped.
        ResultKt.throwOnFailure(obj);
        AudioZipActivity activity = this.activity;
        // The loading dialog goes first, then the toast.
        activity.dismissLoading();
        ((ToastHelper) activity.toastHelper.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
