/*
 * Coroutine body that loads the activity's scrollBgImage into the viewIm view of its binding with
 * Glide. create builds a fresh instance bound to the same activity for each launch. invoke chains
 * create into invokeSuspend. invokeSuspend first rethrows a failure carried in its incoming result
 * and only then starts the load. There is no suspension point, so it completes in a single step on
 * the dispatcher that launches it.
 */
package app.audio.convert;

import com.bumptech.glide.Glide;
import com.brameza.formatconver.databinding.ActivityAudioVideoSeparationBinding;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationActivity;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationActivity$initScrollBg$1$onFinish$1", f = "AudioVideoSeparationActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadBackgroundCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioVideoSeparationActivity activity;

    public LoadBackgroundCoroutine(AudioVideoSeparationActivity audioVideoSeparationActivity, Continuation<? super LoadBackgroundCoroutine> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.activity = audioVideoSeparationActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AudioVideoSeparationActivity audioVideoSeparationActivity = this.activity;
        return (Continuation<Unit>) (Continuation) new LoadBackgroundCoroutine(audioVideoSeparationActivity, (Continuation<? super LoadBackgroundCoroutine>) (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBackgroundCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Passing the activity to Glide.with ties the request to the activity's lifecycle, so
        // Glide drops the load if the activity is destroyed.
        Glide.with(this.activity).load(this.activity.scrollBgImage).into(((ActivityAudioVideoSeparationBinding) this.activity.getBinding()).viewIm);
        return Unit.INSTANCE;
    }
}
