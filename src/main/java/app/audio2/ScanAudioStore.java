/*
 * Loads every audio entry from the external audio media table, newest first, into the shared
 * MediaCache.audioList and returns that list. Rows with a non-positive size or no display name are
 * skipped. The coroutine wrapper copies the context into a fresh instance per invocation and runs
 * the body once without suspending. The by-path audio scans clear and fill the same list, so
 * whichever runs last decides its contents.
 */
package app.audio2;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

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
   c = "com.brameza.formatconver.utils.file.MediaHelper$scanAudioStore$2",
   f = "MediaHelper.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ScanAudioStore extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;

   public ScanAudioStore(Context context, Continuation<? super ScanAudioStore> completion) {
      super(2, (Continuation) completion);
      this.context = context;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ScanAudioStore(this.context, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each call runs on a new instance built by create with the same context.
      return ((ScanAudioStore) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Cleared even if the query then returns null, which leaves an empty list.
      MediaCache.audioList.clear();
      // Columns come from MediaCache.audioProjection; getColumnIndex below returns -1 for any it
      // lacks.
      Cursor cursor = this.context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaCache.audioProjection, null, null, "date_modified DESC");
      if (cursor != null) {
         int idIndex = cursor.getColumnIndex("_id");
         int durationIndex = cursor.getColumnIndex("duration");
         int lastModIndex = cursor.getColumnIndex("date_modified");
         int pathIndex = cursor.getColumnIndex("_data");
         int fileNameIndex = cursor.getColumnIndex("_display_name");
         int sizeIndex = cursor.getColumnIndex("_size");

         // There is no catch here: an exception from the loop propagates to the caller after
         // finally closes the cursor.
         try {
         while(cursor.moveToNext()) {
            // Example: a zero-byte file or a row whose name is null is dropped; a 1-byte file with
            // a name is kept.
            if (cursor.getLong(sizeIndex) > 0L && cursor.getString(fileNameIndex) != null) {
               ArrayList<MediaInfo> audioList = MediaCache.audioList;
               long id = cursor.getLong(idIndex);
               long duration = cursor.getLong(durationIndex);
               String path = cursor.getString(pathIndex);
               String fileName = cursor.getString(fileNameIndex);
               long lastModified = cursor.getLong(lastModIndex);
               long size = cursor.getLong(sizeIndex);
               // Throws if the path is null even after the filter, since only size and name were
               // checked.
               Intrinsics.checkNotNullExpressionValue(path, "getString(pathIndex)");
               Intrinsics.checkNotNullExpressionValue(fileName, "getString(fileNameIndex)");
               audioList.add(new MediaInfo(id, path, lastModified, size, duration, fileName, false, false, ""));
            }
         }
         } finally {
            cursor.close();
         }
      }

      return MediaCache.audioList;
   }
}
