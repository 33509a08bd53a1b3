/*
 * Starts the volume-adjust batch. For each file in the activity's list, it names an .mp4 output,
 * builds the ffmpeg string from the activity's volumeLevel and hands a VideoVolumeFileJob to
 * CoroutineBuilders.async in the scope received by create. Every per-file job gets the same
 * Ref.IntRef, which the progress labels read. create must run before invokeSuspend, because it
 * stores the scope; invoke does both in that order.
 */
package app.ui.handlers;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.audio2.FileNameUtil;
import app.ui.CollectionUtils;
import app.util.CoroutineBuilders;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import util.ToastHolder;

@DebugMetadata(
      c = "com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity$videoToFolder02$1",
      f = "VideoVolumeBatchActivity.kt",
      l = {},
      m = "invokeSuspend")
public final class VideoVolumeFolderJob extends SuspendLambda implements Function2<Object, Object, Object> {
   // The CoroutineScope passed to create, which is the parent for every per-file job. It stays
   // null until create has run.
   public Object scope;
   public final VideoVolumeBatchActivity activity;

   public VideoVolumeFolderJob(VideoVolumeBatchActivity activity, Continuation<? super VideoVolumeFolderJob> job) {
      super(2, (Continuation) job);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      VideoVolumeFolderJob folderJob = new VideoVolumeFolderJob(this.activity, (Continuation) completion);
      folderJob.scope = value;
      return (Continuation<Unit>) (Continuation) folderJob;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((VideoVolumeFolderJob) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope) this.scope;
      Ref.IntRef current = new Ref.IntRef();
      final VideoVolumeBatchActivity activity = this.activity;
      Iterable files = activity.fileList;
      // A null list starts nothing, and an empty one runs the loop zero times; in both cases the
      // body returns Unit straight away.
      if (files != null) {
         ArrayList jobs = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
         int index = 0;
         Iterator iterator = files.iterator();

         while (iterator.hasNext()) {
            final Object item = iterator.next();
            int nextIndex = index + 1;
            // index turns negative only after int overflow past Integer.MAX_VALUE items, and that
            // case goes to CollectionUtils.throwIndexOverflow.
            if (index < 0) {
               CollectionUtils.throwIndexOverflow();
            }

            final FileInfo fileInfo = (FileInfo) item;
            String filePath = fileInfo.getFilePath();
            // A missing path becomes the text NULL for naming only. The original, possibly null,
            // path still goes into the ffmpeg string.
            if (filePath == null) {
               filePath = "NULL";
            }

            filePath = FileNameUtil.baseName(filePath);
            // The name is the base name plus a fixed suffix and the 0-based position, always with
            // ".mp4". For example, the third file in the list gets baseName + suffix + "2", and
            // FileNameUtil.buildOutputName turns that into the final path.
            final String outputName = FileNameUtil.buildOutputName(activity, ".mp4", filePath + "视频音量调节" + index);
            String inputPath = fileInfo.getFilePath();
            // The same volumeLevel is applied to every file of the batch.
            String command = ToastHolder.resolveOutputPath(activity.volumeLevel, inputPath, outputName);
            jobs.add(CoroutineBuilders.async(coroutineScope, new VideoVolumeFileJob(activity, fileInfo, command, current, null)));
            index = nextIndex;
         }
      }

      return Unit.INSTANCE;
   }
}
