/*
 * Receives FfmpegRunner's callbacks for the audio-cut screen and turns them into coroutines on the
 * activity's lifecycleScope, which is cancelled when the activity is destroyed. Progress reports
 * are dropped. An error launches ScrollBgErrorCoroutine. A finish launches ScrollBgLoadTask on the
 * main dispatcher, and that task uses Glide to load the activity's cacheDir into the binding's
 * viewIm image view.
 */
package app.audio.convert;

import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.Glide;
import com.brameza.formatconver.databinding.ActivityAudioCutBinding;
import com.brameza.formatconver.ui.activity.audio.AudioCutActivity;

import app.format.bracket.FfmpegRunner;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AudioCutListener implements FfmpegRunner.ConvertListener {

    public final AudioCutActivity activity;

    public AudioCutListener(AudioCutActivity audioCutActivity) {
        this.activity = audioCutActivity;
    }

    @Override
    public void onProgress(int i) {
    }

    @Override
    public void onError() {
        // The empty context sets no dispatcher, so the coroutine runs on the lifecycle scope's own
        // dispatcher, unlike onFinish, which names the main one.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollBgErrorCoroutine(this.activity, null));
    }

    @Override
    public void onFinish() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ScrollBgLoadTask(this.activity, null));
    }

    @DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioCutActivity$initScrollBg$1$onFinish$1", f = "AudioCutActivity.kt", l = {}, m = "invokeSuspend")
    public static final class ScrollBgLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {

        public final AudioCutActivity activity;

        public ScrollBgLoadTask(AudioCutActivity audioCutActivity, Continuation<? super ScrollBgLoadTask> continuation) {
            super(2, (Continuation) continuation);
            this.activity = audioCutActivity;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Each start gets a fresh instance that carries the same activity. The scope argument
            // is not kept because the body never uses it.
            return (Continuation<Unit>) (Continuation) new ScrollBgLoadTask(this.activity, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((ScrollBgLoadTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure. The body has no suspension
            // point, so it completes within this one call.
            ResultKt.throwOnFailure(obj);
            // Loads whatever cacheDir holds when the step runs, not when the cut finished.
            Glide.with(this.activity).load(this.activity.cacheDir).into(((ActivityAudioCutBinding) this.activity.getBinding()).viewIm);
            return Unit.INSTANCE;
        }
    }
}
