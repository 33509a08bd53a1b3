/*
 * Performs the same audio-table scan as the single-path variant, but both prefixes come from the
 * caller. Every audio row whose stored path starts with either one is appended to the shared
 * MediaCache.audioList, newest first, and that list is returned. The cursor is held in a variable
 * outside the try, so one finally block closes it whether the query, a column read or a null check
 * fails. Any exception is printed, the partially filled list is still returned, and the body never
 * suspends.
 */
package app.audio2;

import android.content.Context;
import android.database.Cursor;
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
   c = "com.brameza.formatconver.utils.file.MediaHelper$scanAudioStoreByPathList$2",
   f = "MediaHelper.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ScanAudioStoreByPathList extends SuspendLambda implements Function2<Object, Object, Object> {
   // Both prefixes are used as given, with only a trailing wildcard added.
   public final String firstPath;
   public final Context context;
   public final String secondPath;

   public ScanAudioStoreByPathList(Context context, String firstPath, String secondPath, Continuation<? super ScanAudioStoreByPathList> completion) {
      super(2, (Continuation) completion);
      this.context = context;
      this.firstPath = firstPath;
      this.secondPath = secondPath;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Copies both prefixes and the context; the value argument is unused.
      return (Continuation<Unit>) (Continuation) new ScanAudioStoreByPathList(this.context, this.firstPath, this.secondPath, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ScanAudioStoreByPathList) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);

      // Declared outside the try so the finally below can close it after any failure.
      Cursor cursor = null;
      try {
         // Clearing happens inside the try and before the query, so even a failed query leaves an
         // empty list.
         MediaCache.audioList.clear();
         String selection = "_data like ? or _data like ?";
         // If both prefixes are equal, each matching row still appears once, since OR does not
         // duplicate rows.
         String[] selectionArgs = new String[]{this.firstPath + "%", this.secondPath + "%"};
         cursor = this.context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaCache.audioProjection, selection, selectionArgs, "date_modified DESC");
         if (cursor != null) {
            int idIndex = cursor.getColumnIndex("_id");
            int durationIndex = cursor.getColumnIndex("duration");
            int lastModIndex = cursor.getColumnIndex("date_modified");
            int pathIndex = cursor.getColumnIndex("_data");
            int fileNameIndex = cursor.getColumnIndex("_display_name");
            int sizeIndex = cursor.getColumnIndex("_size");

            while(cursor.moveToNext()) {
               // Only decides whether the row is logged; every row is added below.
               if (cursor.getLong(durationIndex) >= 0L && cursor.getLong(sizeIndex) >= 0L) {
                  Log.i("==MediaHelper", "scanAudiosByPath audio=" + cursor.getString(fileNameIndex) + ",path=" + cursor.getString(pathIndex));
               }

               ArrayList<MediaInfo> audioList = MediaCache.audioList;
               long id = cursor.getLong(idIndex);
               long duration = cursor.getLong(durationIndex);
               String filePath = cursor.getString(pathIndex);
               String fileName = cursor.getString(fileNameIndex);
               long lastModified = cursor.getLong(lastModIndex);
               long size = cursor.getLong(sizeIndex);
               Intrinsics.checkNotNullExpressionValue(filePath, "getString(pathIndex)");
               // A null path or name throws here and is caught below, ending the scan with the
               // rows so far.
               Intrinsics.checkNotNullExpressionValue(fileName, "getString(fileNameIndex)");
               audioList.add(new MediaInfo(id, filePath, lastModified, size, duration, fileName, false, false, ""));
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         // Null when the query returned null or threw before assignment.
         if (cursor != null) {
            cursor.close();
         }
      }

      return MediaCache.audioList;
   }
}
