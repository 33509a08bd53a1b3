package audiolist;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.audio.AudioListActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.CommonUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Loads the sounds of the media store into the audio list screen, once storage access is granted;
 * as the merge screen's loader does, it runs on Dispatchers.Main, which the screen's scope
 * (Main.immediate) posts behind onCreate, so refreshTaskStatus has made the adapter by then.
 */
public final class AudioListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioListActivity activity;
    public int label;

    public AudioListCoroutine(AudioListActivity activity, Continuation<? super AudioListCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AudioListCoroutine(this.activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AudioListCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The first call starts withContext. If that suspends, the coroutine comes back here with
        // label 1 and just finishes, so the list loads once.
        if (this.label++ > 0) {
            return Unit.INSTANCE;
        }
        return BuildersKt.withContext(Dispatchers.getMain(), (scope, continuation) -> {
            List<MediaInfo> found = (List<MediaInfo>) CommonUtils.loadMediaList(this.activity);
            ArrayList<MediaInfo> mediaList = this.activity.mediaList;
            // The list is refilled in place, so the adapter always gets the activity's own list
            // object, and notifyDataSetChanged redraws every row. An empty result leaves it empty.
            mediaList.clear();
            mediaList.addAll(found);
            this.activity.getAdapter().submitList(mediaList);
            this.activity.getAdapter().notifyDataSetChanged();
            return Unit.INSTANCE;
        }, this);
    }
}
