/*
 * Starts a batch audio compression. For each item in the activity's media list, it derives an
 * output path and an FFmpeg compress command, then starts a BatchZipFileCoroutine with async in
 * the scope this instance received through create. All files share one bitrate, read from the step
 * slider, and one counter IntRef. The body returns without waiting for the started jobs.
 */
package app.audio.convert;

import app.audio2.FileNameUtil;
import app.format.bracket.FfmpegCommands;
import app.ui.CollectionUtils;
import app.util.CoroutineBuilders;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ActivityAudioBatchZipBinding;
import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;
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
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

// ==================== AudioBatchZipActivity ====================

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity$videoToFolder$1", f = "AudioBatchZipActivity.kt", l = {}, m = "invokeSuspend")
public final class BatchZipVideoToFolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the CoroutineScope handed to create. invokeSuspend casts it back to start the per-file
    // jobs in it.
    public Object scope;
    public final AudioBatchZipActivity activity;

    @Override
    public final Object invoke(Object first, Object second) {
        return ((BatchZipVideoToFolderCoroutine) (Object) this.create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // One counter for the whole batch, starting at 0. It is passed to every file job and shown
        // plus one in the progress text.
        Ref.IntRef count = new Ref.IntRef();
        AudioBatchZipActivity that = this.activity;
        // The slider position is read once before the loop, so every file is compressed at the
        // same bitrate. For example, a progress of 128 becomes the bitrate 128k.
        final int progress = ((ActivityAudioBatchZipBinding) that.getBinding()).prossStep.getProgress();
        Iterable mediaList = that.mediaList;
        // A null media list starts nothing, and the coroutine just returns Unit.
        if (mediaList != null) {
            // Sized to the list's size, or to 10 when the iterable is not a Collection, to hold
            // one Deferred per file.
            ArrayList<Object> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mediaList, 10));
            int index = 0;

            // 为每个文件生成压缩命令并异步执行
            for (Object item : mediaList) {
                int nextIndex = index + 1;
                // Guards against the int index wrapping negative after more than Integer.MAX_VALUE
                // items.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                }

                MediaInfo info = (MediaInfo) item;
                // For example, a selected format of mp3 gives the output extension .mp3.
                final String extension = "." + that.selectedFormat;
                String name = info.getPath();
                // Falls back to NULL so that a base name can still be built here.
                if (name == null) {
                    name = "NULL";
                }

                // sourcePath is overwritten for each file, so after the loop it holds the last
                // file's output path. The name is the input base name plus "音频压缩" and the file's
                // position in the batch, so sources sharing a base name get distinct paths.
                that.sourcePath = FileNameUtil.buildOutputPath(that, extension, FileNameUtil.getBaseName(name).concat("音频压缩").concat("_" + nextIndex));
                final String path = info.getPath();
                final String outputPath = that.sourcePath;
                Intrinsics.checkNotNull(outputPath);
                final String bitRate = progress + "k";
                String inputPath = info.getPath();
                // Throws NullPointerException when the item has no path, which stops the loop
                // before any later files are started.
                Intrinsics.checkNotNull(inputPath);
                String inputExtension = FileNameUtil.getExtension(inputPath);
                Intrinsics.checkNotNull(inputExtension);
                final String command = FfmpegCommands.compressAudio(path, outputPath, bitRate, inputExtension, that.selectedFormat);
                // Each job gets its own command but the same activity and counter. The Deferreds
                // collected in list are not awaited here.
                list.add(CoroutineBuilders.async$default(coroutineScope, new BatchZipFileCoroutine(info, command, that, count, null)));
                index = nextIndex;
            }
        }

        return Unit.INSTANCE;
    }

    public BatchZipVideoToFolderCoroutine(AudioBatchZipActivity activity, Continuation<? super BatchZipVideoToFolderCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope value is stored on this new instance, which is why invoke has to go through
        // create instead of calling invokeSuspend directly.
        BatchZipVideoToFolderCoroutine coroutine = new BatchZipVideoToFolderCoroutine(this.activity, (Continuation) completion);
        coroutine.scope = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }
}
