/*
 * Starts one audio extraction per selected video. It walks the activity's media list and derives
 * an output file name and an FFmpeg command for each item from the chosen format, sample rate, bit
 * rate and channel mode. It then launches an ExtractSingleAudioTask with async in the scope
 * captured by create. All launched tasks share one IntRef counter with their result callbacks, so
 * the batch is counted as a whole.
 */
package app.ui.handlers;

import app.audio2.FileNameUtil;
import command.CommandListBuilder;
import app.format.bracket.FfmpegCommands;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;

@DebugMetadata(
   c = "com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity$videoToFolder$1",
   f = "VideoBatchExtractAudioActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ExtractAudioToFolderTask extends SuspendLambda implements Function2<Object, Object, Object> {
   // Scope handed to create; invokeSuspend launches the per-file tasks in this scope.
   public Object coroutineScope;
   public final VideoBatchExtractAudioActivity this$0;

   public ExtractAudioToFolderTask(VideoBatchExtractAudioActivity activity, Continuation<? super ExtractAudioToFolderTask> completion) {
      super(2, (Continuation) completion);
      this.this$0 = activity;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ExtractAudioToFolderTask) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      ExtractAudioToFolderTask task = new ExtractAudioToFolderTask(this.this$0, (Continuation) completion);
      task.coroutineScope = value;
      return (Continuation<Unit>) (Continuation) task;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope) this.coroutineScope;
      // A single counter shared by every per-file task and its callbacks, so progress and
      // completion are counted across the whole batch.
      Ref.IntRef successCount = new Ref.IntRef();
      VideoBatchExtractAudioActivity activity = this.this$0;
      Iterable mediaInfos = activity.mediaInfoList;
      // A null list launches nothing, and the body returns at once.
      if (mediaInfos != null) {
         ArrayList tasks = new ArrayList(CollectionsKt.collectionSizeOrDefault(mediaInfos, 10));
         int index = 0;

         for (Object item : mediaInfos) {
            int nextIndex = index + 1;
            // Stops with an exception if the running index has wrapped past Integer.MAX_VALUE.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            MediaInfo info = (MediaInfo) item;
            String suffix = CommandListBuilder.buildPrefix(".", activity.targetFormat);
            String path = info.getPath();
            if (path == null) {
               path = "NULL";
            }

            // The index is appended to the base name, so two inputs with the same name, such as
            // clip.mp4 in two folders at indices 0 and 3, get different output names.
            String outputPath = FileNameUtil.buildOutputFile(activity, suffix, FileNameUtil.getBaseName(path) + "" + index);
            String inputPath = info.getPath();
            String outputDir = FileNameUtil.buildOutputDir(info.getPath());
            // Throws if no output directory can be derived, which ends the loop; tasks already
            // launched for earlier items keep running.
            Intrinsics.checkNotNull(outputDir);
            String command = FfmpegCommands.convertAudio(inputPath, outputDir, outputPath, activity.targetFormat, activity.samplingRate, activity.bitRate, activity.channelMode);
            tasks.add(BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExtractSingleAudioTask(info, command, activity, successCount, null)));
            index = nextIndex;
         }
      }

      return Unit.INSTANCE;
   }
}
