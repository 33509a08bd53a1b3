package app.audio2;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.brameza.formatconver.bean.MediaInfo;

import da.p_2;

import java.util.ArrayList;

import ma.x_2;

/**
 * Rebuilds MediaCache.imageList with GIF images only, newest first.
 */
@y9.e_2(
   c = "com.brameza.formatconver.utils.file.MediaHelper$scanImgGifStore$2",
   f = "MediaHelper.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ScanImgGifStore extends y9.i_2 implements p_2 {
   public final Context context;

   public ScanImgGifStore(Context context, w9.d_2<? super ScanImgGifStore> completion) {
      super(2, (w9.d_2) completion);
      this.context = context;
   }

   @Override
   public final w9.d_2<t9.j_2> create(Object value, w9.d_2<?> completion) {
      return (w9.d_2<t9.j_2>) (w9.d_2) new ScanImgGifStore(this.context, (w9.d_2) completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ScanImgGifStore) (Object) this.create((x_2) scope, (w9.d_2) continuation)).invokeSuspend(t9.j_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
      t9.h_2.b(result);

      try {
         // imageList is shared with the still-image scan, so running either one replaces the
         // other's result.
         MediaCache.imageList.clear();
         String selection = "(_data LIKE '%.gif' or _data LIKE '%.GIF')";
         Cursor cursor = this.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaCache.imageProjection, selection, null, "date_modified DESC");
         if (cursor != null) {
            // These calls throw if MediaCache.imageProjection lacks a column. The catch then
            // returns the list empty.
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
               ea.i_2.e(path, "getString(pathIndex)");
               ea.i_2.e(fileName, "getString(fileNameIndex)");
               // Images have no duration, so 0 is stored.
               imageList.add(new MediaInfo(id, path, lastModified, size, 0L, fileName, false, false, ""));
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return MediaCache.imageList;
   }
}
