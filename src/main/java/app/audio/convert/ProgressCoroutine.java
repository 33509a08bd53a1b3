/*
 * Coroutine body that SegmentationSecondPartCallback.onProgress launches for each progress event
 * while a segmented audio is saved. It does no UI work itself. invokeSuspend launches a
 * ProgressTextCoroutine on the main dispatcher in the activity's lifecycle scope, and that
 * coroutine shows the loading text. The percent is captured at construction, and create copies it
 * into each new instance.
 */
package app.audio.convert;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity;

import app.util.CoroutineBuilders;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity$newxtSaveVideos$1$onProgress$1", f = "AudioSegmentationActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Percent from the FFmpeg progress event, passed unchanged to ProgressTextCoroutine.
    public final int $progress;
    public final AudioSegmentationActivity activity;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProgressCoroutine(this.activity, this.$progress, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AudioSegmentationActivity audioSegmentationActivity = this.activity;
        // The lifecycle scope cancels the nested update if the activity is destroyed before it
        // runs.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(audioSegmentationActivity);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // This coroutine is already launched on the main dispatcher, so the text is shown only
        // after a second dispatch onto the main thread.
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new ProgressTextCoroutine(audioSegmentationActivity, this.$progress, null), 2);
        return Unit.INSTANCE;
    }

    public ProgressCoroutine(AudioSegmentationActivity audioSegmentationActivity, int progress, Continuation<? super ProgressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioSegmentationActivity;
        this.$progress = progress;
    }
}
