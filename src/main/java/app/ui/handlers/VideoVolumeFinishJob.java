/*
 * Shows the end-of-batch confirmation dialog for the volume batch screen. The coroutine body holds
 * only the activity. create makes a fresh copy bound to the given continuation, and invoke runs
 * create and then invokeSuspend. invokeSuspend builds a ConfirmDialog whose listener is a
 * VideoVolumeResultListener, then shows it with a fixed title, message and button text.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity;

import app.dialog.ConfirmDialog;
import app.dialog.ConfirmDialog.ConfirmDialogListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
      c = "com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity$videoToFolder02$1$1$1$1$onFinish$1$1",
      f = "VideoVolumeBatchActivity.kt",
      l = {},
      m = "invokeSuspend")
public final class VideoVolumeFinishJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final VideoVolumeBatchActivity activity;

   public VideoVolumeFinishJob(VideoVolumeBatchActivity activity, Continuation<? super VideoVolumeFinishJob> job) {
      super(2, (Continuation) job);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new VideoVolumeFinishJob(this.activity, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((VideoVolumeFinishJob) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Throws any failure the coroutine was resumed with before the dialog is touched.
      ResultKt.throwOnFailure(result);
      VideoVolumeBatchActivity activity = this.activity;
      // The listener is what ends the screen: both its confirm and cancel paths call finish on
      // this activity.
      ConfirmDialogListener listener = new VideoVolumeResultListener(activity);
      ConfirmDialog dialog = new ConfirmDialog(activity, listener);
      dialog.showConfirm("文件处理成功", "处理好的文件可在“作品”列表中查看", "查看");
      return Unit.INSTANCE;
   }
}
