package app.audio.convert;

import app.audio2.ScanAudioStore;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.audio.AudioListActivity;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Loads the audio list screen: scans the device's audio on the IO dispatcher, then puts the
 * result into the screen's mediaList and adapter on the scope's own dispatcher.
 */
public final class AudioListLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioListActivity activity;
    public int label;

    public AudioListLoadCoroutine(AudioListActivity activity, Continuation<? super AudioListLoadCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AudioListLoadCoroutine(activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AudioListLoadCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new ScanAudioStore(activity, null), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        activity.mediaList.clear();
        activity.mediaList.addAll((ArrayList<MediaInfo>) result);
        activity.adapter.submitList(activity.mediaList);
        activity.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
