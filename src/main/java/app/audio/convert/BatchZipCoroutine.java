/*
 * Starts one compression job for each file chosen on the batch screen, all in the coroutine scope
 * it is given. For each file it builds an output path, then gets a command from
 * FfmpegCommands.compressAudio using the source path, that output path, a value taken from the
 * screen's progress bar and the source suffix. A FileZipCoroutine for that command is then started
 * with async. Every job shares one IntRef counter created here, which the per-file coroutines pass
 * on to their callbacks. The method does not wait for the jobs and returns as soon as all of them
 * have started.
 */
package app.audio.convert;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.databinding.ActivityAudioBatchZipBinding;
import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;

import app.format.bracket.FfmpegCommands;
import app.audio2.FileNameUtil;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.text.PathJoiner;
import app.ui.CollectionUtils;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity$videoToFolder02$1", f = "AudioBatchZipActivity.kt", l = {}, m = "invokeSuspend")
/* compiled from: AudioBatchZipActivity.kt */
public final class BatchZipCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The CoroutineScope handed to create. invokeSuspend starts every per-file job in this scope.
    public Object scope;
    public final AudioBatchZipActivity this$0;

    public BatchZipCoroutine(AudioBatchZipActivity audioBatchZipActivity, Continuation<? super BatchZipCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = audioBatchZipActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BatchZipCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create builds a fresh instance bound to the same activity and stores the scope argument
        // on it, because invokeSuspend reads the scope from that field.
        BatchZipCoroutine audioBatchZipActivity$videoToFolder02$1 = new BatchZipCoroutine(this.this$0, (Continuation) continuation);
        audioBatchZipActivity$videoToFolder02$1.scope = obj;
        return (Continuation<Unit>) (Continuation) audioBatchZipActivity$videoToFolder02$1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // A single counter object passed by reference to every per-file job, so all jobs in the
        // batch see the same value.
        Ref.IntRef ref$IntRef = new Ref.IntRef();
        AudioBatchZipActivity audioBatchZipActivity = this.this$0;
        // Read once before the loop, so every file's command gets the same value. A progress of 64
        // is passed as "64k".
        int progress = ((ActivityAudioBatchZipBinding) audioBatchZipActivity.getBinding()).prossStep.getProgress();
        int i = 0;
        Iterable list = audioBatchZipActivity.fileList;
        // A null file list starts no jobs, and the method just returns Unit.
        if (list != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // i5 is the one-based position of the file. The third file, with i at 2, gets "_3"
                // in its output name.
                int i5 = i + 1;
                // i only goes negative after wrapping past Integer.MAX_VALUE items, which is the
                // case this guard stops.
                if (i < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                FileInfo fileInfo = (FileInfo) next;
                // Output name is the source's base name plus a fixed suffix and the file's position
                // in the batch, in the chosen format; a null path yields the base name of "NULL",
                // yet the check a few lines down then
                // throws for that same null path.
                audioBatchZipActivity.sourcePath = FileNameUtil.getOutputPath(audioBatchZipActivity, PathJoiner.join(".", audioBatchZipActivity.selectedFormat), FileNameUtil.getBaseName(fileInfo.getFilePath() != null ? fileInfo.getFilePath() : "NULL").concat("音频压缩").concat("_" + i5));
                String filePath = fileInfo.getFilePath();
                Intrinsics.checkNotNull(filePath);
                // sourcePath is an activity field that is overwritten for each file, so after the
                // loop it holds the last file's output path. Each command takes its own reference
                // through str.
                String str = audioBatchZipActivity.sourcePath;
                Intrinsics.checkNotNull(str);
                String str2 = progress + "k";
                String suffix = FileNameUtil.getSuffix(fileInfo.getFilePath());
                Intrinsics.checkNotNull(suffix);
                // Each job starts right away in the given scope with the default start mode. The
                // loop does not wait for one file's job before starting the next.
                arrayList.add(BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileZipCoroutine(audioBatchZipActivity, fileInfo, FfmpegCommands.compressAudio(filePath, str, str2, suffix, audioBatchZipActivity.selectedFormat), ref$IntRef, null)));
                i = i5;
            }
        }
        return Unit.INSTANCE;
    }
}
