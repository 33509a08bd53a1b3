/*
 * Coroutine body that starts the rotate batch. For each MediaInfo in the activity's mediaList it
 * derives an output file name and gets the target video string from ToastHolder.rotate using the
 * activity's rotateAngle. It then launches a VideoConvertItemTask in the receiving coroutine
 * scope. All item tasks share one indexRef, and nothing is launched when mediaList is null.
 */
package app.ui.handlers;

import app.audio2.FileNameUtil;
import app.ui.CollectionUtils;
import app.util.CoroutineBuilders;
import util.ToastHolder;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

public final class VideoRotateBatchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The receiver CoroutineScope, set by create so that invokeSuspend can launch child jobs in
     * it.
     */
    public Object scope;
    public final VideoRatateBatchActivity activity;

    public VideoRotateBatchTask(VideoRatateBatchActivity videoRatateBatchActivity, Continuation<? super VideoRotateBatchTask> completion) {
        super(2, (Continuation) completion);
        this.activity = videoRatateBatchActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        VideoRotateBatchTask videoRotateBatchTask = new VideoRotateBatchTask(this.activity, (Continuation) completion);
        videoRotateBatchTask.scope = obj;
        return (Continuation<Unit>) (Continuation) videoRotateBatchTask;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((VideoRotateBatchTask) (Object) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Ref.IntRef indexRef = new Ref.IntRef();
        VideoRatateBatchActivity videoRatateBatchActivity = this.activity;
        Iterable mediaList = videoRatateBatchActivity.mediaList;
        if (mediaList != null) {
            // Capacity is the list's size when the iterable reports one, else 10; the launched
            // jobs are collected here but not returned.
            ArrayList jobs = new ArrayList(CollectionsKt.collectionSizeOrDefault(mediaList, 10));
            int index = 0;
            for (Object obj2 : mediaList) {
                int nextIndex = index + 1;
                // index turns negative only after wrapping past Integer.MAX_VALUE items, and that
                // case is reported as an overflow.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                MediaInfo item = (MediaInfo) obj2;
                String path = item.getPath();
                // A null path becomes the text NULL so that getBaseName always receives a string;
                // rotate still receives the raw path.
                String text = path == null ? "NULL" : path;
                String baseName = FileNameUtil.getBaseName(text);
                // The index suffix keeps names apart when inputs share a base name: two inputs
                // with base name clip get suffixes 0 and 1.
                String fileName = baseName + "视频旋转" + index;
                String outputFile = FileNameUtil.buildOutputPath(videoRatateBatchActivity, ".mp4", fileName);
                String value = item.getPath();
                String targetVideo = ToastHolder.rotate(videoRatateBatchActivity.rotateAngle, value, outputFile);
                jobs.add(CoroutineBuilders.launchJob(coroutineScope, new VideoConvertItemTask(item, targetVideo, videoRatateBatchActivity, indexRef, null)));
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
