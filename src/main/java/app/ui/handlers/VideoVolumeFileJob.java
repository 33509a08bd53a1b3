/*
 * Runs one file of the volume batch. The coroutine body carries the activity, one FileInfo, a
 * prepared ffmpeg argument string and the batch's shared counter. create copies them into a fresh
 * instance for the given continuation, and invoke runs create and then invokeSuspend.
 * invokeSuspend reads the file's duration from its path and passes it with the prepared string to
 * FfmpegRunner.execute. A VideoVolumeTaskCallback receives the progress, finish and error reports.
 */
package app.ui.handlers;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity;

import app.base.BaseBindingActivity;
import app.format.bracket.FfmpegRunner;
import app.format.bracket.FfmpegRunner.ConvertListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
      c = "com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity$videoToFolder02$1$1$1",
      f = "VideoVolumeBatchActivity.kt",
      l = {},
      m = "invokeSuspend")
public final class VideoVolumeFileJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FileInfo $fileinfo;
   // Holds the value built by ToastHolder.resolveOutputPath in VideoVolumeFolderJob. It fills the
   // same execute argument that VideoBatchFileJob fills with its command.
   public final String $outputPath;
   public final VideoVolumeBatchActivity activity;
   // The same IntRef instance as every other job and callback of the volume batch; this class only
   // passes it on.
   public final Ref.IntRef current;

   public VideoVolumeFileJob(
      VideoVolumeBatchActivity activity,
      FileInfo $fileinfo,
      String $outputPath,
      Ref.IntRef current,
      Continuation<? super VideoVolumeFileJob> $completion
   ) {
      super(2, (Continuation) $completion);
      this.activity = activity;
      this.$fileinfo = $fileinfo;
      this.$outputPath = $outputPath;
      this.current = current;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new VideoVolumeFileJob(this.activity, this.$fileinfo, this.$outputPath, this.current, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((VideoVolumeFileJob) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      String filePath = this.$fileinfo.getFilePath();
      VideoVolumeBatchActivity activity = this.activity;
      // The duration is read from the file path through BaseBindingActivity.readDurationMs,
      // whereas the format batch takes it from MediaInfo.
      long duration = BaseBindingActivity.readDurationMs(filePath);
      // Each file gets its own callback, but all of them share one counter object.
      ConvertListener listener = new VideoVolumeTaskCallback(activity, this.current);
      FfmpegRunner.execute("", duration, this.$outputPath, listener);
      return Unit.INSTANCE;
   }
}
