/*
 * Starts one asynchronous conversion per media item in the batch. When it runs inside a coroutine
 * scope, it creates a fresh shared index and walks the activity's mediaList. For each item it
 * derives an output name from the path's base name, a fixed suffix and the item's position. It
 * turns that name, with the activity's speed, into a path via FfmpegCommands.changeTempo. It then
 * starts a SingleFileConvertCoroutine through async in the same scope, and collects the returned
 * handles in a local list. The worker itself returns Unit once every item has been started.
 */
package app.audio.convert;

import app.ui.CollectionUtils;
import app.util.CoroutineBuilders;
import app.format.bracket.FfmpegCommands;
import app.audio2.FileNameUtil;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ActivityAudioBatchStepBinding;
import com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity$videoToFolder$1", f = "AudioStepBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoToFolderWorker extends SuspendLambda
        implements Function2<Object, Object, Object> {
    // Receiver scope stored by create. invokeSuspend casts it back to CoroutineScope so that the
    // file tasks are started in the caller's scope.
    public Object scope;
    public final AudioStepBatchActivity activity;

    public VideoToFolderWorker(AudioStepBatchActivity activity, Continuation<? super VideoToFolderWorker> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        VideoToFolderWorker worker = new VideoToFolderWorker(activity, (Continuation) continuation);
        // Storing the receiver here is what lets invokeSuspend start child tasks. A worker that
        // was not built through create would leave this field null.
        worker.scope = obj;
        return (Continuation<Unit>) (Continuation) worker;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return ((VideoToFolderWorker) (Object) create((CoroutineScope) obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // One IntRef, starting at 0, is shared by every file task and every callback of this run.
        Ref.IntRef index = new Ref.IntRef();
        AudioStepBatchActivity activity = this.activity;
        ((ActivityAudioBatchStepBinding) activity.getBinding()).prossStep.getProgress();
        Iterable mediaList = activity.mediaList;

        // A null list skips the loop, so no file is converted and the worker returns straight
        // away.
        if (mediaList != null) {
            // Initial capacity is the collection's size, or 10 when the Iterable is not a
            // Collection.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mediaList, 10));
            int position = 0;

            MediaInfo info;
            for (Object item : mediaList) {
                int nextPosition = position + 1;
                // Position turns negative only after it overflows past Integer.MAX_VALUE. The
                // helper throws in that case, so the throw that follows is never reached.
                if (position < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }

                info = (MediaInfo) item;
                String path = info.getPath();
                // A null path is replaced by the literal NULL, so getBaseName always receives a
                // string.
                String name = (path != null) ? path : "NULL";
                String baseName = FileNameUtil.getBaseName(name);
                // Appending the position keeps names distinct. For example, two items with the
                // same base name at positions 0 and 1 get names ending in 0 and 1, and .mp3 is
                // passed along with each.
                String outputName = FileNameUtil.buildOutputPath(activity, ".mp3", baseName.concat("音频调速").concat(String.valueOf(position)));
                // changeTempo receives the item's original path, which may be null, along with the
                // activity's speed and the built name. Its return value becomes the outputPath
                // used by the file task.
                String outputPath = FfmpegCommands.changeTempo(info.getPath(), activity.speed, outputName);

                // The worker's own scope is passed to CoroutineBuilders.async, so each file task
                // is started as a child of it.
                Object deferred = CoroutineBuilders.async(
                        scope,
                        new SingleFileConvertCoroutine(info, outputPath, activity, index, null)
                );
                list.add(deferred);

                position = nextPosition;
            }
        }

        return Unit.INSTANCE;
    }
}
