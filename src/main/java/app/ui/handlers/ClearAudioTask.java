/*
 * Starts one async conversion for each entry in the batch activity's fileList, all inside the
 * coroutine scope this lambda receives. create copies the activity and stores that scope in L$0,
 * invoke pairs create with invokeSuspend, and invokeSuspend reads the scope back. For each file it
 * builds an output .mp4 path and a command from ToastHolder.buildCommand, then passes both, with
 * one shared IntRef, to a ConvertFileCoroutine started through CoroutineBuilders.async. No step
 * suspends, so the method returns Unit as soon as each child is launched and does not wait for any
 * of them.
 */
package app.ui.handlers;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity;

import kotlinx.coroutines.CoroutineScope;
import app.audio2.FileNameUtil;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import util.ToastHolder;
import app.ui.CollectionUtils;
import app.util.CoroutineBuilders;

import java.util.ArrayList;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity$videoToFolder02$1", f = "VideoClearAudioBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ClearAudioTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final VideoClearAudioBatchActivity this$0;

    public ClearAudioTask(VideoClearAudioBatchActivity videoClearAudioBatchActivity, Continuation<? super ClearAudioTask> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = videoClearAudioBatchActivity;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> continuation) {
        ClearAudioTask clearAudioTask = new ClearAudioTask(this.this$0, (Continuation) continuation);
        clearAudioTask.L$0 = p1;
        return (Continuation<Unit>) (Continuation) clearAudioTask;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        return ((ClearAudioTask) (Object) create((CoroutineScope) p1, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p1);
        CoroutineScope $this$coroutineScope = (CoroutineScope) this.L$0;
        // One counter is shared by every ConvertFileCoroutine and its callbacks. It starts at 0,
        // and the progress text shows element + 1.
        IntRef intRef = new IntRef();
        VideoClearAudioBatchActivity videoClearAudioBatchActivity = this.this$0;
        Iterable iterable = videoClearAudioBatchActivity.fileList;
        // A null fileList launches nothing, and the task returns Unit at once.
        if (iterable != null) {
            ArrayList destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int index$iv = 0;
            for (Object item$iv : iterable) {
                int index2 = index$iv + 1;
                // The index turns negative only if it wraps past Integer.MAX_VALUE. The throw null
                // keeps the branch from falling through even if the helper returns.
                if (index$iv < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                FileInfo fileInfo = (FileInfo) item$iv;
                String filePath = fileInfo.getFilePath();
                // "NULL" stands in only when naming the output. buildCommand below still receives
                // the raw getFilePath() value.
                if (filePath == null) {
                    filePath = "NULL";
                }
                // The name is the base name, then a fixed suffix, then the zero-based index. The
                // third file (index 2) ends in 2, so inputs with the same base name still get
                // distinct outputs.
                String strS = FileNameUtil.createOutputPath(videoClearAudioBatchActivity, ".mp4", FileNameUtil.getBaseName(filePath) + "视频消音" + index$iv);
                destination$iv$iv.add(CoroutineBuilders.async($this$coroutineScope, new ConvertFileCoroutine(videoClearAudioBatchActivity, fileInfo, ToastHolder.buildCommand(fileInfo.getFilePath(), strS), intRef, null)));
                index$iv = index2;
            }
        }
        return Unit.INSTANCE;
    }
}
