/*
 * Puts one progress report of the format batch into the loading text. The coroutine body holds the
 * activity, the batch's shared counter and one percentage. create copies them into a fresh
 * instance for the given continuation, and invoke runs create and then invokeSuspend.
 * invokeSuspend builds the label and passes it to showLoading. VideoBatchTaskCallback launches one
 * of these on the main dispatcher for each onProgress call.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity;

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
      c = "com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity$runFFmpeg$1$1$1$1$onProgress$1",
      f = "VideoBatchFormatActivity.kt",
      l = {},
      m = "invokeSuspend")
public final class VideoBatchProgressJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Ref.IntRef $current;
   // The percentage as delivered to onProgress, placed after the counter part with a "%" sign.
   public final int $progress;
   public final VideoBatchFormatActivity activity;

   public VideoBatchProgressJob(VideoBatchFormatActivity activity, Ref.IntRef $current, int $progress, Continuation<? super VideoBatchProgressJob> completion) {
      super(2, (Continuation) completion);
      this.activity = activity;
      this.$current = $current;
      this.$progress = $progress;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new VideoBatchProgressJob(this.activity, this.$current, this.$progress, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((VideoBatchProgressJob) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The counter is 0-based, so 1 is added. With element 0 and progress 40, progressLabel gets
      // 1 between the fixed prefix and suffix, and appendIntAndString then adds 40 and "%".
      String message = CommonUtils.appendIntAndString(PathJoiner.progressLabel("正在操作中(", this.$current.element + 1, ")..."), this.$progress, "%");
      this.activity.showLoading(message);
      return Unit.INSTANCE;
   }
}
