/*
 * Coroutine body that refreshes the loading message of VideoBatchFormatActivity with a progress
 * line built from the batch counter and a percentage. VideoBatchFormatCallback.onProgress launches
 * one of these on the main dispatcher for each progress report and passes the shared counter and
 * the reported value.
 */
package app.ui.handlers;

import app.ui.CommonUtils;
import app.text.PathJoiner;

import com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity$videoToFolder02$1$1$1$1$onProgress$1", f = "VideoBatchFormatActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoBatchFormatActivity activity;
    public final Ref.IntRef counter;
    // Taken as given from the progress report; no range check is done here, so any value is shown
    // as it arrives.
    public final int percent;

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new ProgressUpdateJob(this.activity, this.counter, this.percent, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProgressUpdateJob(this.activity, this.counter, this.percent, (Continuation<? super ProgressUpdateJob>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The counter is shown one-based, so element 0 appears as 1; the percent and a percent
        // sign follow it.
        String appendIntAndString = CommonUtils.appendIntAndString(PathJoiner.join("正在操作中(", this.counter.element + 1, ")..."), this.percent, "%");
        this.activity.showLoading(appendIntAndString);
        return Unit.INSTANCE;
    }

    public ProgressUpdateJob(VideoBatchFormatActivity videoBatchFormatActivity, Ref.IntRef intRef, int i, Continuation<? super ProgressUpdateJob> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoBatchFormatActivity;
        this.counter = intRef;
        this.percent = i;
    }
}
