/*
 * Coroutine body that starts the batch volume job. For each video in the activity's media list it
 * builds an output name and an FFmpeg command, then starts an async ItemProcessTask in the scope
 * this coroutine runs in. All items share one IntRef counter created here. create stores the
 * receiving scope in L$0 so that invokeSuspend can start the child tasks in it.
 */
package app.ui.handlers;

import app.audio2.FileNameUtil;
import kotlin.ResultKt;
import util.ToastHolder;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity$videoToFolder$1", f = "VideoVolumeBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoFolderTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the CoroutineScope given to create; it is read back as the parent scope for the item
    // tasks.
    public Object L$0;
    public final VideoVolumeBatchActivity this$0;

    public VideoFolderTask(VideoVolumeBatchActivity activity, Continuation<? super VideoFolderTask> completion) {
        super(2, (Continuation) completion);
        this.this$0 = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        VideoFolderTask task = new VideoFolderTask(this.this$0, (Continuation) completion);
        task.L$0 = value;
        return (Continuation) task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoFolderTask) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        // One counter per job, starting at zero and passed to every item task.
        IntRef counter = new IntRef();
        VideoVolumeBatchActivity activity = this.this$0;
        Iterable mediaList = activity.mediaList;
        // With no media list, the job starts no tasks and returns at once.
        if (mediaList != null) {
            // The list is presized to the media count, or to 10 when the iterable is not a
            // Collection.
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(mediaList, 10));
            int index = 0;
            // 每个视频异步执行一次音量调节
            for (Object item : mediaList) {
                int next = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                MediaInfo info = (MediaInfo) item;
                String path = info.getPath();
                // The fixed placeholder stands in for a missing path only when building the base
                // name; the command below still gets the raw result of getPath.
                if (path == null) {
                    path = "NULL";
                }
                // The zero-based index is appended after the base name and suffix, so two videos
                // with the same base name still get distinct output names, ending in 0 and 1.
                String outputName = FileNameUtil.buildOutputName(activity, ".mp4", FileNameUtil.getBaseName(path) + "视频音量调节" + index);
                String originalPath = info.getPath();
                String outputPath = ToastHolder.resolveOutputPath(activity.volumeLevel, originalPath, outputName);
                list.add(BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemProcessTask(info, outputPath, activity, counter, null)));
                index = next;
            }
        }
        return Unit.INSTANCE;
    }
}
