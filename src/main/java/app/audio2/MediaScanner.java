/*
 * Queries the device's external files table for office documents and plain text under a
 * caller-given folder prefix, plus everything under a fixed download subfolder, newest first. It
 * refills the shared MediaCache.fileList with one MediaInfo per row and returns that list. The
 * coroutine wrapper only copies the context and path into a fresh instance and runs invokeSuspend
 * once; it never suspends. The returned list is the shared cache itself, so ScanFileStore, which
 * clears and fills the same list, replaces its contents.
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
import kotlin.text.StringsKt;

@DebugMetadata(
   c = "com.brameza.formatconver.utils.file.MediaHelper$scanFilebyPath$2",
   f = "MediaHelper.kt",
   l = {},
   m = "invokeSuspend"
)
public final class MediaScanner extends SuspendLambda implements Function2<Object, Object, Object> {
   // Folder prefix placed before each pattern; LIKE compares raw text, so a prefix without a
   // trailing separator also matches sibling folders that start with the same characters.
   public final String path;
   public final Context context;

   // Arity 2 matches the (scope, continuation) pair that invoke receives.
   public MediaScanner(Context context, String path, Continuation completion) {
      super(2, completion);
      this.path = path;
      this.context = context;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The incoming value is ignored; only the captured context and path travel to the new
      // instance.
      return (Continuation<Unit>) (Continuation) new MediaScanner(this.context, this.path, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Builds a fresh instance per call and runs its body with Unit, so repeated invocations
      // share nothing but the MediaCache list.
      return ((MediaScanner) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, before any query runs.
      ResultKt.throwOnFailure(result);

      try {
         String whereCondition = "(_data LIKE ? or _data LIKE ? or _data LIKE ? or _data LIKE ? or _data LIKE ? or _data LIKE ? or _data LIKE ? or _data LIKE ? or _data LIKE ? or _data like ?)";
         // Each pattern is prefix, then any text, then an extension, so subfolders match too: with
         // path "/x/" the first becomes "/x/%.pdf" and matches "/x/a/b.pdf". The last argument
         // ignores path and matches anything under its fixed folder.
         String[] whereArgs = new String[]{this.path + "%.pdf", this.path + "%.docx", this.path + "%.doc", this.path + "%.xls", this.path + "%.xlsx", this.path + "%.txt", this.path + "%.ppt", this.path + "%.pptx", this.path + "%.pptx", "/storage/emulated/0/Download/ConverFile/%"};
         // Cleared before querying, so a failed or empty query leaves an empty list rather than
         // stale results.
         MediaCache.fileList.clear();
         Cursor cursor = this.context.getContentResolver().query(MediaStore.Files.getContentUri("external"), null, whereCondition, whereArgs, "date_modified DESC");
         if (cursor != null) {
            try {
            int queryId = cursor.getColumnIndexOrThrow("_id");
            int queryPath = cursor.getColumnIndexOrThrow("_data");
            int queryDisplayName = cursor.getColumnIndexOrThrow("_display_name");
            int querySize = cursor.getColumnIndexOrThrow("_size");
            // Unlike the columns above this uses getColumnIndex, which yields -1 rather than
            // throwing when the column is absent.
            int queryLastMod = cursor.getColumnIndex("date_modified");

            while(cursor.moveToNext()) {
               ArrayList<MediaInfo> fileList = MediaCache.fileList;
               long id = cursor.getLong(queryId);
               String filePath = cursor.getString(queryPath);
               String displayName = cursor.getString(queryDisplayName);
               if (displayName == null) {
                  // No display name: derive it from the stored path
                  String fullPath = cursor.getString(queryPath);
                  // Throws if the path is null; the outer catch then ends the scan and the rows
                  // already added are returned.
                  Intrinsics.checkNotNullExpressionValue(fullPath, "getString(pathIndex)");
                  int slashIndex = fullPath.lastIndexOf("/");
                  int dotIndex = fullPath.lastIndexOf(".");
                  if (slashIndex != -1 && dotIndex != -1) {
                     // Example: "/x/y/report.pdf" gives "report.pdf"; a path with no dot anywhere,
                     // such as "/x/readme", falls to the empty name.
                     displayName = fullPath.substring(slashIndex + 1);
                     Intrinsics.checkNotNullExpressionValue(displayName, "substring(...)");
                  } else {
                     displayName = "";
                  }
               }

               long lastModified = cursor.getLong(queryLastMod);
               long size = cursor.getLong(querySize);
               Intrinsics.checkNotNullExpressionValue(filePath, "getString(pathIndex)");
               // Zero fills the slot where the audio scans pass a duration.
               fileList.add(new MediaInfo(id, filePath, lastModified, size, 0L, displayName, false, false, ""));
            }
            } finally {
               cursor.close();
            }
         }
      } catch (Exception e) {
         // Any query or column error is only printed; the method still returns the list as filled
         // so far.
         e.printStackTrace();
      }

      return MediaCache.fileList;
   }
}
