/*
 * Puts one progress report of the volume batch into the loading text. The coroutine body holds the
 * activity, the batch's shared counter and one percentage. create copies them into a fresh
 * instance for the given continuation, and invoke runs create and then invokeSuspend.
 * invokeSuspend builds the label and passes it to showLoading. VideoVolumeTaskCallback launches
 * one of these on the main dispatcher for each onProgress call.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity;

import app.ui.CommonUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import app.text.PathJoiner;

@DebugMetadata(
      c = "com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity$videoToFolder02$1$1$1$1$onProgress$1",
      f = "VideoVolumeBatchActivity.kt",
      l = {},
      m = "invokeSuspend")
public final class VideoVolumeProgressJob extends SuspendLambda implements Function2<Object, Object, Object> {
   // The batch's shared counter; only its current value is read here.
   public final Ref.IntRef $current;
   // The percentage as delivered to onProgress, placed after the counter part with a "%" sign.
   public final int $progress;
   public final VideoVolumeBatchActivity activity;

   public VideoVolumeProgressJob(final VideoVolumeBatchActivity activity, final Ref.IntRef current, final int progress, final Continuation<? super VideoVolumeProgressJob> completion) {
      super(2, (Continuation) completion);
      this.activity = activity;
      this.$current = current;
      this.$progress = progress;
   }

   @Override
   public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new VideoVolumeProgressJob(this.activity, this.$current, this.$progress, (Continuation) completion));
   }

   @Override
   public final Object invoke(final Object value, final Object completion) {
      return ((VideoVolumeProgressJob) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The counter is 0-based, so 1 is added. With element 1 and progress 75, progressLabel gets
      // 2 between the fixed prefix and suffix, and appendIntAndString then adds 75 and "%".
      String message = CommonUtils.appendIntAndString(PathJoiner.progressLabel("正在操作中(", this.$current.element + 1, ")..."), this.$progress, "%");
      this.activity.showLoading(message);
      return Unit.INSTANCE;
   }
}
