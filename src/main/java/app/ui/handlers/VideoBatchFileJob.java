/*
 * Runs one file of the format-conversion batch. The coroutine body carries one media item, its
 * prepared ffmpeg command, the activity and a counter shared by the whole batch. create copies
 * those four values into a fresh instance bound to the given continuation, and invoke calls create
 * and then invokeSuspend. invokeSuspend reads the item's duration and passes it with the command
 * to FfmpegRunner.execute. Progress, finish and error reports come back through a
 * VideoBatchTaskCallback built around the same activity and counter.
 */
package app.ui.handlers;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity;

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
      c = "com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity$runFFmpeg$1$1$1",
      f = "VideoBatchFormatActivity.kt",
      l = {},
      m = "invokeSuspend")
public final class VideoBatchFileJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MediaInfo $media;
   public final String $cmd;
   public final VideoBatchFormatActivity activity;
   // This is the same IntRef instance held by every other job and callback of the batch; this
   // class only passes it on.
   public final Ref.IntRef current;

   public VideoBatchFileJob(
      MediaInfo $media,
      String $cmd,
      VideoBatchFormatActivity activity,
      Ref.IntRef current,
      Continuation<? super VideoBatchFileJob> $completion
   ) {
      super(2, (Continuation) $completion);
      this.$media = $media;
      this.$cmd = $cmd;
      this.activity = activity;
      this.current = current;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new VideoBatchFileJob(this.$media, this.$cmd, this.activity, this.current, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((VideoBatchFileJob) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Throws any failure the coroutine was resumed with, so no conversion starts after a failed
      // resume.
      ResultKt.throwOnFailure(result);
      long duration = this.$media.getDuration();
      // Each file gets its own callback, but all of them share one counter object.
      ConvertListener listener = new VideoBatchTaskCallback(this.activity, this.current);
      FfmpegRunner.execute("", duration, this.$cmd, listener);
      return Unit.INSTANCE;
   }
}
