/*
 * Runs a batch audio format conversion. For each MediaInfo in the activity's mediaList it builds
 * an output path and a conversion command, then starts one async child coroutine per item in the
 * caller's scope, and each child passes its command to FfmpegRunner.run. Every item's
 * ItemConvertListener relays the runner's callbacks to the activity. Progress becomes a loading
 * message on the main dispatcher, an error launches BatchFormatErrorCoroutine, and a finish builds
 * a FolderPickerDialog with a ConvertDoneTask. One Ref.IntRef per batch is shared by every item
 * task, listener, progress message and ConvertDoneTask. FinishDialogTask shows a success dialog,
 * and both of its buttons close the activity.
 */
package app.audio.convert;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity;

import java.util.ArrayList;

import app.convert.done.ConvertDoneTask;
import app.text.PathJoiner;
import app.common.LiveEventBus;
import app.dialog.ConfirmDialog;
import app.format.bracket.FfmpegCommands;
import app.format.bracket.FfmpegRunner;
import app.audio2.FileNameUtil;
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
import kotlinx.coroutines.internal.MainDispatcherLoader;
import media2.FolderPickerDialog;
import command.CommandListBuilder;
import app.ui.CommonUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity$videoToFolder$1", f = "AudioBatchFormatActivity.kt", l = {}, m = "invokeSuspend")
public final class BatchConvertTask extends SuspendLambda implements Function2<Object, Object, Object> {

    // coroutine scope handed over through create()
    public Object scope;
    // Supplies mediaList, targetFormat, samplingRate, bitRate, audioChannel and the outputName
    // field that is read for every item.
    public final AudioBatchFormatActivity activity;

    public BatchConvertTask(AudioBatchFormatActivity audioBatchFormatActivity, Continuation<? super BatchConvertTask> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioBatchFormatActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        BatchConvertTask batchConvertTask = new BatchConvertTask(this.activity, (Continuation) continuation);
        // Kept so that invokeSuspend can use it as the parent scope for the per-item async calls.
        batchConvertTask.scope = obj;
        return (Continuation<Unit>) (Continuation) batchConvertTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance that holds the scope, then runs its body at once with Unit as
        // the resume value.
        return ((BatchConvertTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The async children started below belong to this scope. Under structured concurrency,
        // this coroutine's job completes only after every item coroutine has completed.
        final CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // One counter for the whole batch, starting at 0. The same reference goes to every
        // ItemTask, and from there to every listener, ProgressTask and ConvertDoneTask, so a
        // change made by any of them is seen by all.
        final Ref.IntRef intRef = new Ref.IntRef();
        Iterable iterable = this.activity.mediaList;
        // A null mediaList starts no work, and the coroutine returns Unit immediately.
        if (iterable != null) {
            final AudioBatchFormatActivity audioBatchFormatActivity = this.activity;
            // The capacity is the list's size when mediaList is a Collection and 10 otherwise. The
            // list collects one Deferred per item.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int index = 0;
            for (Object item : iterable) {
                // nextIndex is the one-based position used in the output name. For example, the
                // third source gets its base name plus "_音频转格式" and then "_3".
                int nextIndex = index + 1;
                // index becomes negative only if it wrapped past Int.MAX_VALUE, and
                // throwIndexOverflow reports that case with an ArithmeticException.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                final MediaInfo mediaInfo = (MediaInfo) item;
                // Built from "." and targetFormat, then passed to buildOutputPath as the extension
                // argument.
                String extension = CommandListBuilder.join(".", audioBatchFormatActivity.targetFormat);
                String mediaPath = mediaInfo.getPath();
                // A null path feeds the base name here only as "NULL". The checkNotNull below
                // throws NullPointerException for the same item before any command is built.
                if (mediaPath == null) {
                    mediaPath = "NULL";
                }
                // outputName is a single field on the activity and is overwritten per item; each
                // command captures the value at build time, so later items do not alter earlier
                // commands. The file's position in the batch keeps sources sharing a base name apart.
                audioBatchFormatActivity.outputName = FileNameUtil.buildOutputPath(audioBatchFormatActivity, extension, FileNameUtil.baseName(mediaPath).concat("_音频转格式").concat("_" + nextIndex));
                String path = mediaInfo.getPath();
                Intrinsics.checkNotNull(path);
                // The probed duration is passed as text. outputName is read just after being set
                // for this item, so the command names this item's output. The format, sampling
                // rate, bit rate and channel settings are the same for every item.
                final String command = FfmpegCommands.convertAudioWithSource(path, String.valueOf(FileNameUtil.probeDuration(mediaInfo.getPath())), audioBatchFormatActivity.outputName, audioBatchFormatActivity.targetFormat, audioBatchFormatActivity.samplingRate, audioBatchFormatActivity.bitRate, audioBatchFormatActivity.audioChannel);
                // CoroutineStart.DEFAULT schedules each item immediately, so conversions run
                // concurrently in the batch scope rather than one after another.
                arrayList.add(BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemTask(mediaInfo, command, audioBatchFormatActivity, intRef, null)));
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }

    @DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity$videoToFolder$1$1$1", f = "AudioBatchFormatActivity.kt", l = {}, m = "invokeSuspend")
    public static final class ItemTask extends SuspendLambda implements Function2<Object, Object, Object> {

        public final String command;

        public final MediaInfo info;

        public final AudioBatchFormatActivity activity;
        // The batch-wide counter, handed on unchanged to this item's listener.
        public final Ref.IntRef index;

        public ItemTask(MediaInfo mediaInfo, String str, AudioBatchFormatActivity audioBatchFormatActivity, Ref.IntRef intRef, Continuation<? super ItemTask> continuation) {
            super(2, (Continuation) continuation);
            this.info = mediaInfo;
            this.command = str;
            this.activity = audioBatchFormatActivity;
            this.index = intRef;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Copies every captured value into a fresh instance for each start.
            return (Continuation<Unit>) (Continuation) new ItemTask(this.info, this.command, this.activity, this.index, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((ItemTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // The runner receives an empty first argument, the item's own duration and the
            // prebuilt command. This item's callbacks arrive on a new ItemConvertListener that
            // shares the batch counter.
            FfmpegRunner.run("", this.info.getDuration(), this.command, new ItemConvertListener(this.activity, this.index));
            return Unit.INSTANCE;
        }

        public static final class ItemConvertListener implements FfmpegRunner.ConvertListener {

            public final AudioBatchFormatActivity activity;
            public final Ref.IntRef index;

            public ItemConvertListener(AudioBatchFormatActivity audioBatchFormatActivity, Ref.IntRef intRef) {
                this.activity = audioBatchFormatActivity;
                this.index = intRef;
            }

            @Override
            public void onProgress(int i) {
                // Each report launches its own short coroutine on the main dispatcher, so
                // showLoading is reached only there. A burst of reports produces one launch per
                // report.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ProgressTask(this.activity, this.index, i, null));
            }

            @Override
            public void onError() {
                // An error from any item launches BatchFormatErrorCoroutine on the main
                // dispatcher.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new BatchFormatErrorCoroutine(this.activity, null));
            }

            @Override
            public void onFinish() {
                // Runs on the thread that delivers onFinish. The dialog receives a fixed storage
                // folder path and a ConvertDoneTask built from 3, the shared counter and the
                // activity.
                new FolderPickerDialog(this.activity, "/storage/emulated/0/DCIM/Conver", new ConvertDoneTask(3, this.index, this.activity));
            }

            @DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity$videoToFolder$1$1$1$1$onProgress$1", f = "AudioBatchFormatActivity.kt", l = {}, m = "invokeSuspend")
            public static final class ProgressTask extends SuspendLambda implements Function2<Object, Object, Object> {

                public final AudioBatchFormatActivity activity;

                public final Ref.IntRef index;

                // Captured per report, so each launch shows the value from its own callback rather
                // than the latest one.
                public final int progress;

                public ProgressTask(AudioBatchFormatActivity audioBatchFormatActivity, Ref.IntRef intRef, int i10, Continuation<? super ProgressTask> continuation) {
                    super(2, (Continuation) continuation);
                    this.activity = audioBatchFormatActivity;
                    this.index = intRef;
                    this.progress = i10;
                }

                @Override
                public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new ProgressTask(this.activity, this.index, this.progress, (Continuation) continuation);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ((ProgressTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // The message is built from a fixed prefix, the one-based index.element + 1, a
                    // closing part, the progress value and "%". With element 0 and progress 42,
                    // the numbers shown are 1 and 42.
                    String message = CommonUtils.appendIntAndString(PathJoiner.buildMessage("正在操作中(", this.index.element + 1, ")..."), this.progress, "%");
                    this.activity.showLoading(message);
                    return Unit.INSTANCE;
                }
            }

            @DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity$videoToFolder$1$1$1$1$onFinish$1$1", f = "AudioBatchFormatActivity.kt", l = {}, m = "invokeSuspend")
            public static final class FinishDialogTask extends SuspendLambda implements Function2<Object, Object, Object> {

                public final AudioBatchFormatActivity activity;

                public FinishDialogTask(AudioBatchFormatActivity audioBatchFormatActivity, Continuation<? super FinishDialogTask> continuation) {
                    super(2, (Continuation) continuation);
                    this.activity = audioBatchFormatActivity;
                }

                @Override
                public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new FinishDialogTask(this.activity, (Continuation) continuation);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ((FinishDialogTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // The title, hint text and button label are fixed strings.
                    // FinishDialogListener decides what each choice does.
                    new ConfirmDialog(this.activity, new FinishDialogListener(this.activity)).showConfirm("文件处理成功", "处理好的文件可在“作品”列表中查看", "查看");
                    return Unit.INSTANCE;
                }

                public static final class FinishDialogListener implements ConfirmDialog.ConfirmDialogListener {

                    public final AudioBatchFormatActivity activity;

                    public FinishDialogListener(AudioBatchFormatActivity audioBatchFormatActivity) {
                        this.activity = audioBatchFormatActivity;
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling only closes the batch screen and posts nothing.
                        this.activity.finish();
                    }

                    @Override
                    public void onConfirm() {
                        // Posts on the "LOOK_AUDIO" key before finishing, so any observer of that
                        // key is notified while this activity is still closing.
                        LiveEventBus.get("LOOK_AUDIO").postValue("LOOK_AUDIO");
                        this.activity.finish();
                    }
                }
            }
        }
    }
}
