/*
 * Starts the batch audio/video separation: for each entry of the activity's fileList it derives
 * the output paths, picks a command from the keepVideo and keepAudio flags, and launches a
 * ConvertFileCoroutine with async in the scope it was started in. All launched tasks share one
 * counter, while each gets its own command holder. The output paths are written to the activity's
 * sourcePath and sourceName fields, which every iteration overwrites before reading them back into
 * the command.
 */
package app.audio.convert;

import app.audio2.FileNameUtil;
import util.ToastHolder;
import command.CommandListBuilder;
import app.ui.CollectionUtils;
import app.util.CoroutineBuilders;
import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity$videoToFolder02$1", f = "AudioVideoSeparationBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class SeparationBatchFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the CoroutineScope passed to create, used in the body to launch one task per file.
    public Object L$0;
    public final AudioVideoSeparationBatchActivity this$0;

    public SeparationBatchFileCoroutine(AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity, Continuation<? super SeparationBatchFileCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = audioVideoSeparationBatchActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SeparationBatchFileCoroutine coroutine = new SeparationBatchFileCoroutine(this.this$0, (Continuation) continuation);
        coroutine.L$0 = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SeparationBatchFileCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        // One counter for the whole batch, handed to every task and from there to the progress
        // text.
        Ref.IntRef counter = new Ref.IntRef();
        Iterable fileList = this.this$0.fileList;
        // A null list launches nothing, as does an empty one.
        if (fileList != null) {
            // Presized to the list's size when it is a collection, otherwise to 10.
            ArrayList tasks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fileList, 10));
            int index = 0;
            for (Object item : fileList) {
                int index2 = index + 1;
                // Guards the index against int overflow.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                FileInfo fileInfo = (FileInfo) item;
                String filePath = fileInfo.getFilePath();
                if (filePath == null) {
                    filePath = "NULL";
                }
                // Audio output name is the base name plus "分离音频" plus the index with ".mp3", so
                // with index 2 it ends in "分离音频2"; the index keeps names apart when two inputs
                // share a base name.
                this.this$0.sourcePath = FileNameUtil.makeOutputPath(this.this$0, ".mp3", FileNameUtil.getBaseName(filePath) + "分离音频" + index);
                String videoExtension = CommandListBuilder.join(".", this.this$0.videoFormat);
                String videoSource = fileInfo.getFilePath();
                if (videoSource == null) {
                    videoSource = "NULL";
                }
                // Video output follows the same pattern with "分离视频" and the extension built from
                // the chosen video format.
                this.this$0.sourceName = FileNameUtil.buildPath(this.this$0, videoExtension, FileNameUtil.getBaseName(videoSource) + "分离视频" + index);
                // A new holder per file, because each task reads cmd.element only when it runs and
                // the activity fields change on the next pass.
                Ref.ObjectRef cmd = new Ref.ObjectRef<>();
                cmd.element = "";
                // pick the command by which streams are kept
                if (this.this$0.keepVideo && this.this$0.keepAudio) {
                    String inputPath = fileInfo.getFilePath();
                    String videoOut = this.this$0.sourceName;
                    Intrinsics.checkNotNull(videoOut);
                    String audioOut = this.this$0.sourcePath;
                    Intrinsics.checkNotNull(audioOut);
                    cmd.element = ToastHolder.separateAudioAndVideo(inputPath, videoOut, audioOut);
                } else if (this.this$0.keepVideo && !this.this$0.keepAudio) {
                    String inputPath = fileInfo.getFilePath();
                    String videoOut = this.this$0.sourceName;
                    Intrinsics.checkNotNull(videoOut);
                    String parentPath = FileNameUtil.getExtension(fileInfo.getFilePath());
                    Intrinsics.checkNotNull(parentPath);
                    String videoFormat = this.this$0.videoFormat;
                    Intrinsics.checkNotNull(videoFormat);
                    cmd.element = ToastHolder.separateVideoWithFormat(inputPath, videoOut, parentPath, videoFormat);
                } else if (!this.this$0.keepVideo && this.this$0.keepAudio) {
                    String inputPath = fileInfo.getFilePath();
                    String audioOut = this.this$0.sourcePath;
                    Intrinsics.checkNotNull(audioOut);
                    String audioFormat = this.this$0.audioFormat;
                    Intrinsics.checkNotNull(audioFormat);
                    cmd.element = ToastHolder.separateAudioWithFormat(inputPath, audioOut, audioFormat);
                }
                // This body does not await the tasks; it returns once all are launched.
                tasks.add(CoroutineBuilders.async(scope, new ConvertFileCoroutine(this.this$0, fileInfo, cmd, counter, null)));
                index = index2;
            }
        }
        return Unit.INSTANCE;
    }
}
