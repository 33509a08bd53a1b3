/*
 * Lists videos whose _data path begins with the given folder or with the app's video save folder,
 * newest first, and stores them in the shared MediaCache.videoList. invokeSuspend clears that
 * list, runs one MediaStore query with two LIKE patterns, adds a MediaInfo for each row and
 * returns the shared list itself. invoke and create build a fresh instance from the captured
 * context and path before each run. Unlike the image scan, exceptions are not caught here: they
 * reach the caller after the cursor is closed.
 */
package app.audio2;

import app.ui.CommonUtils;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.brameza.formatconver.bean.MediaInfo;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import app.text.PathJoiner;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@DebugMetadata(c = "com.brameza.formatconver.utils.file.MediaHelper$scanVideooStoreByPath$2", f = "MediaHelper.kt", l = {}, m = "invokeSuspend")
public final class VideoScanByPath extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $path;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Save-folder prefix used for the second LIKE argument below.
        String join = PathJoiner.join(Environment.getExternalStorageDirectory().toString(), "/formatconver/saveVideoPath");

        // Cleared before the query, so a failing query leaves the list empty rather than holding
        // the previous scan's rows.
        MediaCache.videoList.clear();
        // The two ? placeholders take the array entries in order, and a row matches if either LIKE
        // holds; no size or duration filter follows, so every match is added.
        Cursor query2 = this.$context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                MediaCache.videoProjection,
                "_data like ? or _data like ?",
                new String[]{CommonUtils.appendTwo(new StringBuilder(), this.$path, "%"),
                        PathJoiner.join(join, "%")},
                "date_modified DESC");
        try {
        if (query2 != null) {
            // getColumnIndex gives -1 for a missing column instead of throwing.
            int idIndex = query2.getColumnIndex("_id");
            int durationIndex = query2.getColumnIndex("duration");
            int modifiedDateIndex = query2.getColumnIndex("date_modified");
            int pathIndex = query2.getColumnIndex("_data");
            int displayNameIndex = query2.getColumnIndex("_display_name");
            int sizeIndex = query2.getColumnIndex("_size");
            while (query2.moveToNext()) {
                // Logs every row before it is added.
                Log.i("MediaHelper", "scanVideosByPath video=" +
                        query2.getString(displayNameIndex) + ",path=" +
                        query2.getString(pathIndex));
                ArrayList<MediaInfo> videoList = MediaCache.videoList;
                long j = query2.getLong(idIndex);
                long duration = query2.getLong(durationIndex);
                String pathValue = query2.getString(pathIndex);
                // A null path or name throws NullPointerException, which ends the scan and
                // propagates to the caller; rows added so far stay in videoList.
                Intrinsics.checkNotNullExpressionValue(pathValue, "getString(pathIndex)");
                String displayNameValue = query2.getString(displayNameIndex);
                Intrinsics.checkNotNullExpressionValue(displayNameValue, "getString(fileNameIndex)");
                long modifiedAt = query2.getLong(modifiedDateIndex);
                long size = query2.getLong(sizeIndex);
                String tag = "";
                videoList.add(new MediaInfo(j, pathValue, modifiedAt, size, duration, displayNameValue, false, false, tag));
            }
        }
        } finally {
            // The null check is needed because the query may return no cursor, in which case the
            // list stays empty.
            if (query2 != null) {
                query2.close();
            }
        }
        // The caller gets the shared list, not a copy, so the next video scan's clear empties the
        // list it holds.
        return MediaCache.videoList;
    }

    public VideoScanByPath(Context context, String string, Continuation<? super VideoScanByPath> continuation) {
        // Arity 2 matches Function2.
        super(2, (Continuation) continuation);
        this.$context = context;
        this.$path = string;
    }
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke runs on a new instance built by create.
        return ((VideoScanByPath) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VideoScanByPath(this.$context, this.$path, (Continuation) continuation);
    }
}
