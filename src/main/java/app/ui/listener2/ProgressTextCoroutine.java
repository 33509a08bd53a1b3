/*
 * Main-thread job that refreshes the loading text with a progress figure. The text is built from a
 * fixed prefix, the shared counter shown one-based, and a fixed suffix, followed by the percentage
 * and a percent sign. For example, a counter of 0 and a progress of 42 give label number 1
 * followed by 42 and %.
 */
package app.ui.listener2;

import app.text.PathJoiner;
import app.ui.CommonUtils;

import com.brameza.formatconver.ui.activity.image.ImageZipBatchActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.ImageZipBatchActivity$videoToFolder$1$1$1$1$onProgress$1", f = "ImageZipBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageZipBatchActivity activity;
    public final Ref.IntRef intRef;
    // Percentage as reported by the converter, stored unchanged.
    public final int progress;

    public ProgressTextCoroutine(ImageZipBatchActivity imageZipBatchActivity, Ref.IntRef intRef, int i10, Continuation<? super ProgressTextCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = imageZipBatchActivity;
        this.intRef = intRef;
        this.progress = i10;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the activity, counter and progress into a new instance tied to the given
        // continuation.
        return (Continuation<Unit>) (Continuation) new ProgressTextCoroutine(this.activity, this.intRef, this.progress, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProgressTextCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The counter is read when this job runs, not when it was launched, so a counter that
        // changed in between shows its newer value.
        this.activity.showLoading(CommonUtils.appendIntAndString(PathJoiner.concat("正在操作中(", this.intRef.element + 1, ")..."), this.progress, "%"));
        return Unit.INSTANCE;
    }
}
