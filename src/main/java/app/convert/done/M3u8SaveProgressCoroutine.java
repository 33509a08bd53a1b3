/*
 * Shows M3u8 save progress on the list activity. It holds the percentage captured at the moment
 * the converter reported it.
 */
package app.convert.done;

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
   c = "com.brameza.formatconver.ui.activity.M3u8FileListActivity$saveVideos$1$onProgress$1",
   f = "M3u8FileListActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class M3u8SaveProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final M3u8FileListActivity activity;
   public final int progress;

   // progress is fixed for each instance. Every report launches a new coroutine, so the loading
   // text follows whichever update runs last.
   public M3u8SaveProgressCoroutine(M3u8FileListActivity activity, int progress, Continuation<? super M3u8SaveProgressCoroutine> completion) {
      super(2, (Continuation)completion);
      this.activity = activity;
      this.progress = progress;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The copy made here keeps both the activity and the captured percentage.
      return (Continuation<Unit>)(Continuation)(new M3u8SaveProgressCoroutine(this.activity, this.progress, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((M3u8SaveProgressCoroutine)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows a failed resume result before any UI is touched.
      ResultKt.throwOnFailure(result);
      StringBuilder text = new StringBuilder();
      // For progress 45 the loading text becomes 正在操作中...45%. The value is printed as given, with
      // no clamping to 0–100.
      text.append("正在操作中..." + this.progress + '%');
      this.activity.showLoading(text.toString());
      return Unit.INSTANCE;
   }
}
