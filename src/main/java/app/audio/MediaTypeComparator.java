package app.audio;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.bean.MediaInfo;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * The date and name orders of the work lists, chosen by mode: 0 and 1 for MediaListFragment, 2 to 6
 * for VideoExtractAudioFragment, 7 to 10 for VideoListFragment, 11 for FileListUtils' file rows.
 * Swapped arguments give descending order.
 */
public final class MediaTypeComparator implements Comparator {
    public final int mode;

    public MediaTypeComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (mode) {
            case 0:
            case 4:
            case 8:
                // Newest first.
                return Intrinsics.compare(((MediaInfo) b).getLastModified(), ((MediaInfo) a).getLastModified());
            // Oldest first.
            case 5:
            case 7:
                return Intrinsics.compare(((MediaInfo) a).getLastModified(), ((MediaInfo) b).getLastModified());
            // Names descending. String.compareTo is case-sensitive, so "Z.mp3" sorts apart from
            // "a.mp3" by code point.
            case 3:
            case 9:
                return ((MediaInfo) b).getDisplayName().compareTo(((MediaInfo) a).getDisplayName());
            // Smallest size first.
            case 6:
                return Intrinsics.compare(((MediaInfo) a).getSize(), ((MediaInfo) b).getSize());
            // File names ascending, case-sensitive.
            case 11:
                return ((FileInfo) a).getFileName().compareTo(((FileInfo) b).getFileName());
            default:
                // 1, 2 and 10: names ascending.
                return ((MediaInfo) a).getDisplayName().compareTo(((MediaInfo) b).getDisplayName());
        }
    }
}
