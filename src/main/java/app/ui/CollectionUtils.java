package app.ui;

import android.content.Context;

import com.brameza.formatconver.bean.MediaInfo;

import java.util.ArrayList;
import java.util.List;

import app.audio2.ScanAudioStore;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * The list steps the batch jobs and audio lists repeat: sizing a result list, ordering a media
 * list, loading the phone's sounds.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Thrown when a list index passes Integer.MAX_VALUE while counting. */
    public static void throwIndexOverflow() {
        // Never returns normally; Kotlin's index counting calls it on overflow.
        CollectionsKt.throwIndexOverflow();
    }

    /** The size of the collection, or 10 for an iterable that is not one. */
    public static int collectionSize(Iterable<?> items) {
        // 10 is only a capacity guess for pre-sizing a result list when items is not a Collection.
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return collectionSize(items);
    }

    /** Sorts the list in place by the order with this index. */
    public static void sortList(int order, List list) {
        // The raw cast throws ClassCastException unless list is an ArrayList.
        CommonUtils.sortByIndex(order, (ArrayList) list);
    }

    /** The sounds in the media store, newest first, as the audio scan lists them. */
    @SuppressWarnings("unchecked")
    public static List<MediaInfo> getMediaList(Context context) {
        // Runs the scan's body directly on the calling thread, with no continuation.
        return (List<MediaInfo>) new ScanAudioStore(context, null).invokeSuspend(Unit.INSTANCE);
    }

    public static List<MediaInfo> loadMediaList(Context context) {
        return getMediaList(context);
    }
}
