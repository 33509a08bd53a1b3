package app.audio2;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;

import com.brameza.formatconver.bean.MediaInfo;

import da.p_2;

import java.util.ArrayList;

import ma.x_2;

/**
 * Works like the single-path scan, but both prefixes come from the caller and no fixed folder is
 * added. The result replaces MediaCache.audioList.
 */
@y9.e_2(
   c = "com.brameza.formatconver.utils.file.MediaHelper$scanAudioStoreByPathList$2",
   f = "MediaHelper.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ScanAudioStoreByPathList extends y9.i_2 implements p_2 {
   public final String firstPath;
   public final Context context;
   public final String secondPath;

   public ScanAudioStoreByPathList(Context context, String firstPath, String secondPath, w9.d_2<? super ScanAudioStoreByPathList> completion) {
      super(2, (w9.d_2) completion);
      this.context = context;
      this.firstPath = firstPath;
      this.secondPath = secondPath;
   }

   @Override
   public final w9.d_2<t9.j_2> create(Object value, w9.d_2<?> completion) {
      return (w9.d_2<t9.j_2>) (w9.d_2) new ScanAudioStoreByPathList(this.context, this.firstPath, this.secondPath, (w9.d_2) completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ScanAudioStoreByPathList) (Object) this.create((x_2) scope, (w9.d_2) continuation)).invokeSuspend(t9.j_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
      t9.h_2.b(result);

      try {
         // Cleared first, so a failed query returns an empty list rather than the previous scan.
         MediaCache.audioList.clear();
         String selection = "_data like ? or _data like ?";
         // Each argument is a prefix match. A null path becomes the text "null%" through string
         // concatenation.
         String[] selectionArgs = new String[]{this.firstPath + "%", this.secondPath + "%"};
         Cursor cursor = this.context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaCache.audioProjection, selection, selectionArgs, "date_modified DESC");
         if (cursor != null) {
            int idIndex = cursor.getColumnIndex("_id");
            int durationIndex = cursor.getColumnIndex("duration");
            int lastModIndex = cursor.getColumnIndex("date_modified");
            int pathIndex = cursor.getColumnIndex("_data");
            int fileNameIndex = cursor.getColumnIndex("_display_name");
            int sizeIndex = cursor.getColumnIndex("_size");

            while(cursor.moveToNext()) {
               // This test only gates the log line. All rows are added whatever it gives.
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
               ea.i_2.e(filePath, "getString(pathIndex)");
               ea.i_2.e(fileName, "getString(fileNameIndex)");
               audioList.add(new MediaInfo(id, filePath, lastModified, size, duration, fileName, false, false, ""));
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return MediaCache.audioList;
   }
}
