/*
 * Starts the batch conversion. For each media item in the activity's list, it derives an output
 * path, builds an ffmpeg command and hands a VideoBatchFileJob to CoroutineBuilders.async in the
 * scope received by create. Output naming and command choice both branch on targetFormat, and
 * "amv" and "avi" take a separate route. Every per-file job receives the same Ref.IntRef, so their
 * callbacks and progress labels read one shared counter. create must run before invokeSuspend,
 * because it stores the scope that invokeSuspend casts and uses; invoke does both in that order.
 */
package app.ui.handlers;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import app.audio2.FileNameUtil;
import app.format.bracket.FfmpegCommands;
import app.ui.CollectionUtils;
import command.CommandListBuilder;
import app.util.CoroutineBuilders;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
      c = "com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity$runFFmpeg$1",
      f = "VideoBatchFormatActivity.kt",
      l = {},
      m = "invokeSuspend")
public final class VideoBatchFormatJob extends SuspendLambda implements Function2<Object, Object, Object> {
   // The CoroutineScope passed to create, which is the parent for every per-file job. It stays
   // null until create has run.
   public Object scope;
   public final VideoBatchFormatActivity activity;

   public VideoBatchFormatJob(VideoBatchFormatActivity activity, Continuation<? super VideoBatchFormatJob> completion) {
      super(2, (Continuation) completion);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      VideoBatchFormatJob formatJob = new VideoBatchFormatJob(this.activity, (Continuation) completion);
      formatJob.scope = value;
      return (Continuation<Unit>) (Continuation) formatJob;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((VideoBatchFormatJob) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope) this.scope;
      // Starts at 0 and is shared by reference with every file job, callback and progress label of
      // this batch.
      final Ref.IntRef current = new Ref.IntRef();
      final VideoBatchFormatActivity activity = this.activity;
      Iterable mediaList = activity.mediaList;
      // A null list starts nothing, and an empty one runs the loop zero times; in both cases the
      // body returns Unit straight away.
      if (mediaList != null) {
         // Sized to the list's size when it is a collection, else 10. It collects the values
         // returned by async.
         ArrayList jobs = new ArrayList(CollectionsKt.collectionSizeOrDefault(mediaList, 10));
         int index = 0;
         Iterator iterator = mediaList.iterator();

         while (iterator.hasNext()) {
            final Object item = iterator.next();
            int nextIndex = index + 1;
            // index turns negative only after int overflow past Integer.MAX_VALUE items, and that
            // case goes to CollectionUtils.throwIndexOverflow.
            if (index < 0) {
               CollectionUtils.throwIndexOverflow();
            }

            final MediaInfo mediaInfo = (MediaInfo) item;
            (new SimpleDateFormat("yyyyMMdd_HHmmss")).format(new Date(System.currentTimeMillis()));
            String outputPath;
            String outputName;
            // Any format other than amv and avi takes this branch. The name is the input's base
            // name plus a fixed suffix and the 0-based list position, the extension is "." plus
            // targetFormat, and FileNameUtil.buildOutputName gives the final path. For example,
            // index 2 and format mp4 give outputName = baseName + suffix + "2" with extension
            // ".mp4".
            if (!Intrinsics.areEqual(activity.targetFormat, "amv") && !Intrinsics.areEqual(activity.targetFormat, "avi")) {
               String extension = activity.targetFormat;
               extension = CommandListBuilder.concat(".", extension);
               String path = mediaInfo.getPath();
               // A missing input path is replaced by the text NULL so a name can still be built.
               // The null path itself is still passed to the command builder.
               if (path == null) {
                  path = "NULL";
               }

               path = FileNameUtil.baseName(path);
               outputName = path + "视频转格式" + index;
               outputPath = FileNameUtil.buildOutputName(activity, extension, outputName);
            } else {
               // amv and avi go into the app's external files "video" directory. checkNotNull
               // throws if getExternalFilesDir returned null, for example when external storage is
               // unavailable.
               File videoDir = activity.getExternalFilesDir("video");
               Intrinsics.checkNotNull(videoDir);
               outputName = videoDir.getAbsolutePath();
               String path = mediaInfo.getPath();
               if (path == null) {
                  path = "NULL";
               }

               // The stem is the text between the last slash and the last dot. E.g.
               // "/sdcard/Movies/clip.mov" with index 2 and format avi gives "<video
               // dir>/clip视频转格式2.avi". With no slash or no dot the stem is empty. If the last dot
               // comes before the last slash, the stem is also empty.
               int slashIndex = path.lastIndexOf("/");
               int dotIndex = path.lastIndexOf(".");
               if (slashIndex != -1 && dotIndex != -1 && dotIndex > slashIndex) {
                  path = path.substring(slashIndex + 1, dotIndex);
               } else {
                  path = "";
               }

               String format = activity.targetFormat;
               outputPath = outputName + '/' + path + "视频转格式" + index + "." + format;
            }

            final String command;
            if (!Intrinsics.areEqual(activity.targetFormat, "amv") && !Intrinsics.areEqual(activity.targetFormat, "avi")) {
               String sourceExtension = FileNameUtil.extensionOf(mediaInfo.getPath());
               String inputPath = mediaInfo.getPath();
               String format = activity.targetFormat;
               // The activity stores resolution with "*" and the command gets ":" instead, so
               // "1280*720" becomes "1280:720".
               String resolution = StringsKt.replace(activity.resolution, "*", ":", false);
               int frameRate = activity.frameRate;
               String bitRate = activity.bitRate;
               // bitRate and the source extension must be non-null here. If either is null,
               // checkNotNull throws out of invokeSuspend and the remaining items are never
               // processed.
               Intrinsics.checkNotNull(bitRate);
               Intrinsics.checkNotNull(sourceExtension);
               command = FfmpegCommands.transcodeVideo(inputPath, format, outputPath, resolution, frameRate, bitRate, sourceExtension);
            } else {
               // Both amv and avi use convertVideoToAvi with only the input and output paths, so
               // resolution, frame rate and bit rate do not reach this command.
               command = FfmpegCommands.convertVideoToAvi(mediaInfo.getPath(), outputPath);
            }

            // Each file's job carries its finished command, plus the shared counter so its
            // callback can report the batch position.
            jobs.add(CoroutineBuilders.async(coroutineScope, new VideoBatchFileJob(mediaInfo, command, activity, current, null)));
            index = nextIndex;
         }
      }

      return Unit.INSTANCE;
   }
}
