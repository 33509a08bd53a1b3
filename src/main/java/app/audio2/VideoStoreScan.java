/*
 * Lists every video in the device's external video store, newest first, keeping only rows longer
 * than one second with a positive size, and fills the shared MediaCache.videoList with them. It
 * shares that list with the by-path video scan: each clears it before refilling, so the scan that
 * runs last decides its contents. invoke and create follow the same pattern as the other scans,
 * building a new instance around the captured context before running invokeSuspend.
 */
package app.audio2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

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

@DebugMetadata(c = "com.brameza.formatconver.utils.file.MediaHelper$scanVideoStore$2", f = "MediaHelper.kt", l = {}, m = "invokeSuspend")
public final class VideoStoreScan extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    @Override
    public final Object invokeSuspend(Object obj) {
        long j;
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Rows from the previous scan are dropped before the query runs.
        MediaCache.videoList.clear();
        ContentResolver contentResolver = this.$context.getContentResolver();
        // Null selection and selection arguments select all rows.
        Cursor query2 = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaCache.videoProjection, null, null, "date_modified DESC");

        // A null cursor skips this block and returns the just-cleared, empty list.
        if (query2 != null) {
            int idIndex = query2.getColumnIndex("_id");
            int durationIndex = query2.getColumnIndex("duration");
            int modifiedDateIndex = query2.getColumnIndex("date_modified");
            int pathIndex = query2.getColumnIndex("_data");
            int displayNameIndex = query2.getColumnIndex("_display_name");
            int sizeIndex = query2.getColumnIndex("_size");
            while (query2.moveToNext()) {
                // Duration is in milliseconds, so a 1000 ms clip is skipped and a 1001 ms one is
                // kept; a size of 0 is skipped as well.
                if (query2.getLong(durationIndex) > 1000 && query2.getLong(sizeIndex) > 0) {
                    // The per-row catch drops only the failing row, such as one with a null path
                    // or name, and the loop moves on to the next row.
                    try {
                        ArrayList<MediaInfo> videoList = MediaCache.videoList;

                        j = query2.getLong(idIndex);
                        long duration = query2.getLong(durationIndex);
                        String pathValue = query2.getString(pathIndex);
                        Intrinsics.checkNotNullExpressionValue(pathValue, "getString(pathIndex)");
                        String displayNameValue = query2.getString(displayNameIndex);
                        Intrinsics.checkNotNullExpressionValue(displayNameValue, "getString(fileNameIndex)");
                        long modifiedAt = query2.getLong(modifiedDateIndex);
                        long size = query2.getLong(sizeIndex);
                        String tag = "";
                        videoList.add(new MediaInfo(j, pathValue, modifiedAt, size, duration, displayNameValue, false, false, tag));
                    } catch (Exception unused) {
                    }
                }
            }
            query2.close();
        }
        // The shared list itself is returned, not a copy.
        return MediaCache.videoList;
    }

    public VideoStoreScan(Context context, Continuation<? super VideoStoreScan> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
    }
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((VideoStoreScan) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VideoStoreScan(this.$context, (Continuation) continuation);
    }
}
