/*
 * Coroutine body that starts one audio extraction for each video listed in
 * VideoBatchExtractAudioActivity. For each FileInfo it builds an output path and an ffmpeg command
 * from the activity's targetFormat, samplingRate, bitRate and channelMode. It then starts a
 * FileExtractTask with async in the scope given to create. All tasks share one Ref.IntRef counter,
 * which their ExtractListener objects pass on to the progress text and the finish step.
 */
package app.ui.handlers;

import app.audio2.FileNameUtil;
import app.format.bracket.FfmpegCommands;
import app.text.PathJoiner;
import app.ui.CollectionUtils;
import app.util.CoroutineBuilders;
import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity$videoToFolder02$1", f = "VideoBatchExtractAudioActivity.kt", l = {}, m = "invokeSuspend")
public final class ExtractAudioTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create, so invokeSuspend must run on the copy that create returns, as invoke
    // does.
    public Object scope;

    public final VideoBatchExtractAudioActivity activity;

    public ExtractAudioTask(VideoBatchExtractAudioActivity videoBatchExtractAudioActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = videoBatchExtractAudioActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExtractAudioTask extractAudioTask = new ExtractAudioTask(this.activity, continuation);
        extractAudioTask.scope = obj;
        return extractAudioTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExtractAudioTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // One counter object serves the whole batch; each FileExtractTask gets the same reference,
        // so a change made through one is seen by all.
        Ref.IntRef intRef = new Ref.IntRef();
        VideoBatchExtractAudioActivity videoBatchExtractAudioActivity = this.activity;
        Iterable iterable = videoBatchExtractAudioActivity.fileInfoList;
        // A null fileInfoList starts nothing, and the coroutine simply completes.
        if (iterable != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int i = 0;
            for (Object obj2 : iterable) {
                int i2 = i + 1;
                // Guards the running index against int overflow, which would need more than
                // Integer.MAX_VALUE entries.
                if (i < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                FileInfo fileInfo = (FileInfo) obj2;
                String join = PathJoiner.join(".", videoBatchExtractAudioActivity.targetFormat);
                String filePath = fileInfo.getFilePath();
                // The fallback text NULL is used only to build the output name; getSourceName
                // below still receives the real, possibly null, path, and checkNotNull throws if
                // its result is null.
                if (filePath == null) {
                    filePath = "NULL";
                }
                // The index keeps names apart within a batch: two inputs with the same base name
                // at positions 0 and 3 get names ending in 音频提取0 and 音频提取3.
                String outputPath = FileNameUtil.buildOutputPath(videoBatchExtractAudioActivity, join, new StringBuilder().append(FileNameUtil.getBaseName(filePath)).append("音频提取").append(i).toString());
                String name = fileInfo.getFilePath();
                String sourceName = FileNameUtil.getSourceName(fileInfo.getFilePath());
                Intrinsics.checkNotNull(sourceName);
                // The Deferred values collected in arrayList are not awaited here, so this
                // coroutine returns as soon as every task has been started.
                arrayList.add(CoroutineBuilders.async(coroutineScope, new FileExtractTask(videoBatchExtractAudioActivity, fileInfo, FfmpegCommands.convertAudio(name, sourceName, outputPath, videoBatchExtractAudioActivity.targetFormat, videoBatchExtractAudioActivity.samplingRate, videoBatchExtractAudioActivity.bitRate, videoBatchExtractAudioActivity.channelMode), intRef, null)));
                i = i2;
            }
        }
        return Unit.INSTANCE;
    }
}
