/*
 * Converts one MediaInfo entry of the batch as a coroutine body. When the activity's targetFormat
 * is "webp", it decodes the source file with BitmapFactory, writes it as WEBP at quality 100 to
 * outputDir, and then builds a FolderPickerDialog with an ActivityCallback. For any other format,
 * it passes the command string held in outputRef to FfmpegRunner, with a
 * ConversionProgressCallback that reports back to the activity. The counter IntRef is shared with
 * the caller and is forwarded to whichever callback gets built.
 */
package app.ui.listener2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.convert.done.ActivityCallback;
import app.format.bracket.FfmpegRunner;
import media2.FolderPickerDialog;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.image.ImgBatchActivity;

import java.io.FileOutputStream;
import java.io.IOException;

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

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.ImgBatchActivity$videoToFolder$1$1$1", f = "ImgBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ConvertSingleFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ImgBatchActivity activity;
    public final MediaInfo info;
    // Holds the command string prepared by VideoToFolderCoroutine; it is read only on the non-webp
    // path, as the third argument of FfmpegRunner.run.
    public final Ref.ObjectRef<String> outputRef;
    // The same instance is shared by every item of one batch; it is only forwarded here.
    public final Ref.IntRef counter;

    public ConvertSingleFileCoroutine(
            ImgBatchActivity imgBatchActivity,
            MediaInfo mediaInfo, Ref.ObjectRef<String> commandRef,
            Ref.IntRef intRef, Continuation<? super ConvertSingleFileCoroutine> continuation
    ) {
        super(2, (Continuation) continuation);

        this.activity = imgBatchActivity;
        this.info = mediaInfo;
        this.outputRef = commandRef;
        this.counter = intRef;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // invoke gets a fresh instance from create and runs its body at once with Unit as the
        // result, so each launch works on its own copy.
        return ((ConvertSingleFileCoroutine) (Object) create(
                (CoroutineScope) receiver,
                (Continuation) completion
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create copies all four fields into the new instance; only the completion continuation
        // differs.
        return (Continuation<Unit>) (Continuation) new ConvertSingleFileCoroutine(
                this.activity,
                this.info,
                this.outputRef,
                this.counter,
                (Continuation) completion
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;

        // If the incoming result carries a failure, it is rethrown here, before any UI or file
        // work.
        ResultKt.throwOnFailure(result);
        ImgBatchActivity imgBatchActivity = this.activity;
        // areEqual also accepts a null targetFormat, which counts as not equal and so takes the
        // FFmpeg path.
        if (Intrinsics.areEqual(imgBatchActivity.targetFormat, "webp")) {
            // webp 直接用 Bitmap 转换，其余格式交给 ffmpeg
            imgBatchActivity.showLoading("正在操作中...");
            String inputPath = this.info.getPath();
            // outputDir is used directly as the FileOutputStream target, so it must name a file,
            // not a folder.
            String outputPath = imgBatchActivity.outputDir;

            Intrinsics.checkNotNullParameter(inputPath, "inputPath");
            Intrinsics.checkNotNullParameter(outputPath, "outputPath");

            try {
                Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                // decodeFile gives null for a file it cannot decode; turning that into an
                // IOException sends it to the same catch as write failures.
                if (bitmap == null) throw new IOException("Cannot decode image: " + inputPath);
                FileOutputStream fileOutputStream = new FileOutputStream(outputPath);
                bitmap.compress(Bitmap.CompressFormat.WEBP, 100, fileOutputStream);
                fileOutputStream.close();
                bitmap.recycle();
            } catch (IOException e) {
                // Failures are only printed; the method still goes on to build the folder dialog
                // below.
                e.printStackTrace();
            }

            // The dialog object becomes the coroutine's result instead of Unit; it receives the
            // fixed Pictures folder and the shared counter through ActivityCallback.
            return new FolderPickerDialog(
                    imgBatchActivity,
                    "/storage/emulated/0/Pictures/Conver",
                    new ActivityCallback(
                            19,
                            this.counter,
                            imgBatchActivity
                    )
            );
        }
        // Progress, finish and error from this run reach the UI only through the
        // ConversionProgressCallback passed here.
        FfmpegRunner.run(
                "",
                0L,
                this.outputRef.element,
                new ConversionProgressCallback(
                        this.activity,
                        this.counter
                )
        );
        return Unit.INSTANCE;
    }
}
