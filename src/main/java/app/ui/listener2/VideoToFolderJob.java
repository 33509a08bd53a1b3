/*
 * Starts the rotation of every image in ImageRatateBatchActivity.mediaList. For each MediaInfo it
 * derives an output path, builds a rotation string from the activity's rotateCount and launches a
 * ConvertFileJob with async in the scope this job runs in. All these jobs share one new IntRef
 * counter, which reaches each ConvertCallback and the progress text. RotateClickListener launches
 * this job, and create stores the scope so that invokeSuspend can start the per-file jobs in it.
 */
package app.ui.listener2;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.image.ImageRatateBatchActivity;

import app.audio2.FileNameUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.CollectionUtils;
import app.util.CoroutineBuilders;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import command.CommandListBuilder;
import kotlinx.coroutines.CoroutineScope;
import util.ToastHolder;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Collection;

@DebugMetadata(
        c = "com.brameza.formatconver.ui.activity.image.ImageRatateBatchActivity$videoToFolder$1",
        f = "ImageRatateBatchActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class VideoToFolderJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create, holding the CoroutineScope that invoke passes; it becomes the parent
    // scope of the per-file jobs.
    public Object scope;
    public final ImageRatateBatchActivity activity;

    @Override
    public Object invoke(Object scopeObj, Object contObj) {
        return ((VideoToFolderJob) (Object) this.create((CoroutineScope) scopeObj, (Continuation) contObj))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // One counter per batch, shared by every file so the callbacks can follow the batch as a
        // whole.
        IntRef counter = new IntRef();

        Iterable mediaList = this.activity.mediaList;
        // If no list is set, nothing is launched and the job simply returns.
        if (mediaList != null) {
            Iterable iterable = mediaList;
            // Sized from the list when it is a Collection, otherwise 10, to hold one Deferred per
            // file.
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

            int index = 0;
            for (Object item : iterable) {
                int current = index++;
                // Throws instead of continuing with a negative index once the counter passes
                // Integer.MAX_VALUE.
                if (current < 0) {
                    CollectionUtils.throwIndexOverflow();
                }

                MediaInfo mediaInfo = (MediaInfo) item;
                // Keeps the source file's extension for the output.
                String suffix = CommandListBuilder.concat(".",
                        FileNameUtil.getExtension(mediaInfo.getPath()));
                // The base name is the original name, a fixed tag and the zero-based index (for
                // example 2 for the third file), which keeps outputs of same-named sources apart.
                String baseName = FileNameUtil
                        .getNameWithoutExtension(mediaInfo.getPath()) + "图片旋转" + current;
                String targetPath = FileNameUtil
                        .buildOutputPath(this.activity, suffix, baseName);

                // rotateCount is read once per file here, so changing it after this point does not
                // affect files already launched.
                String rotateArgs = ToastHolder.buildTargetPath(
                        this.activity.rotateCount, mediaInfo.getPath(), targetPath);

                // async starts each file without waiting for the previous one, all as children of
                // the captured scope.
                Object deferred = CoroutineBuilders.async(
                        coroutineScope,
                        new ConvertFileJob(
                                mediaInfo,
                                rotateArgs,
                                this.activity,
                                counter,
                                null)
                );

                collection.add(deferred);
            }
        }

        // Returns as soon as every file has been launched; the outcome of each file is reported
        // through its ConvertCallback.
        return Unit.INSTANCE;
    }

    public VideoToFolderJob(ImageRatateBatchActivity activity, Continuation<? super VideoToFolderJob> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value handed to create is kept in scope, and invokeSuspend later uses it as the
        // parent for the per-file jobs.
        VideoToFolderJob job = new VideoToFolderJob(this.activity, (Continuation<? super VideoToFolderJob>) continuation);
        job.scope = value;
        return (Continuation<Unit>) (Continuation) job;
    }
}
