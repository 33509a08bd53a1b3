package app.audio2;


import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.brameza.formatconver.bean.MediaInfo;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import app.text.PathJoiner;

/**
 * Loads the audio files from the MediaStore, newest first; a non-empty keyword limits
 * the result to files whose path starts with it.
 */
@DebugMetadata(c = "com.brameza.formatconver.utils.file.AudioHelper$getAudioFiles$2", f = "AudioHelper.kt", l = {}, m = "invokeSuspend")
public final class AudioFilesQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String keyword;
    public final Context context;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AudioFilesQuery) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public AudioFilesQuery(Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.keyword = str;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each invocation gets a fresh instance that carries the same context and keyword.
        return (Continuation<Unit>) (Continuation) new AudioFilesQuery(context, keyword, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        arrayList = new ArrayList();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] strArr = {"_id", "duration", "_data", "_display_name", "date_modified", "_size"};
        String selection;
        String[] selectionArgs;
        // An empty keyword matches every audio file with a positive duration. Otherwise the
        // keyword plus "%" is used as a path prefix for LIKE, so a "%" or "_" inside the keyword
        // also acts as a wildcard.
        if ((keyword.length() != 0 ? 0 : 1) != 0) {
            selection = "duration > 0";
            String[] strArr2 = null;
            selectionArgs = strArr2;
        } else {
            selection = "duration > ? AND _data LIKE ?";
            String[] strArr3 = {"0", PathJoiner.join(keyword, "%")};
            selectionArgs = strArr3;
        }
        // A null cursor gives an empty list. Rows come back newest first by date_modified.
        Cursor contentResolver = context.getContentResolver().query(uri, strArr, selection, selectionArgs, "date_modified DESC");
        if (contentResolver != null) {
            Cursor cursor = contentResolver;
            try {
                Cursor cursor2 = cursor;
                // This throws if the provider lacks any projected column. The catch below still
                // closes the cursor.
                int columnIndexOrThrow = cursor2.getColumnIndexOrThrow("_id");
                int columnIndexOrThrow2 = cursor2.getColumnIndexOrThrow("duration");
                int columnIndexOrThrow3 = cursor2.getColumnIndexOrThrow("_data");
                int columnIndexOrThrow4 = cursor2.getColumnIndexOrThrow("_display_name");
                int columnIndexOrThrow5 = cursor2.getColumnIndexOrThrow("date_modified");
                int columnIndexOrThrow6 = cursor2.getColumnIndexOrThrow("_size");

                while (cursor2.moveToNext()) {
                    long j = cursor2.getLong(columnIndexOrThrow);
                    long j2 = cursor2.getLong(columnIndexOrThrow2);
                    String string = cursor2.getString(columnIndexOrThrow3);
                    String string2 = cursor2.getString(columnIndexOrThrow4);
                    // A missing display name becomes a fixed placeholder rather than null.
                    String string3 = string2 == null ? "未知" : string2;
                    long j3 = cursor2.getLong(columnIndexOrThrow5);
                    long j4 = cursor2.getLong(columnIndexOrThrow6);
                    // The values are passed as id, path, modified time, size, duration, then name,
                    // which is not the projection order.
                    MediaInfo mediaInfo = new MediaInfo(j, string, j3, j4, j2, string3, false, false, "");
                    arrayList.add(mediaInfo);
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            CloseableKt.closeFinally(cursor, null);
        }
        return arrayList;
    }
}
