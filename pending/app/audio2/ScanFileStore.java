package app.audio2;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.brameza.formatconver.bean.MediaInfo;

import da.p_2;

import java.io.File;
import java.util.ArrayList;

import ma.x_2;

/**
 * Rebuilds MediaCache.fileList from the external files table, filtered by extension for fileType.
 * Only entries whose file still exists on disk are kept.
 */
@y9.e_2(
   c = "com.brameza.formatconver.utils.file.MediaHelper$scanFileStore$2",
   f = "MediaHelper.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ScanFileStore extends y9.i_2 implements p_2 {
   public final String fileType;
   public final Context context;

   public ScanFileStore(Context context, String fileType, w9.d_2 completion) {
      super(2, completion);
      this.fileType = fileType;
      this.context = context;
   }

   @Override
   public final w9.d_2<t9.j_2> create(Object value, w9.d_2<?> completion) {
      return (w9.d_2<t9.j_2>) (w9.d_2) new ScanFileStore(this.context, this.fileType, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ScanFileStore) (Object) this.create((x_2) scope, (w9.d_2) continuation)).invokeSuspend(t9.j_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
      t9.h_2.b(result);

      try {
         // An unknown file type leaves the selection empty
         String selectionQueryCondition = "";
         String type = this.fileType;
         // Keys are compared exactly, case included: "PDF" selects PDFs, while "pdf" matches no
         // key.
         if (ea.i_2.a(type, "PDF")) {
            selectionQueryCondition = "(_data LIKE '%.pdf')";
         }

         if (ea.i_2.a(type, "txt")) {
            selectionQueryCondition = "(_data LIKE '%.txt')";
         }

         if (ea.i_2.a(type, "ppt")) {
            selectionQueryCondition = "(_data LIKE '%.ppt' or _data LIKE '%.pptx')";
         }

         if (ea.i_2.a(type, "World")) {
            selectionQueryCondition = "(_data LIKE '%.doc' or _data LIKE '%.docx')";
         }

         if (ea.i_2.a(type, "Excel")) {
            selectionQueryCondition = "(_data LIKE '%.xls' or _data LIKE '%.xlsx')";
         }

         if (ea.i_2.a(type, "Img")) {
            selectionQueryCondition = "(_data LIKE '%.png' or _data LIKE '%.jpg' or _data LIKE '%.jpeg')";
         }

         if (ea.i_2.a(type, "m3u8")) {
            selectionQueryCondition = "(_data LIKE '%.m3u8')";
         }

         String selection = selectionQueryCondition;
         MediaCache.fileList.clear();
         // A null projection returns every column, so the needed ones are looked up by name.
         // getColumnIndexOrThrow throws when one is absent, and the catch then returns an empty
         // list.
         Cursor cursor = this.context.getContentResolver().query(MediaStore.Files.getContentUri("external"), null, selection, null, "date_modified DESC");
         if (cursor != null) {
            int queryId = cursor.getColumnIndexOrThrow("_id");
            int queryPath = cursor.getColumnIndexOrThrow("_data");
            int queryDisplayName = cursor.getColumnIndexOrThrow("_display_name");
            int querySize = cursor.getColumnIndexOrThrow("_size");
            int queryLastMod = cursor.getColumnIndex("date_modified");

            while(cursor.moveToNext()) {
               String queryPathTmp = cursor.getString(queryPath);
               // A null path makes the File constructor throw. That ends the scan through the
               // catch, returning the rows gathered so far.
               File file = new File(queryPathTmp);
               // The media table can still list files already removed from disk. Those rows are
               // dropped here.
               if (file.exists()) {
                  ArrayList<MediaInfo> fileList = MediaCache.fileList;
                  long id = cursor.getLong(queryId);
                  String path = cursor.getString(queryPath);
                  String displayName = cursor.getString(queryDisplayName);
                  if (displayName == null) {
                     // No display name: derive it from the stored path
                     String fullPath = cursor.getString(queryPath);
                     ea.i_2.e(fullPath, "getString(pathIndex)");
                     int slashIndex = la.m_2.c0(fullPath, "/", 6);
                     int dotIndex = la.m_2.c0(fullPath, ".", 6);
                     // When either index is -1 the name becomes empty rather than the whole path.
                     if (slashIndex != -1 && dotIndex != -1) {
                        displayName = fullPath.substring(slashIndex + 1);
                        ea.i_2.e(displayName, "substring(...)");
                     } else {
                        displayName = "";
                     }
                  }

                  long lastModified = cursor.getLong(queryLastMod);
                  long size = cursor.getLong(querySize);
                  ea.i_2.e(path, "getString(pathIndex)");
                  // Documents and images have no duration, so 0 is stored.
                  fileList.add(new MediaInfo(id, path, lastModified, size, 0L, displayName, false, false, ""));
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return MediaCache.fileList;
   }
}
