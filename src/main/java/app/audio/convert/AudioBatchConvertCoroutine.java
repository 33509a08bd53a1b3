/*
 * Starts a batch speed change. For each FileInfo in the activity's file list, it derives an output
 * .mp3 path, builds a tempo-change ffmpeg command at the activity's speed, and launches an
 * AudioStepBatchFileCoroutine with async. Every per-file job receives the same Ref.IntRef, so
 * callbacks for all files share one counter. invoke goes through create first, because create
 * stores the scope that invokeSuspend launches into.
 */
package app.audio.convert;

import app.ui.CollectionUtils;
import kotlin.collections.CollectionsKt;
import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.databinding.ActivityAudioBatchStepBinding;
import com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity;
import app.format.bracket.FfmpegCommands;
import app.audio2.FileNameUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import app.util.CoroutineBuilders;

import java.util.ArrayList;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity$videoToFolder02$1", f = "AudioStepBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioBatchConvertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; invokeSuspend casts it to the CoroutineScope that the per-file jobs are
    // launched in.
    public Object scope;
    public final AudioStepBatchActivity activity;

    @Override
    public final Object invoke(final Object object, final Object object2) {
        return ((AudioBatchConvertCoroutine) (Object) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // One counter object, starting at 0, shared by every per-file job started below.
        Ref.IntRef indexRef = new Ref.IntRef();
        AudioStepBatchActivity activity = this.activity;
        ((ActivityAudioBatchStepBinding) activity.getBinding()).prossStep.getProgress();
        Iterable fileList = activity.fileList;
        // A null list starts no jobs, and the method just returns Unit.
        if (fileList != null) {
            // one conversion job is started for every selected file
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fileList, 10));
            int index = 0;
            for (Object item : fileList) {
                int next = index + 1;
                // index turns negative only if the counter wraps past Integer.MAX_VALUE; the throw
                // after the helper only satisfies the compiler's flow checks.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                FileInfo info = (FileInfo) item;
                String filePath = info.getFilePath();
                // A missing path becomes the literal NULL for naming only; the command below still
                // receives the original value.
                if (filePath == null) {
                    filePath = "NULL";
                }
                // The output name is the source base name plus a suffix and the file's position in
                // the batch, with an .mp3 extension, so sources sharing a base name get distinct paths.
                String outputFile = FileNameUtil.buildOutputPath(activity, ".mp3", FileNameUtil.getBaseName(filePath).concat("音频调速").concat("_" + next));
                String command = FfmpegCommands.changeTempo(info.getFilePath(), activity.speed, outputFile);
                list.add(CoroutineBuilders.async(coroutineScope, new AudioStepBatchFileCoroutine(activity, info, command, indexRef, null)));
                index = next;
            }
        }
        return Unit.INSTANCE;
    }

    public AudioBatchConvertCoroutine(final AudioStepBatchActivity activity, final Continuation<? super AudioBatchConvertCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        AudioBatchConvertCoroutine coroutine = new AudioBatchConvertCoroutine(this.activity, (Continuation) continuation);
        coroutine.scope = o;
        return (Continuation<Unit>) (Continuation) coroutine;
    }
}
