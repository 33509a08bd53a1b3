/*
 * Coroutine body that starts a volume change for every item in the activity's media list. For each
 * item it builds an output path, stores it in the activity's outputName field and makes a volume
 * command from the activity's volume and the source path. It then launches a ConvertItemCoroutine
 * with async in the receiving scope. All items share one IntRef counter, and returning Unit does
 * not wait for the launched jobs.
 */
package app.audio.convert;

import app.util.CoroutineBuilders;
import app.ui.CollectionUtils;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import app.format.bracket.FfmpegCommands;
import app.audio2.FileNameUtil;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Collection;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity$videoToFolder$1", f = "AudioBatchVolumeActivity.kt", l = {}, m = "invokeSuspend")
public final class BatchVolumeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBatchVolumeActivity activity;
    // Receiver CoroutineScope captured by create. invokeSuspend uses it as the parent scope for
    // every async job.
    public Object scope;

    public BatchVolumeCoroutine(AudioBatchVolumeActivity audioBatchVolumeActivity, Continuation<? super BatchVolumeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioBatchVolumeActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        BatchVolumeCoroutine coroutine = new BatchVolumeCoroutine(this.activity, (Continuation) continuation);
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BatchVolumeCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // One counter for the whole batch, passed to each item and from there to its progress and
        // finish callbacks.
        IntRef intRef = new IntRef();
        AudioBatchVolumeActivity audioBatchVolumeActivity = this.activity;
        Iterable<MediaInfo> iterable = audioBatchVolumeActivity.mediaList;
        // A null media list launches nothing, and the body just returns Unit.
        if (iterable != null) {
            Collection arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
            int i = 0;
            for (MediaInfo next : iterable) {
                int nextIndex = i + 1;
                // Guards the running index against int overflow: once it wraps negative,
                // throwIndexOverflow is called instead of building a job.
                if (i >= 0) {
                    MediaInfo mediaInfo = next;
                    String path = next.getPath();
                    if (path == null) {
                        // A null path falls back to fixed text, so a base name and output name can
                        // still be built.
                        path = "NULL";
                    }
                    // Appending the index keeps names apart when sources share a base name; for
                    // example, two items from a.mp3 get names ending in 0 and 1.
                    audioBatchVolumeActivity.outputName = FileNameUtil.buildOutputPath(audioBatchVolumeActivity, "", FileNameUtil.getBaseName(path) + "" + i);
                    // The shared field is read straight back, so each command captures this item's
                    // output path before the next pass overwrites the field.
                    String outputName = audioBatchVolumeActivity.outputName;
                    Intrinsics.checkNotNull(outputName);
                    arrayList.add(CoroutineBuilders.async(coroutineScope, new ConvertItemCoroutine(mediaInfo, FfmpegCommands.changeVolume(audioBatchVolumeActivity.volume, next.getPath(), outputName), audioBatchVolumeActivity, intRef, (Continuation) null)));
                    i = nextIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
