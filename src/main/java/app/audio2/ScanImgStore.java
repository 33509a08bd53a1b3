/*
 * Refills the shared MediaCache.imageList with still images from the external images table whose
 * path ends in .png, .jpg, .jpeg or .webp, newest first, and returns that list. GIFs are not
 * selected; ScanImgGifStore covers them and shares the same list, so running either replaces the
 * other's results. The coroutine wrapper makes a new instance per call and runs the body once
 * without suspending. Failures are printed and the partial list returned.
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
   c = "com.brameza.formatconver.utils.file.MediaHelper$scanImgStore$2",
   f = "MediaHelper.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ScanImgStore extends SuspendLambda implements Function2<Object, Object, Object> {
   // Only the context is captured; the filter is fixed.
   public final Context context;

   public ScanImgStore(Context context, Continuation<? super ScanImgStore> completion) {
      super(2, (Continuation) completion);
      this.context = context;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ScanImgStore(this.context, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ScanImgStore) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);

      try {
         // Cleared before querying, so errors leave an empty list.
         MediaCache.imageList.clear();
         // Each pattern requires the extension at the very end: "a.jpg" matches, while "a.jpg.bak"
         // does not.
         String selection = "(_data LIKE '%.png' or _data LIKE '%.jpg' or _data LIKE '%.jpeg' or _data LIKE '%.webp')";
         Cursor cursor = this.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaCache.imageProjection, selection, null, "date_modified DESC");
         if (cursor != null) {
            try {
            int idIndex = cursor.getColumnIndexOrThrow("_id");
            int pathIndex = cursor.getColumnIndexOrThrow("_data");
            int fileNameIndex = cursor.getColumnIndexOrThrow("_display_name");
            int sizeIndex = cursor.getColumnIndexOrThrow("_size");
            // This optional lookup returns -1 instead of throwing when the column is absent.
            int lastModIndex = cursor.getColumnIndex("date_modified");

            while(cursor.moveToNext()) {
               ArrayList<MediaInfo> imageList = MediaCache.imageList;
               long id = cursor.getLong(idIndex);
               String path = cursor.getString(pathIndex);
               String fileName = cursor.getString(fileNameIndex);
               long lastModified = cursor.getLong(lastModIndex);
               long size = cursor.getLong(sizeIndex);
               // A null path or name throws; the catch keeps the rows added earlier.
               Intrinsics.checkNotNullExpressionValue(path, "getString(pathIndex)");
               Intrinsics.checkNotNullExpressionValue(fileName, "getString(fileNameIndex)");
               imageList.add(new MediaInfo(id, path, lastModified, size, 0L, fileName, false, false, ""));
            }
            } finally {
               // Closed here before the outer catch sees any exception from the loop.
               cursor.close();
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return MediaCache.imageList;
   }
}
