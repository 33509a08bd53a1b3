/*
 * Coroutine body for a failed time-cut save: it hides the cut screen's loading indicator and shows
 * a failure message through its lazily held toast helper. invoke creates a new instance bound to
 * the same activity and runs its body straight away, with no suspension point.
 */
package app.ui.handlers;

import app.dialog.ToastHelper;
import com.brameza.formatconver.ui.activity.video.VideoCutTimeActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.brameza.formatconver.ui.activity.video.VideoCutTimeActivity$saveVideos$1$onError$1",
   f = "VideoCutTimeActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CutTimeErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final VideoCutTimeActivity this$0;

   public CutTimeErrorTask(VideoCutTimeActivity activity, Continuation<? super CutTimeErrorTask> completion) {
      super(2, (Continuation) completion);
      this.this$0 = activity;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CutTimeErrorTask) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new CutTimeErrorTask(this.this$0, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Propagates a failed resume result as an exception before any UI is touched.
      ResultKt.throwOnFailure(result);
      VideoCutTimeActivity activity = this.this$0;
      // Runs without suspending, so the dismissal and the message happen in one step on whatever
      // dispatcher launched it.
      activity.dismissLoading();
      ((ToastHelper) activity.toastHelper.getValue()).showMessage("操作失败,请稍后重试！");
      return Unit.INSTANCE;
   }
}
