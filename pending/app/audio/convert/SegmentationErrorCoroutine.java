package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity;

import app.continuation.Continuation;
import app.coroutines.CoroutineScope;
import app.dialog.ToastHelper;
import app.functions.SuspendFunction2;
import app.intrinsics.CoroutineSuspendedMarker;
import app.functional.ResultHelper;
import app.functional.UnitResult;
import app.suspend.DebugMetadata;
import app.suspend.SuspendLambda;

/**
 * On a failed segmentation save, closes the loading view and shows a failure toast.
 */
@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity$newxtSaveVideos$1$onError$1", f = "AudioSegmentationActivity.kt", l = {}, m = "invokeSuspend")
public final class SegmentationErrorCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final AudioSegmentationActivity activity;

    public SegmentationErrorCoroutine(AudioSegmentationActivity audioSegmentationActivity, Continuation<? super SegmentationErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioSegmentationActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SegmentationErrorCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) ((Continuation) continuation))).invokeSuspend(UnitResult.value);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendedMarker coroutineSuspendedMarker = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        AudioSegmentationActivity activity = this.activity;
        // The loading view is closed first so the screen does not stay blocked after the failure.
        activity.dismissLoading();
        ((ToastHelper) activity.toastHelper.getValue()).show("操作失败,请稍后重试！");
        return UnitResult.value;
    }

    @Override
    public final Continuation<UnitResult> create(Object value, Continuation<?> completion) {
        return (Continuation<UnitResult>) (Continuation) new SegmentationErrorCoroutine(this.activity, (Continuation) completion);
    }
}
