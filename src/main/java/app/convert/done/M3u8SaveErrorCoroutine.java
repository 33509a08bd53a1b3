/*
 * Runs once after a failed M3u8 save, on the main dispatcher it is launched with. It hides the
 * loading view and shows the operation-failed message through the activity's lazily held toast
 * helper.
 */
package app.convert.done;

import app.dialog.ToastHelper;
import com.brameza.formatconver.ui.activity.M3u8FileListActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.brameza.formatconver.ui.activity.M3u8FileListActivity$saveVideos$1$onError$1",
   f = "M3u8FileListActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class M3u8SaveErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final M3u8FileListActivity activity;

   public M3u8SaveErrorCoroutine(M3u8FileListActivity activity, Continuation<? super M3u8SaveErrorCoroutine> completion) {
      super(2, (Continuation)completion);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Builds a fresh instance bound to the same activity, so each launch runs its own body with
      // its own continuation.
      return (Continuation<Unit>)(Continuation)(new M3u8SaveErrorCoroutine(this.activity, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Uses the scope only for the cast, then runs the body at once with Unit as the resumed
      // value.
      return ((M3u8SaveErrorCoroutine)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The body never suspends, so the suspended marker is fetched but unused. throwOnFailure
      // rethrows if the coroutine was resumed with a failure.
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      M3u8FileListActivity act = this.activity;
      act.dismissLoading();
      ((ToastHelper)act.toastHelper.getValue()).showMessage("操作失败,请稍后重试！");
      return Unit.INSTANCE;
   }
}
