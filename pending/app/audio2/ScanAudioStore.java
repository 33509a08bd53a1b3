package app.audio2;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.brameza.formatconver.bean.MediaInfo;

import da.p_2;

import java.util.ArrayList;

import ma.x_2;

/**
 * Rebuilds the shared MediaCache.audioList from the whole external audio table and returns that
 * same list, newest entries first.
 */
@y9.e_2(
   c = "com.brameza.formatconver.utils.file.MediaHelper$scanAudioStore$2",
   f = "MediaHelper.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ScanAudioStore extends y9.i_2 implements p_2 {
   public final Context context;

   public ScanAudioStore(Context context, w9.d_2<? super ScanAudioStore> completion) {
      super(2, (w9.d_2) completion);
      this.context = context;
   }

   @Override
   public final w9.d_2<t9.j_2> create(Object value, w9.d_2<?> completion) {
      return (w9.d_2<t9.j_2>) (w9.d_2) new ScanAudioStore(this.context, (w9.d_2) completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ScanAudioStore) (Object) this.create((x_2) scope, (w9.d_2) continuation)).invokeSuspend(t9.j_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
      t9.h_2.b(result);
      // Cleared before the query. If the cursor is null the result is an empty list, and anyone
      // already holding this list sees it emptied.
      MediaCache.audioList.clear();
      Cursor cursor = this.context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaCache.audioProjection, null, null, "date_modified DESC");
      if (cursor != null) {
         // Each index is -1 for a column missing from MediaCache.audioProjection, so the
         // projection must carry all six.
         int idIndex = cursor.getColumnIndex("_id");
         int durationIndex = cursor.getColumnIndex("duration");
         int lastModIndex = cursor.getColumnIndex("date_modified");
         int pathIndex = cursor.getColumnIndex("_data");
         int fileNameIndex = cursor.getColumnIndex("_display_name");
         int sizeIndex = cursor.getColumnIndex("_size");

         while(cursor.moveToNext()) {
            // Rows with a size of zero or less, or with no display name, are skipped. A null path
            // is not filtered here.
            if (cursor.getLong(sizeIndex) > 0L && cursor.getString(fileNameIndex) != null) {
               ArrayList<MediaInfo> audioList = MediaCache.audioList;
               long id = cursor.getLong(idIndex);
               long duration = cursor.getLong(durationIndex);
               String path = cursor.getString(pathIndex);
               String fileName = cursor.getString(fileNameIndex);
               long lastModified = cursor.getLong(lastModIndex);
               long size = cursor.getLong(sizeIndex);
               ea.i_2.e(path, "getString(pathIndex)");
               ea.i_2.e(fileName, "getString(fileNameIndex)");
               audioList.add(new MediaInfo(id, path, lastModified, size, duration, fileName, false, false, ""));
            }
         }
      }

      // This is the shared list itself, which the next scan clears again.
      return MediaCache.audioList;
   }
}
