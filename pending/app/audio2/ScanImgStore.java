package app.audio2;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.brameza.formatconver.bean.MediaInfo;

import da.p_2;

import java.util.ArrayList;

import ma.x_2;

/**
 * Rebuilds MediaCache.imageList with PNG, JPEG and WebP images, newest first. GIFs are handled by
 * the separate GIF scan.
 */
@y9.e_2(
   c = "com.brameza.formatconver.utils.file.MediaHelper$scanImgStore$2",
   f = "MediaHelper.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ScanImgStore extends y9.i_2 implements p_2 {
   public final Context context;

   public ScanImgStore(Context context, w9.d_2<? super ScanImgStore> completion) {
      super(2, (w9.d_2) completion);
      this.context = context;
   }

   @Override
   public final w9.d_2<t9.j_2> create(Object value, w9.d_2<?> completion) {
      return (w9.d_2<t9.j_2>) (w9.d_2) new ScanImgStore(this.context, (w9.d_2) completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ScanImgStore) (Object) this.create((x_2) scope, (w9.d_2) continuation)).invokeSuspend(t9.j_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
      t9.h_2.b(result);

      try {
         // Shares imageList with the GIF scan, so whichever runs last decides the contents.
         MediaCache.imageList.clear();
         // Files are picked by the extension in their stored path, not by MIME type.
         String selection = "(_data LIKE '%.png' or _data LIKE '%.jpg' or _data LIKE '%.jpeg' or _data LIKE '%.webp')";
         Cursor cursor = this.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaCache.imageProjection, selection, null, "date_modified DESC");
         if (cursor != null) {
            // A column missing from MediaCache.imageProjection throws here and leaves the list
            // empty.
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
