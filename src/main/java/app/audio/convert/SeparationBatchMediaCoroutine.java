/*
 * Coroutine body that starts batch audio and video separation for every media item on the batch
 * activity. For each item it derives output file names and stores them in the activity's
 * sourcePath and sourceName fields. It then picks an FFmpeg command from the keepVideo and
 * keepAudio flags and starts a FileSeparationCoroutine with async in the receiving scope. One
 * IntRef counter is created per run and shared by all item coroutines and their callbacks. The
 * items run concurrently, and this body returns without awaiting them.
 */
package app.audio.convert;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;

import java.util.ArrayList;

import util.ToastHolder;
import app.util.CoroutineBuilders;
import app.audio2.FileNameUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import app.text.PathJoiner;
import kotlin.collections.CollectionsKt;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity$videoToFolder$1", f = "AudioVideoSeparationBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class SeparationBatchMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The CoroutineScope given to create; it becomes the parent of each async item task.
    public Object scope;
    public final AudioVideoSeparationBatchActivity activity;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SeparationBatchMediaCoroutine videoToFolderCoroutine = new SeparationBatchMediaCoroutine(this.activity, (Continuation) continuation);
        // The receiver scope is stored here so invokeSuspend can start child tasks in it.
        videoToFolderCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) videoToFolderCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SeparationBatchMediaCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // One counter per batch, starting at 0, which every item shares by reference.
        Ref.IntRef counter = new Ref.IntRef();
        AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity = this.activity;
        Iterable iterable = audioVideoSeparationBatchActivity.mediaList;
        // When mediaList is null, no task is started and the body just returns.
        if (iterable != null) {
            // The initial capacity is the list size, or 10 when the size cannot be known from the
            // Iterable.
            ArrayList tasks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int index = 0;
            for (Object item : iterable) {
                int nextIndex = index + 1;
                MediaInfo mediaInfo = (MediaInfo) item;
                String path = mediaInfo.getPath();
                // Fallback name used when the item's path is null, so the name helpers always
                // receive a string.
                String videoSource = "NULL";
                if (path == null) {
                    path = "NULL";
                }
                // The audio name is the source file name, a fixed suffix and the item index, with
                // .mp3; the index keeps names apart when two items share a file name, so items 0
                // and 1 both named clip get suffix 0 and suffix 1.
                audioVideoSeparationBatchActivity.sourcePath = FileNameUtil.createAudioPath(audioVideoSeparationBatchActivity, ".mp3", FileNameUtil.getFileName(path) + "分离音频" + index);
                // The video extension is a dot joined to the chosen videoFormat.
                String videoExtension = PathJoiner.join(".", audioVideoSeparationBatchActivity.videoFormat);
                String path2 = mediaInfo.getPath();
                if (path2 != null) {
                    videoSource = path2;
                }
                // These paths are activity fields, so each iteration overwrites the previous
                // item's values; the command built below is the only per-item copy of them.
                audioVideoSeparationBatchActivity.sourceName = FileNameUtil.createVideoPath(audioVideoSeparationBatchActivity, videoExtension, FileNameUtil.getFileName(videoSource) + "分离视频" + index);
                Ref.ObjectRef<String> outputRef = new Ref.ObjectRef<>();
                // Stays empty when neither keepVideo nor keepAudio is set, and the empty command
                // is still run.
                outputRef.element = "";
                boolean keepVideo = audioVideoSeparationBatchActivity.keepVideo;
                // Both outputs kept: one command that writes the video to sourceName and the audio
                // to sourcePath.
                if (keepVideo && audioVideoSeparationBatchActivity.keepAudio) {
                    String path3 = mediaInfo.getPath();
                    String sourceName = audioVideoSeparationBatchActivity.sourceName;
                    Intrinsics.checkNotNull(sourceName);
                    String sourcePath = audioVideoSeparationBatchActivity.sourcePath;
                    Intrinsics.checkNotNull(sourcePath);
                    outputRef.element = ToastHolder.buildSeparateCommand(path3, sourceName, sourcePath);
                } else if (keepVideo && !audioVideoSeparationBatchActivity.keepAudio) {
                    String path3 = mediaInfo.getPath();
                    String sourceName = audioVideoSeparationBatchActivity.sourceName;
                    Intrinsics.checkNotNull(sourceName);
                    String extension = FileNameUtil.getExtension(mediaInfo.getPath());
                    Intrinsics.checkNotNull(extension);
                    String videoFormat = audioVideoSeparationBatchActivity.videoFormat;
                    Intrinsics.checkNotNull(videoFormat);
                    outputRef.element = ToastHolder.buildVideoCommand(path3, sourceName, extension, videoFormat);
                } else if (!keepVideo && audioVideoSeparationBatchActivity.keepAudio) {
                    String path3 = mediaInfo.getPath();
                    String sourcePath = audioVideoSeparationBatchActivity.sourcePath;
                    Intrinsics.checkNotNull(sourcePath);
                    String audioFormat = audioVideoSeparationBatchActivity.audioFormat;
                    Intrinsics.checkNotNull(audioFormat);
                    outputRef.element = ToastHolder.buildAudioCommand(path3, sourcePath, audioFormat);
                }
                // Each item gets its own outputRef but shares the counter; the resulting Deferred
                // is added to tasks.
                tasks.add(CoroutineBuilders.async(coroutineScope, new FileSeparationCoroutine(mediaInfo, outputRef, audioVideoSeparationBatchActivity, counter, null)));
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }

    public SeparationBatchMediaCoroutine(AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity, Continuation<? super SeparationBatchMediaCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioVideoSeparationBatchActivity;
    }
}
