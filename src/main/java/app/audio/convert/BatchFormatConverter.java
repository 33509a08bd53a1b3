/*
 * Runs one batch audio format conversion as a coroutine body. For each file in the activity's
 * fileList it builds an output name, gets the per-file string from FfmpegCommands, and starts a
 * ConvertFileTask with async in the given scope. All tasks share one Ref.IntRef counter created
 * here, which every task's listener receives. targetFormat, samplingRate, bitRate and audioChannel
 * are read from the activity for each file. outputName is overwritten on every pass, so after the
 * loop it holds the last file's name.
 */
package app.audio.convert;

import app.audio2.FileNameUtil;
import app.format.bracket.FfmpegCommands;
import app.ui.CollectionUtils;
import app.util.CoroutineBuilders;

import kotlin.collections.CollectionsKt;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity;

import command.CommandListBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity$videoToFolder02$1",
        f = "AudioBatchFormatActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class BatchFormatConverter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public final AudioBatchFormatActivity this$0;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Follows the coroutine lambda pattern: create builds a fresh instance bound to the scope,
        // and invokeSuspend then runs it with Unit.
        return ((BatchFormatConverter) (Object) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        BatchFormatConverter converter = new BatchFormatConverter(this.this$0, (Continuation) completion);
        // The scope is kept in L$0 so that invokeSuspend can start the per-file tasks in it.
        converter.L$0 = value;
        return (Continuation<Unit>) (Continuation) converter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        // Created once per run, starting at 0, and shared with every task and listener.
        Ref.IntRef counter = new Ref.IntRef();
        Iterable files = this.this$0.fileList;
        // A null fileList skips the loop, and the body just returns Unit.
        if (files != null) {
            // one conversion job is started per selected file
            Collection destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
            int index = 0;
            Iterator iterator = files.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                // current is the zero-based position and index is already one ahead, so the first
                // file's suffix ends in "_1". The negative check trips only if the int count wraps
                // around.
                int current = index++;
                if (current < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }

                FileInfo item = (FileInfo) element;
                String format = CommandListBuilder.concatWith(".", this.this$0.targetFormat);
                String audioPath = item.getFilePath();
                // A file without a path uses the literal "NULL" as its base name, while the
                // conversion call still receives the raw null path.
                if (audioPath == null) {
                    audioPath = "NULL";
                }

                // The suffix is the stripExtension result, then a fixed literal, then an
                // underscore and the one-based index; the second file, for example, ends in "_2".
                String suffix = FileNameUtil.stripExtension(audioPath)
                        .concat("_音频转格式").concat("_" + index);
                this.this$0.outputName = FileNameUtil.buildOutputPath(this.this$0, format, suffix);
                String outputPath = FfmpegCommands.convertAudioWithSource(item.getFilePath(), String.valueOf(FileNameUtil.getSize(item.getFilePath())), this.this$0.outputName, this.this$0.targetFormat, this.this$0.samplingRate, this.this$0.bitRate, this.this$0.audioChannel);

                // The Deferred handles are only collected into destination. This body does not
                // wait on them, so it returns while the conversions may still be running.
                destination.add(CoroutineBuilders.async(
                        scope, new ConvertFileTask(this.this$0, item, outputPath, counter, null)));
            }
        }

        return Unit.INSTANCE;
    }

    public BatchFormatConverter(AudioBatchFormatActivity batchFormatActivity1, Continuation<? super BatchFormatConverter> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = batchFormatActivity1;
    }
}
