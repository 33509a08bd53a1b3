/*
 * Main-thread coroutine body that refreshes the batch extraction loading text with the current
 * file's progress. ExtractResultCallback launches a new instance for each progress report, passing
 * the shared finished-file counter and the latest percentage. create copies both into a fresh
 * instance, so a restart shows the same values.
 */
package app.ui.handlers;

import app.text.PathJoiner;
import app.ui.CommonUtils;
import com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity$videoToFolder$1$1$1$1$onProgress$1",
   f = "VideoBatchExtractAudioActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ExtractProgressUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int progress;
   public final VideoBatchExtractAudioActivity this$0;
   // Shared with every per-file task of the batch; it is read here but never changed.
   public final Ref.IntRef successCount$inlined;

   public ExtractProgressUpdateTask(VideoBatchExtractAudioActivity activity, Ref.IntRef successCount, int progress, Continuation<? super ExtractProgressUpdateTask> completion) {
      super(2, (Continuation) completion);
      this.this$0 = activity;
      this.successCount$inlined = successCount;
      this.progress = progress;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ExtractProgressUpdateTask) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ExtractProgressUpdateTask(this.this$0, this.successCount$inlined, this.progress, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Passes the counter plus one, meaning the file now being processed, and the percentage with
      // a percent sign: two files done at 40 percent gives 3 and 40.
      String message = CommonUtils.appendIntAndString(PathJoiner.concatStringInt("", this.successCount$inlined.element + 1, ")..."), this.progress, "%");
      this.this$0.showLoading(message);
      return Unit.INSTANCE;
   }
}
