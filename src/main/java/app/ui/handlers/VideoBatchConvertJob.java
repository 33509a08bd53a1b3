/*
 * Coroutine body that starts a format conversion for every file in
 * VideoBatchFormatActivity.fileList. For each file it derives an output path and an ffmpeg command
 * from the activity's targetFormat, resolution, frameRate and bitRate, then starts a
 * FileConvertTask with async in the scope received through create. All tasks of one run share a
 * single new IntRef counter that starts at 0 and is read by later progress and finish callbacks. A
 * null fileList starts nothing.
 */
package app.ui.handlers;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity;

import command.CommandListBuilder;
import app.format.bracket.FfmpegCommands;
import app.audio2.FileNameUtil;
import app.ui.CollectionUtils;
import app.ui.CommonUtils;

import java.io.File;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity$videoToFolder02$1", f = "VideoBatchFormatActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoBatchConvertJob extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holds the receiver passed to create; invokeSuspend casts it to the CoroutineScope the
    // per-file tasks start in, so the body must run on an instance made by create.
    public Object scope;
    public final VideoBatchFormatActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Goes through create so that the new instance has its scope set before invokeSuspend
        // reads it.
        return ((VideoBatchConvertJob) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        VideoBatchConvertJob _duplicate = new VideoBatchConvertJob(this.activity, (Continuation) continuation);
        _duplicate.scope = obj;
        return (Continuation<Unit>) (Continuation) _duplicate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Ref.IntRef intRef = new Ref.IntRef();
        VideoBatchFormatActivity videoBatchFormatActivity = this.activity;
        Iterable<FileInfo> videoSelectedLists = videoBatchFormatActivity.fileList;
        if (videoSelectedLists != null) {
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videoSelectedLists, 10));
            int index = 0;
            for (FileInfo fileInfo : videoSelectedLists) {
                int nextIndex = index + 1;
                // The index turns negative only after wrapping past Integer.MAX_VALUE elements;
                // the throw null after throwIndexOverflow keeps that branch from falling through.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                boolean isAmv = Intrinsics.areEqual(videoBatchFormatActivity.targetFormat, "amv");
                String sourcePath = "NULL";
                String outputPath;
                // amv and avi share one path scheme and one command, and every other format goes
                // through buildOutputPath with a dot plus the format as extension.
                if (!isAmv && !Intrinsics.areEqual(videoBatchFormatActivity.targetFormat, "avi")) {
                    String extension = CommandListBuilder.concat(".", videoBatchFormatActivity.targetFormat);
                    String filePath = fileInfo.getFilePath();
                    if (filePath != null) {
                        sourcePath = filePath;
                    }
                    // A null file path is replaced by NULL before the base name is taken, and the
                    // index suffix keeps outputs apart when two inputs share a base name.
                    outputPath = FileNameUtil.buildOutputPath(videoBatchFormatActivity, extension, FileNameUtil.getBaseName(sourcePath) + "视频转格式" + index);
                } else {
                    File externalFilesDir = videoBatchFormatActivity.getExternalFilesDir("video");
                    Intrinsics.checkNotNull(externalFilesDir);
                    String absolutePath = externalFilesDir.getAbsolutePath();
                    String filePath = fileInfo.getFilePath();
                    if (filePath != null) {
                        sourcePath = filePath;
                    }
                    // The base name lies between the last slash and the last dot only when both
                    // exist; a path like /sdcard/clip, or the NULL fallback, gives an empty base
                    // name, leaving just the suffix and index.
                    int slashIndex = sourcePath.lastIndexOf("/");
                    int dotIndex = sourcePath.lastIndexOf(".");
                    String baseName;
                    if (slashIndex != -1 && dotIndex != -1) {
                        baseName = CommonUtils.substringBetween(slashIndex, 1, sourcePath, dotIndex, "substring(...)");
                    } else {
                        baseName = "";
                    }
                    String targetFormat = videoBatchFormatActivity.targetFormat;
                    outputPath = CommonUtils.appendAndToString(new StringBuilder().append(absolutePath).append("/").append(baseName)
                            .append("视频转格式").append(index), ".", targetFormat);
                }
                String command;
                if (!Intrinsics.areEqual(videoBatchFormatActivity.targetFormat, "amv") && !Intrinsics.areEqual(videoBatchFormatActivity.targetFormat, "avi")) {
                    String extension = FileNameUtil.getExtension(fileInfo.getFilePath());
                    String filePath = fileInfo.getFilePath();
                    String targetFormat = videoBatchFormatActivity.targetFormat;
                    // Every '*' in resolution becomes ':', so 1280*720 becomes 1280:720.
                    String resolution = StringsKt.replace(videoBatchFormatActivity.resolution, "*", ":", false);
                    int frameRate = videoBatchFormatActivity.frameRate;
                    String bitRate = videoBatchFormatActivity.bitRate;
                    // A null bitRate or source extension throws here, before any task for this
                    // file starts.
                    Intrinsics.checkNotNull(bitRate);
                    Intrinsics.checkNotNull(extension);
                    command = FfmpegCommands.transcodeVideo(filePath, targetFormat, outputPath, resolution, frameRate, bitRate, extension);
                } else {
                    command = FfmpegCommands.convertVideoToAvi(fileInfo.getFilePath(), outputPath);
                }
                // Each Deferred goes into a local list that nothing here awaits, so this job
                // returns once all tasks are launched, not when they finish.
                arrayList.add(BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileConvertTask(videoBatchFormatActivity, fileInfo, command, intRef, null)));
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }

    public VideoBatchConvertJob(VideoBatchFormatActivity videoBatchFormatActivity, Continuation<? super VideoBatchConvertJob> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoBatchFormatActivity;
    }
}
