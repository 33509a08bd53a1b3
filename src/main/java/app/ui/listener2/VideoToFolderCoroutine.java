/*
 * Runs the batch image conversion for ImgBatchActivity. When selectedPosition is 3, it first
 * computes a single scale factor from previewBitmap and the target resolution. It then writes a
 * plain background PNG of the target size and stores that file's path in pendingName. For each
 * entry of mediaList, it derives an output path into outputDir and builds an FFmpeg command:
 * overlayImageOnBlur with that background in mode 3, buildImageScale otherwise. Each item then
 * starts a ConvertSingleFileCoroutine with async in the received scope, and all items share one
 * IntRef counter.
 */
package app.ui.listener2;

import android.graphics.Bitmap;

import app.audio2.FileNameResolver;
import app.audio2.FileNameUtil;
import kotlin.collections.CollectionsKt;
import app.format.bracket.FfmpegCommands;
import command.CommandListBuilder;
import text.StringCheck;
import text.StringExt;
import app.ui.CollectionUtils;
import app.util.CoroutineBuilders;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.image.ImgBatchActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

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

/**
 * 图片转码
 */
@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.ImgBatchActivity$videoToFolder$1", f = "ImgBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoToFolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holds the receiver passed to create; invokeSuspend casts it to CoroutineScope so it can
    // start the per-item jobs in it.
    public Object scope;
    public final ImgBatchActivity activity;

    public VideoToFolderCoroutine(ImgBatchActivity imgBatchActivity, Continuation<? super VideoToFolderCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = imgBatchActivity;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((VideoToFolderCoroutine) (Object) create(
                (CoroutineScope) receiver,
                (Continuation) completion
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        VideoToFolderCoroutine videoToFolderCoroutine = new VideoToFolderCoroutine(
                this.activity,
                (Continuation) completion
        );
        // Without this step, invokeSuspend would have no scope to start the child jobs in.
        videoToFolderCoroutine.scope = value;
        return (Continuation<Unit>) (Continuation) videoToFolderCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;

        // Stays 0.0 outside mode 3; the value is only formatted into the mode-3 overlay command.
        double scale = 0.0d;
        if (this.activity.selectedPosition == 3) {
            // 计算原图放入目标尺寸背景时的缩放比例
            List strings = StringExt.split(this.activity.resolution, new String[]{"*"}, 2, 2);
            Bitmap heightSource = this.activity.previewBitmap;
            Integer boxedHeight = heightSource != null ? new Integer(heightSource.getHeight()) : null;
            // In mode 3 previewBitmap must be set; if it is null, this check throws before any
            // file is written.
            Intrinsics.checkNotNull(boxedHeight);
            double height = boxedHeight.intValue();
            Bitmap widthSource = this.activity.previewBitmap;
            Integer boxedWidth = widthSource != null ? new Integer(widthSource.getWidth()) : null;
            Intrinsics.checkNotNull(boxedWidth);
            double width = boxedWidth.intValue();
            double targetWidth = (double) Double.parseDouble((String) strings.get(0));
            double targetHeight = (double) Double.parseDouble((String) strings.get(1));
            // An image that fits in both directions keeps scale 1.0, so it is never enlarged.
            if (height <= targetHeight && width <= targetWidth) {
                scale = 1.0d;
            }
            // When both sides are too large, the smaller ratio wins. Example: a 4000x3000 image
            // against 1080x1920 gives 3.70 >= 1.5625, so scale = 1080/4000 = 0.27; then
            // heightScale 0.64 is not smaller, so 0.27 stays.
            if (height > targetHeight && width > targetWidth) {
                if (width / targetWidth >= height / targetHeight) {
                    scale = targetWidth / width;
                }
                double heightScale = targetHeight / height;
                if (heightScale < targetWidth / width) {
                    scale = heightScale;
                }
            }
            // Only the height is too large. Example: an 800x2400 image against 1080x1920 gives
            // 1920/2400 = 0.8.
            if (height > targetHeight && width <= targetWidth) {
                scale = targetHeight / height;
            }
            // Only the width is too large, so the width ratio alone sets the scale.
            if (height <= targetHeight && width > targetWidth) {
                scale = targetWidth / width;
            }
            // The target sizes are truncated to int for the bitmap; this is the canvas the image
            // is placed on.
            Bitmap background = Bitmap.createBitmap((int) targetWidth, (int) targetHeight, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(
                    background,
                    "createBitmap(width, heig… Bitmap.Config.ARGB_8888)"
            );
            // The whole canvas is filled with one colour taken from the activity's resources.
            background.eraseColor(this.activity.getColor(2131099689));
            // The name part is width_height, for example "1080_1920", and it is combined with
            // ".png" by FileNameUtil.buildFileName.
            StringBuilder sb = new StringBuilder();
            sb.append((int) targetWidth);
            sb.append('_');
            sb.append((int) targetHeight);
            String backgroundName = FileNameUtil.buildFileName(
                    this.activity,
                    ".png",
                    sb.toString()
            );
            // String.valueOf turns a null result into the text "null". Each item's command later
            // reads this path as its background.
            this.activity.pendingName = String.valueOf(
                    FileNameResolver.resolve(
                            this.activity,
                            backgroundName
                    )
            );
            File file = new File(this.activity.pendingName);
            try {
                // A write failure is only printed; pendingName stays set, so the item commands
                // still refer to that path.
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                background.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream);
                bufferedOutputStream.flush();
                bufferedOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // One counter is created for the whole batch, and every ConvertSingleFileCoroutine below
        // receives this same instance.
        Ref.IntRef intRef = new Ref.IntRef();
        Iterable iterable = this.activity.mediaList;
        // A null mediaList starts no jobs, and the method simply returns Unit.
        if (iterable != null) {
            // The capacity is the collection's size, or 10 if the iterable is not a collection.
            ArrayList deferredList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int index = 0;
            for (Object item : iterable) {
                int nextIndex = index + 1;
                // The index can only become negative by wrapping past Integer.MAX_VALUE, and that
                // case ends in an exception.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                MediaInfo mediaInfo = (MediaInfo) item;
                String fileName = this.activity.targetFormat;
                String suffix = CommandListBuilder.concatStrings(".", fileName);
                String baseName = FileNameUtil.getBaseName(mediaInfo.getPath());
                // outputDir is overwritten for every item. The name joins the source's base name,
                // a fixed text meaning "image format conversion" and the index, with "." plus
                // targetFormat as the suffix. The index keeps two sources with the same base name
                // from colliding.
                this.activity.outputDir = FileNameUtil.buildResolvedPath(
                        this.activity,
                        suffix,
                        baseName + "图片转格式" + index
                );
                // The pattern keeps one decimal: 0.27 becomes "0.3", 0.8 becomes "0.8" and 1.0
                // becomes "1.0".
                DecimalFormat decimalFormat = new DecimalFormat("######0.0");
                // Each item gets its own ObjectRef, so every coroutine reads its own command and
                // not the last one built.
                Ref.ObjectRef<String> printQuery = new Ref.ObjectRef<>();
                printQuery.element = "";
                if (this.activity.selectedPosition == 3) {
                    String path = mediaInfo.getPath();
                    String backgroundPath = this.activity.pendingName;
                    String outputPath = this.activity.outputDir;
                    String scaleText = decimalFormat.format(scale);
                    Intrinsics.checkNotNullExpressionValue(scaleText, "df.format(n)");
                    printQuery.element = FfmpegCommands.overlayImageOnBlur(
                            path,
                            backgroundPath,
                            outputPath,
                            scaleText
                    );
                } else {
                    String path = mediaInfo.getPath();
                    String targetFormat = this.activity.targetFormat;
                    // The size argument is built by passing resolution with "*" and ":" to
                    // StringCheck.replace; it goes with selectedPosition into buildImageScale.
                    String size = StringCheck.replace(
                            this.activity.resolution,
                            "*",
                            ":"
                    );
                    String outputPath = this.activity.outputDir;
                    printQuery.element = FfmpegCommands.buildImageScale(
                            path,
                            targetFormat,
                            size,
                            this.activity.selectedPosition,
                            outputPath
                    );
                }
                // Each item's job is started in the received scope and its Deferred is kept in
                // deferredList; the loop starts the next item without waiting for this one.
                deferredList.add(
                        CoroutineBuilders.async(
                                coroutineScope,
                                new ConvertSingleFileCoroutine(
                                        activity,
                                        mediaInfo,
                                        printQuery,
                                        intRef,
                                        null
                                )
                        )
                );
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
