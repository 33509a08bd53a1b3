/*
 * Refills the shared MediaCache.audioList with audio entries whose stored path starts with either
 * a caller-given prefix or a fixed save folder under external storage, newest first, and returns
 * that list. Each row is logged when its duration and size are non-negative, and it is added to
 * the list in every case. Errors are printed and swallowed, so the caller gets whatever rows were
 * collected before the failure. The coroutine wrapper copies context and path into a new instance
 * and runs the body once without suspending.
 */
package app.audio2;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.brameza.formatconver.bean.MediaInfo;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
   c = "com.brameza.formatconver.utils.file.MediaHelper$scanAudioStoreByPath$2",
   f = "MediaHelper.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ScanAudioStoreByPath extends SuspendLambda implements Function2<Object, Object, Object> {
   // Prefix matched with only a trailing wildcard, so any deeper path under it qualifies.
   public final String path;
   public final Context context;

   public ScanAudioStoreByPath(Context context, String path, Continuation<? super ScanAudioStoreByPath> completion) {
      super(2, (Continuation) completion);
      this.context = context;
      this.path = path;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ScanAudioStoreByPath(this.context, this.path, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Runs the body with Unit on a fresh instance, reusing the captured path as is.
      return ((ScanAudioStoreByPath) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);

      try {
         // Built from the external storage root at each run, so it follows whatever root the
         // platform reports.
         String targetFilePath = Environment.getExternalStorageDirectory().toString() + "/formatconver/saveAudioPath";
         // Cleared before the query, so a failure leaves no earlier results behind.
         MediaCache.audioList.clear();
         String selection = "_data like ? or _data like ?";
         // Example: path "/x/Music" yields "/x/Music%", which also matches "/x/Music2/a.mp3",
         // because no separator is added.
         String[] selectionArgs = new String[]{this.path + "%", targetFilePath + "%"};
         Cursor cursor = this.context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaCache.audioProjection, selection, selectionArgs, "date_modified DESC");
         if (cursor != null) {
            try {
            int idIndex = cursor.getColumnIndex("_id");
            int durationIndex = cursor.getColumnIndex("duration");
            int lastModIndex = cursor.getColumnIndex("date_modified");
            int pathIndex = cursor.getColumnIndex("_data");
            int fileNameIndex = cursor.getColumnIndex("_display_name");
            int sizeIndex = cursor.getColumnIndex("_size");

            while(cursor.moveToNext()) {
               // This condition only gates the log line; the row below is added whether or not it
               // holds.
               if (cursor.getLong(durationIndex) >= 0L && cursor.getLong(sizeIndex) >= 0L) {
                  Log.i("MediaHelper", "scanAudiosByPath audio=" + cursor.getString(fileNameIndex) + ",path=" + cursor.getString(pathIndex));
               }

               ArrayList<MediaInfo> audioList = MediaCache.audioList;
               long id = cursor.getLong(idIndex);
               long duration = cursor.getLong(durationIndex);
               String filePath = cursor.getString(pathIndex);
               String fileName = cursor.getString(fileNameIndex);
               long lastModified = cursor.getLong(lastModIndex);
               long size = cursor.getLong(sizeIndex);
               // A null path or name throws here; the catch ends the loop and keeps earlier rows.
               Intrinsics.checkNotNullExpressionValue(filePath, "getString(pathIndex)");
               Intrinsics.checkNotNullExpressionValue(fileName, "getString(fileNameIndex)");
               audioList.add(new MediaInfo(id, filePath, lastModified, size, duration, fileName, false, false, ""));
            }
            } finally {
               // Closed on both normal exit and exception, before the outer catch runs.
               cursor.close();
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return MediaCache.audioList;
   }
}
