/*
 * Coroutine body that, for each file in the batch volume activity's fileList, builds an output
 * path and a FfmpegCommands.changeVolume command, then starts one async child per file in the
 * captured scope. Every child shares one IntRef counter, and every command uses the activity's
 * volume setting. The activity's outputName field is overwritten on each pass and read right
 * after, so each command gets the path built in that pass. create() must run before invokeSuspend,
 * because only create() sets the scope the body reads.
 */
package app.audio.convert;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;

import app.util.CoroutineBuilders;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.audio2.FileNameUtil;
import app.format.bracket.FfmpegCommands;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.CollectionUtils;

import java.util.ArrayList;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity$videoToFolder02$1", f = "AudioBatchVolumeActivity.kt", l = {}, m = "invokeSuspend")
public final class BatchVolumeAdjustCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBatchVolumeActivity activity;
    // Receiver CoroutineScope. It is set only in create(), and invokeSuspend casts it to
    // CoroutineScope.
    public Object scope;

    public BatchVolumeAdjustCoroutine(AudioBatchVolumeActivity audioBatchVolumeActivity, Continuation<? super BatchVolumeAdjustCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioBatchVolumeActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance bound to the given scope and runs its body at once, with Unit as
        // the resume value.
        return ((BatchVolumeAdjustCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // One counter for the whole batch, handed to every VolumeFileCoroutine started below.
        IntRef intRef = new IntRef();
        Iterable iterable = this.activity.fileList;
        // A null fileList launches nothing, and the body just returns Unit.
        if (iterable != null) {
            AudioBatchVolumeActivity audioBatchVolumeActivity = this.activity;
            // Collects the Deferred from each async launch. It is sized to the list's size when
            // fileList is a Collection, and to 10 otherwise.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int i = 0;
            for (Object obj2 : iterable) {
                int i2 = i + 1;
                // Stops the index from wrapping negative after Integer.MAX_VALUE items.
                if (i < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                FileInfo fileInfo = (FileInfo) obj2;
                String filePath = fileInfo.getFilePath();
                if (filePath == null) {
                    // The literal "NULL" stands in only for building the name. The command below
                    // still receives the raw path from getFilePath().
                    filePath = "NULL";
                }
                String baseName = FileNameUtil.getBaseName(filePath);
                // The loop index is appended to the name, so two inputs with the same base name
                // get different outputs. For example, base "song" at index 2 yields "song", the
                // fixed tag and "2", passed with ".mp3".
                audioBatchVolumeActivity.outputName = FileNameUtil.buildOutputPath(audioBatchVolumeActivity, ".mp3", baseName + "_音量调节" + i);
                String filePath2 = fileInfo.getFilePath();
                int i3 = audioBatchVolumeActivity.volume;
                String str3 = audioBatchVolumeActivity.outputName;
                // Throws if buildOutputPath left outputName null, before a command is built from
                // it.
                Intrinsics.checkNotNull(str3);
                String command = FfmpegCommands.changeVolume(i3, filePath2, str3);
                // Each file runs in its own async child of the captured scope. This body returns
                // Unit once all children have been started.
                arrayList.add(CoroutineBuilders.async(coroutineScope, new VolumeFileCoroutine(audioBatchVolumeActivity, fileInfo, command, intRef, null)));
                i = i2;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        BatchVolumeAdjustCoroutine coroutine = new BatchVolumeAdjustCoroutine(this.activity, (Continuation) completion);
        coroutine.scope = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }
}
