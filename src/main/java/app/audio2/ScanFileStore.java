/*
 * Maps a caller-given type label to a fixed extension filter, queries the external files table
 * with it, newest first, and refills the shared MediaCache.fileList with rows whose file still
 * exists on disk. The label must match one of the literal strings exactly, including case.
 * MediaScanner fills the same list, so one scan's results replace the other's. The coroutine
 * wrapper copies context and label into a new instance and runs the body once without suspending;
 * failures are printed and the partial list returned.
 */
package app.audio2;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.brameza.formatconver.bean.MediaInfo;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@DebugMetadata(
   c = "com.brameza.formatconver.utils.file.MediaHelper$scanFileStore$2",
   f = "MediaHelper.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ScanFileStore extends SuspendLambda implements Function2<Object, Object, Object> {
   // Compared by exact string equality against the labels below, with no other normalisation.
   public final String fileType;
   public final Context context;

   public ScanFileStore(Context context, String fileType, Continuation completion) {
      super(2, completion);
      this.fileType = fileType;
      this.context = context;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ScanFileStore(this.context, this.fileType, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ScanFileStore) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);

      try {
         // An unknown file type leaves the selection empty
         String selectionQueryCondition = "";
         String type = this.fileType;
         // The checks are independent ifs, but the labels all differ, so at most one assigns.
         if (Intrinsics.areEqual(type, "PDF")) {
            // Patterns are inline literals, which is why the query below passes null selection
            // arguments.
            selectionQueryCondition = "(_data LIKE '%.pdf')";
         }

         if (Intrinsics.areEqual(type, "txt")) {
            selectionQueryCondition = "(_data LIKE '%.txt')";
         }

         if (Intrinsics.areEqual(type, "ppt")) {
            // Example: "ppt" matches both "a.ppt" and "a.pptx"; a lower-case "pdf" matches none of
            // these labels and keeps the empty selection.
            selectionQueryCondition = "(_data LIKE '%.ppt' or _data LIKE '%.pptx')";
         }

         if (Intrinsics.areEqual(type, "World")) {
            selectionQueryCondition = "(_data LIKE '%.doc' or _data LIKE '%.docx')";
         }

         if (Intrinsics.areEqual(type, "Excel")) {
            selectionQueryCondition = "(_data LIKE '%.xls' or _data LIKE '%.xlsx')";
         }

         if (Intrinsics.areEqual(type, "Img")) {
            selectionQueryCondition = "(_data LIKE '%.png' or _data LIKE '%.jpg' or _data LIKE '%.jpeg')";
         }

         if (Intrinsics.areEqual(type, "m3u8")) {
            selectionQueryCondition = "(_data LIKE '%.m3u8')";
         }

         String selection = selectionQueryCondition;
         // Cleared before the query, so a failed query yields an empty list.
         MediaCache.fileList.clear();
         // try-with-resources closes the cursor on every exit and skips the close when query
         // returns null.
         try (Cursor cursor = this.context.getContentResolver().query(MediaStore.Files.getContentUri("external"), null, selection, null, "date_modified DESC")) {
         if (cursor != null) {
            int queryId = cursor.getColumnIndexOrThrow("_id");
            int queryPath = cursor.getColumnIndexOrThrow("_data");
            int queryDisplayName = cursor.getColumnIndexOrThrow("_display_name");
            int querySize = cursor.getColumnIndexOrThrow("_size");
            // getColumnIndex returns -1 instead of throwing if date_modified is missing, unlike
            // the four lookups above.
            int queryLastMod = cursor.getColumnIndex("date_modified");

            while(cursor.moveToNext()) {
               String queryPathTmp = cursor.getString(queryPath);
               // A null stored path makes this constructor throw; the outer catch then ends the
               // scan.
               File file = new File(queryPathTmp);
               // Rows still listed in the media table whose file no longer exists are skipped.
               if (file.exists()) {
                  ArrayList<MediaInfo> fileList = MediaCache.fileList;
                  long id = cursor.getLong(queryId);
                  String path = cursor.getString(queryPath);
                  String displayName = cursor.getString(queryDisplayName);
                  if (displayName == null) {
                     // No display name: derive it from the stored path
                     String fullPath = cursor.getString(queryPath);
                     Intrinsics.checkNotNullExpressionValue(fullPath, "getString(pathIndex)");
                     int slashIndex = fullPath.lastIndexOf("/");
                     int dotIndex = fullPath.lastIndexOf(".");
                     if (slashIndex != -1 && dotIndex != -1) {
                        // Example: "/x/y/notes.txt" gives "notes.txt"; a path like "/x/data" with
                        // no dot gives an empty name.
                        displayName = fullPath.substring(slashIndex + 1);
                        Intrinsics.checkNotNullExpressionValue(displayName, "substring(...)");
                     } else {
                        displayName = "";
                     }
                  }

                  long lastModified = cursor.getLong(queryLastMod);
                  long size = cursor.getLong(querySize);
                  Intrinsics.checkNotNullExpressionValue(path, "getString(pathIndex)");
                  // Zero fills the slot that the audio scans use for duration.
                  fileList.add(new MediaInfo(id, path, lastModified, size, 0L, displayName, false, false, ""));
               }
            }
         }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return MediaCache.fileList;
   }
}
