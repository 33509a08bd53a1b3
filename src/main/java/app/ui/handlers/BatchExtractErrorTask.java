/*
 * Coroutine body run when a batch audio extraction fails: it hides the activity's loading
 * indicator and shows a failure message through the activity's lazily held toast helper. The
 * coroutine machinery calls invoke, which builds a fresh instance via create and runs
 * invokeSuspend at once with Unit.
 */
package app.ui.handlers;

import app.dialog.ToastHelper;
import com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity$videoToFolder02$1$1$1$1$onError$1",
   f = "VideoBatchExtractAudioActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BatchExtractErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final VideoBatchExtractAudioActivity this$0;

   public BatchExtractErrorTask(VideoBatchExtractAudioActivity activity, Continuation<? super BatchExtractErrorTask> completion) {
      super(2, (Continuation) completion);
      this.this$0 = activity;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((BatchExtractErrorTask) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each start gets a new instance bound to the same activity; the scope argument is ignored
      // because the body never needs it.
      return (Continuation<Unit>) (Continuation) new BatchExtractErrorTask(this.this$0, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result is a failure, so nothing below runs on a failed resume.
      ResultKt.throwOnFailure(result);
      VideoBatchExtractAudioActivity activity = this.this$0;
      activity.dismissLoading();
      ((ToastHelper) activity.toastHelper.getValue()).showMessage("操作失败,请稍后重试！");
      return Unit.INSTANCE;
   }
}
