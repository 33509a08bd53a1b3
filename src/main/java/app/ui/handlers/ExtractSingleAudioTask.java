/*
 * Coroutine body that runs the FFmpeg command prepared for one video of a batch audio extraction.
 * ExtractAudioToFolderTask launches one per media item with async, giving it the media info, the
 * finished command string, the activity and the batch-wide counter; create copies all four into a
 * new instance per start. Results come back through an ExtractResultCallback rather than a return
 * value, which is always Unit.
 */
package app.ui.handlers;

import app.format.bracket.FfmpegRunner;
import com.brameza.formatconver.bean.MediaInfo;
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
   c = "com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity$videoToFolder$1$1$1",
   f = "VideoBatchExtractAudioActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ExtractSingleAudioTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MediaInfo $info;
   public final String $command;
   public final VideoBatchExtractAudioActivity this$0;
   // The same IntRef instance for every file of the batch, handed on unchanged to the result
   // callback.
   public final Ref.IntRef successCount$inlined;

   public ExtractSingleAudioTask(MediaInfo info, String command, VideoBatchExtractAudioActivity activity, Ref.IntRef successCount, Continuation<? super ExtractSingleAudioTask> completion) {
      super(2, (Continuation) completion);
      this.$info = info;
      this.$command = command;
      this.this$0 = activity;
      this.successCount$inlined = successCount;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ExtractSingleAudioTask) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ExtractSingleAudioTask(this.$info, this.$command, this.this$0, this.successCount$inlined, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The media's duration goes to the runner together with the command and an empty tag.
      long duration = this.$info.getDuration();
      // A new callback is built for each file, but all of them share the one counter.
      ExtractResultCallback callback = new ExtractResultCallback(this.this$0, this.successCount$inlined);
      FfmpegRunner.runCommand("", duration, this.$command, callback);
      return Unit.INSTANCE;
   }
}
