/*
 * Coroutine body that shows the success confirmation after a batch audio extraction, with
 * ExtractSuccessDialogCallback deciding what happens when the user answers. invoke builds a fresh
 * instance bound to the same activity and runs the body at once. There is no suspension point, so
 * the dialog is created and shown in a single step.
 */
package app.ui.handlers;

import app.dialog.ConfirmDialog;
import com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity$videoToFolder$1$1$1$1$onFinish$1$1",
   f = "VideoBatchExtractAudioActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ExtractSuccessDialogTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final VideoBatchExtractAudioActivity this$0;

   public ExtractSuccessDialogTask(VideoBatchExtractAudioActivity activity, Continuation<? super ExtractSuccessDialogTask> completion) {
      super(2, (Continuation) completion);
      this.this$0 = activity;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ExtractSuccessDialogTask) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ExtractSuccessDialogTask(this.this$0, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown here, and then no dialog is shown.
      ResultKt.throwOnFailure(result);
      VideoBatchExtractAudioActivity activity = this.this$0;
      (new ConfirmDialog(activity, new ExtractSuccessDialogCallback(activity))).showConfirm("文件处理成功", "处理好的文件可在“作品”列表中查看", "");
      return Unit.INSTANCE;
   }
}
