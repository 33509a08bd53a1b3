/*
 * Top-level batch job for the image-compress screen. It walks the activity's media list and starts
 * one ConvertMediaCoroutine per item as a child in its own scope. For each item it builds an
 * output path and a task tag. All items share one IntRef, which flows on to ProcessCallback and
 * the progress text. The body starts the children and returns without waiting for them.
 */
package app.ui.listener2;

import kotlin.collections.CollectionsKt;
import command.CommandListBuilder;
import app.util.CoroutineBuilders;
import app.audio2.FileNameUtil;
import app.ui.CollectionUtils;
import util.ToastHolder;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.image.ImageZipBatchActivity;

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

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.ImageZipBatchActivity$videoToFolder$1", f = "ImageZipBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ZipImagesTask extends SuspendLambda implements Function2<Object, Object, Object> {

    // Receiver scope stored by create; children are started in it so they belong to this job.
    public Object scope;

    public final ImageZipBatchActivity activity;

    public ZipImagesTask(ImageZipBatchActivity imageZipBatchActivity, Continuation<? super ZipImagesTask> continuation) {
        super(2, (Continuation) continuation);
        this.activity = imageZipBatchActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ZipImagesTask zipImagesTask = new ZipImagesTask(this.activity, (Continuation) continuation);
        // The scope must be stored before invokeSuspend runs, because that method reads it as the
        // parent of each child.
        zipImagesTask.scope = obj;
        return (Continuation<Unit>) (Continuation) zipImagesTask;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ZipImagesTask) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // One counter for the whole batch, created fresh on each run.
        Ref.IntRef intRef = new Ref.IntRef();
        Iterable iterable = this.activity.mediaList;
        // A null media list starts nothing, and the job ends at once.
        if (iterable != null) {
            // Sized to the list's size when it is a collection, otherwise to 10.
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int i10 = 0;
            for (Object obj2 : iterable) {
                int i11 = i10 + 1;
                // Guards the running index: if it wraps past Integer.MAX_VALUE it turns negative,
                // and the loop stops with an error.
                if (i10 < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                MediaInfo mediaInfo = (MediaInfo) obj2;
                // Images other than webp keep their own extension too
                if (!Intrinsics.areEqual(FileNameUtil.getExtension(mediaInfo.getPath()), "webp")) {
                    FileNameUtil.getExtension(mediaInfo.getPath());
                }
                // The name joins the input's base name, a fixed marker text and the zero-based
                // index, so the third item gets index 2 and two inputs with the same base name
                // still get different outputs; the extension comes from the input path.
                String outputPath = FileNameUtil.buildOutputPath(this.activity, CommandListBuilder.join(".", FileNameUtil.getExtension(mediaInfo.getPath())), FileNameUtil.getBaseName(mediaInfo.getPath()) + "图片压缩" + i10);
                // The tag combines the activity's maxCount with the input and output paths.
                String taskTag = ToastHolder.buildTaskTag(String.valueOf(this.activity.maxCount), mediaInfo.getPath(), outputPath);
                // Every child gets the same counter, so the handlers for every item read one
                // shared value.
                list.add(CoroutineBuilders.async(coroutineScope, new ConvertMediaCoroutine(mediaInfo, taskTag, this.activity, intRef, null)));
                i10 = i11;
            }
        }
        return Unit.INSTANCE;
    }
}
