/*
 * Refills the shared MediaCache.imageList with entries from the external images table whose path
 * ends in .gif or .GIF, newest first, and returns that list. ScanImgStore clears and fills the
 * same list, so the two scans cannot hold results at the same time. The cursor is closed in a
 * single finally, and any error is printed with the partial list returned. The body runs once and
 * never suspends.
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
   c = "com.brameza.formatconver.utils.file.MediaHelper$scanImgGifStore$2",
   f = "MediaHelper.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ScanImgGifStore extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;

   public ScanImgGifStore(Context context, Continuation<? super ScanImgGifStore> completion) {
      super(2, (Continuation) completion);
      this.context = context;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ScanImgGifStore(this.context, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each call builds a new instance with the same context and runs its body with Unit.
      return ((ScanImgGifStore) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);

      // Kept outside the try so finally can close it after any failure.
      Cursor cursor = null;
      try {
         // Cleared first, so a failed query returns an empty list.
         MediaCache.imageList.clear();
         // No arguments are bound; both casings are spelled out as literal patterns.
         String selection = "(_data LIKE '%.gif' or _data LIKE '%.GIF')";
         cursor = this.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaCache.imageProjection, selection, null, "date_modified DESC");
         if (cursor != null) {
            // These four lookups throw IllegalArgumentException if MediaCache.imageProjection
            // lacks the column; the catch then leaves the list empty.
            int idIndex = cursor.getColumnIndexOrThrow("_id");
            int pathIndex = cursor.getColumnIndexOrThrow("_data");
            int fileNameIndex = cursor.getColumnIndexOrThrow("_display_name");
            int sizeIndex = cursor.getColumnIndexOrThrow("_size");
            int lastModIndex = cursor.getColumnIndex("date_modified");

            while(cursor.moveToNext()) {
               ArrayList<MediaInfo> imageList = MediaCache.imageList;
               long id = cursor.getLong(idIndex);
               String path = cursor.getString(pathIndex);
               String fileName = cursor.getString(fileNameIndex);
               long lastModified = cursor.getLong(lastModIndex);
               long size = cursor.getLong(sizeIndex);
               Intrinsics.checkNotNullExpressionValue(path, "getString(pathIndex)");
               // A null path or name throws here, stopping the loop with the rows so far.
               Intrinsics.checkNotNullExpressionValue(fileName, "getString(fileNameIndex)");
               // The duration slot is zero for images.
               imageList.add(new MediaInfo(id, path, lastModified, size, 0L, fileName, false, false, ""));
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         if (cursor != null) {
            cursor.close();
         }
      }

      return MediaCache.imageList;
   }
}
