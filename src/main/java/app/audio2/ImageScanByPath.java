/*
 * Queries the device image store for rows whose _data path falls under the given folder or under
 * the app's image save folder, and turns each row into a MediaInfo. invoke and create follow the
 * coroutine lambda contract: invoke builds a fresh instance through create with the same context
 * and path, then runs invokeSuspend. invokeSuspend does all the work in one pass with no
 * suspension point and returns its list. An exception inside the try ends the scan instead of
 * reaching the caller.
 */
package app.audio2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.brameza.formatconver.bean.MediaInfo;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Coroutine body that lists images whose path starts with $path or with the app's image save
 * folder. Results go into a list of this scan's own, newest first, which is returned: the page and
 * the show screen load at once after a rename, and a shared list would take both scans' rows.
 */
@DebugMetadata(c = "com.brameza.formatconver.utils.file.MediaHelper$scanImgbyPath$2", f = "MediaHelper.kt", l = {}, m = "invokeSuspend")
public final class ImageScanByPath extends SuspendLambda implements Function2<Object, Object, Object> {
    // create copies both fields into each new instance; $context supplies the ContentResolver for
    // the query.
    public final Context $context;
    public final String $path;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure; invoke passes Unit, so on that route
        // execution goes on.
        ResultKt.throwOnFailure(obj);
        // Returned as is, even when nothing matched or the query failed.
        ArrayList<MediaInfo> found = new ArrayList<>();
        try {
            String saveImgDir = Environment.getExternalStorageDirectory().toString() + "/formatconver/saveImagePath";
            // If the query or a row fails, the catch keeps whatever rows were added before the
            // failure.
            ContentResolver contentResolver = this.$context.getContentResolver();
            String[] strArr = MediaCache.imageProjection;
            // A row matches if its path starts with either folder; the two ? placeholders take the
            // array entries in order.
            String selection = "_data like ? or _data like ?";
            StringBuilder sb = new StringBuilder();
            String pathString = this.$path;
            String ch = "%";
            // Appending "%" turns the value into a prefix match: $path "/sdcard/DCIM" becomes
            // "/sdcard/DCIM%", which matches "/sdcard/DCIM/a.jpg".
            sb.append(pathString);
            sb.append(ch);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(saveImgDir);
            sb2.append(ch);
            // A null cursor skips the loop and leaves the list empty; rows are added in cursor
            // order, so the list keeps the newest-first sort.
            Cursor query2 = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, strArr, selection, new String[]{sb.toString(), sb2.toString()}, "date_modified DESC");
            if (query2 != null) {
                try {
                // The OrThrow lookups throw when a column is missing, and the outer catch turns
                // that into an empty result; date_modified is looked up with getColumnIndex, which
                // gives -1 instead.
                int idIndex = query2.getColumnIndexOrThrow("_id");
                int pathIndex = query2.getColumnIndexOrThrow("_data");
                int displayNameIndex = query2.getColumnIndexOrThrow("_display_name");
                int sizeIndex = query2.getColumnIndexOrThrow("_size");
                int modifiedDateIndex = query2.getColumnIndex("date_modified");
                while (query2.moveToNext()) {
                    // The size check gates only the log line; zero-size rows still go into the
                    // list below.
                    if (query2.getLong(sizeIndex) > 0) {
                        Log.i("MediaHelper","scanImgsbyPath img=" + query2.getString(displayNameIndex) + ",path=" + query2.getString(pathIndex));
                    }
                    ArrayList<MediaInfo> imgs = found;
                    long j = query2.getLong(idIndex);
                    String string = query2.getString(pathIndex);
                    // A null path or display name throws here and leaves the loop.
                    Intrinsics.checkNotNullExpressionValue(string, "getString(pathIndex)");
                    String imgName = query2.getString(displayNameIndex);
                    Intrinsics.checkNotNullExpressionValue(imgName, "getString(fileNameIndex)");
                    long modifiedAt = query2.getLong(modifiedDateIndex);
                    long sizeValue = query2.getLong(sizeIndex);
                    // imageProjection has no duration column, so the constant 1 goes in the slot
                    // where the video scans pass the row's duration.
                    long durationValue = 1;
                    String string2 = "";
                    MediaInfo mediaInfo = new MediaInfo(j, string, modifiedAt, sizeValue, durationValue, imgName, false, false, string2);
                    imgs.add(mediaInfo);
                }
                } finally {
                    // Runs on normal end and on any exception in the loop, so the cursor is closed
                    // before the catch block prints the trace.
                    query2.close();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return found;
    }

    // Arity 2 matches Function2; the continuation is the one resumed when this body returns.
    public ImageScanByPath(Context context, String string, Continuation<? super ImageScanByPath> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
        this.$path = string;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call runs on a new instance from create, so invocations do not share coroutine
        // state.
        return ((ImageScanByPath) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies only context and path; the scope argument is not kept.
        return (Continuation<Unit>) (Continuation) new ImageScanByPath(this.$context, this.$path, (Continuation) continuation);
    }

}
