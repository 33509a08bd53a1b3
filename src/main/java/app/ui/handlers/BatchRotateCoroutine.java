/*
 * Starts a batch rotation for every FileInfo in the activity's fileList. For each file it builds
 * an output path and passes it, the rotate angle and the source path to ToastHolder.rotate. It
 * then starts a RotateFileCoroutine with async in the received scope, handing on the String that
 * rotate returns. All of those jobs share one finishedCount counter that later reaches the
 * progress and finish callbacks. The scope only arrives through create, so the coroutine has to be
 * started through invoke or create.
 */
package app.ui.handlers;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity;

import app.audio2.FileNameUtil;
import util.ToastHolder;
import app.ui.CollectionUtils;
import app.util.CoroutineBuilders;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

@DebugMetadata(f = "VideoRatateBatchActivity.kt", l = {}, m = "invokeSuspend", c = "com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity$videoToFolder02$1")
public final class BatchRotateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Holds the CoroutineScope passed to create, which invokeSuspend casts back; it stays null on
    // an instance built only by the constructor.
    public Object scope;
    public final VideoRatateBatchActivity activity;
    
    public BatchRotateCoroutine(final VideoRatateBatchActivity activity, final Continuation<? super BatchRotateCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.activity = activity;
    }
    
    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        // One counter per batch run, passed by reference so every file's callbacks read and share
        // the same value.
        Ref.IntRef finishedCount = new Ref.IntRef();
        VideoRatateBatchActivity activity = this.activity;
        Iterable fileList = activity.fileList;
        // A null fileList starts no jobs, and the coroutine completes at once with Unit.
        if (fileList != null) {
            ArrayList list = new ArrayList<>(CollectionUtils.collectionSize(fileList));
            int index = 0;
            for (Object item : fileList) {
                int nextIndex = index + 1;
                FileInfo info = (FileInfo) item;
                String filePath = info.getFilePath();
                if (filePath == null) {
                    filePath = "NULL";
                }
                // The output name joins the source file name, a fixed suffix and the zero-based
                // index, so the third file in the list is named with index 2.
                String outputPath = FileNameUtil.buildOutputPath(activity, ".mp4", FileNameUtil.getFileName(filePath) + "\u89c6\u9891\u65cb\u8f6c" + index);
                String inputPath = info.getFilePath();
                String mp4Path = ToastHolder.rotate(activity.rotateAngle, inputPath, outputPath);
                // The Deferred handles are only gathered into list and nothing here awaits them,
                // so invokeSuspend returns as soon as every job has been started.
                list.add(CoroutineBuilders.async(scope, new RotateFileCoroutine(activity, info, mp4Path, finishedCount, null)));
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> $completion) {
        BatchRotateCoroutine coroutine = new BatchRotateCoroutine(activity, (Continuation) $completion);
        coroutine.scope = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }
    
    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> $completion) {
        return ((BatchRotateCoroutine) (Object) create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }
}
