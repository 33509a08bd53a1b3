/*
 * One comparator whose constructor mode selects one of 30 fixed orderings: cases 0 through 28 plus
 * a default. Most modes compare MediaInfo by size, stored modification time, duration, display
 * name or the on-disk modification time of its path. Modes 12 to 14 compare MultipleItem by its
 * FileInfo. The order of the arguments sets the direction: comparing a to b sorts ascending, and
 * comparing b to a sorts descending. Elements must be of the type the chosen mode casts to, or
 * compare throws ClassCastException.
 */
package app.ui.handlers;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.bean.MultipleItem;

import java.io.File;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class MediaSortComparator implements Comparator {
    public final int mode;

    @Override
    public final int compare(Object a, Object b) {
        // For example, with sizes 10 and 20, mode 0 returns -1 so 10 sorts first, and mode 7
        // returns 1 so 20 sorts first.
        switch (mode) {
            // Sorts by size, smallest first. Modes 9, 15 and 23 give the same order.
            case 0: {
                MediaInfo first = (MediaInfo) a;
                MediaInfo second = (MediaInfo) b;
                return Intrinsics.compare(first.getSize(), second.getSize());
            }
            // Sorts by stored modification time, newest first, like mode 10.
            case 1: {
                MediaInfo first = (MediaInfo) a;
                MediaInfo second = (MediaInfo) b;
                return Intrinsics.compare(second.getLastModified(), first.getLastModified());
            }
            // String.compareTo orders by UTF-16 code unit and is case-sensitive, so "Zeta" sorts
            // before "alpha". Modes 8, 18 and 25 give the same order.
            case 2: {
                MediaInfo first = (MediaInfo) a;
                MediaInfo second = (MediaInfo) b;
                return first.getDisplayName().compareTo(second.getDisplayName());
            }
            // Sorts by stored modification time, oldest first. Modes 4 and 28 give the same order.
            case 3: {
                MediaInfo first = (MediaInfo) a;
                MediaInfo second = (MediaInfo) b;
                return Intrinsics.compare(first.getLastModified(), second.getLastModified());
            }
            case 4: {
                return Intrinsics.compare(((MediaInfo) a).getLastModified(), ((MediaInfo) b).getLastModified());
            }
            case 5: {
                return Intrinsics.compare(((MediaInfo) a).getSize(), ((MediaInfo) b).getSize());
            }
            // Sorts by duration, longest first, as the default branch also does.
            case 6: {
                return Intrinsics.compare(((MediaInfo) b).getDuration(), ((MediaInfo) a).getDuration());
            }
            // Sorts by size, largest first. Modes 11, 17 and 24 give the same order.
            case 7: {
                return Intrinsics.compare(((MediaInfo) b).getSize(), ((MediaInfo) a).getSize());
            }
            case 8: {
                MediaInfo first = (MediaInfo) a;
                MediaInfo second = (MediaInfo) b;
                return first.getDisplayName().compareTo(second.getDisplayName());
            }
            case 9: {
                MediaInfo first = (MediaInfo) a;
                MediaInfo second = (MediaInfo) b;
                return Intrinsics.compare(first.getSize(), second.getSize());
            }
            case 10: {
                MediaInfo first = (MediaInfo) a;
                MediaInfo second = (MediaInfo) b;
                return Intrinsics.compare(second.getLastModified(), first.getLastModified());
            }
            case 11: {
                MediaInfo first = (MediaInfo) a;
                MediaInfo second = (MediaInfo) b;
                return Intrinsics.compare(second.getSize(), first.getSize());
            }
            // Sorts by file name in descending order, because the second item's name is compared
            // against the first's.
            case 12: {
                MultipleItem first = (MultipleItem) a;
                MultipleItem second = (MultipleItem) b;
                FileInfo data = second.getData();
                // Modes 12 to 14 throw a NullPointerException when an item has no FileInfo, so
                // every item in the list needs data.
                Intrinsics.checkNotNull(data);
                String fileName = data.getFileName();
                FileInfo otherData = first.getData();
                Intrinsics.checkNotNull(otherData);
                return fileName.compareTo(otherData.getFileName());
            }
            case 13: {
                MultipleItem first = (MultipleItem) a;
                MultipleItem second = (MultipleItem) b;
                FileInfo data = second.getData();
                Intrinsics.checkNotNull(data);
                long time = data.getALongTime();
                FileInfo otherData = first.getData();
                Intrinsics.checkNotNull(otherData);
                // Modification times in milliseconds, in descending order.
                return Intrinsics.compare(time, otherData.getALongTime());
            }
            // Sorts by file size, smallest first.
            case 14: {
                MultipleItem first = (MultipleItem) a;
                MultipleItem second = (MultipleItem) b;
                FileInfo data = first.getData();
                Intrinsics.checkNotNull(data);
                long fileSize = data.getFileSize();
                FileInfo otherData = second.getData();
                Intrinsics.checkNotNull(otherData);
                return Intrinsics.compare(fileSize, otherData.getFileSize());
            }
            case 15: {
                MediaInfo first = (MediaInfo) a;
                MediaInfo second = (MediaInfo) b;
                return Intrinsics.compare(first.getSize(), second.getSize());
            }
            // Sorts by display name in descending order, like mode 21.
            case 16: {
                MediaInfo first = (MediaInfo) a;
                MediaInfo second = (MediaInfo) b;
                return second.getDisplayName().compareTo(first.getDisplayName());
            }
            case 17: {
                MediaInfo first = (MediaInfo) a;
                MediaInfo second = (MediaInfo) b;
                return Intrinsics.compare(second.getSize(), first.getSize());
            }
            case 18: {
                MediaInfo first = (MediaInfo) a;
                MediaInfo second = (MediaInfo) b;
                return first.getDisplayName().compareTo(second.getDisplayName());
            }
            // Modes 19, 20, 22, 26 and 27 read the modification time from disk through
            // File.lastModified on every comparison. That call returns 0 for a missing file, so
            // missing files sort as the oldest.
            case 19: {
                MediaInfo first = (MediaInfo) a;
                MediaInfo second = (MediaInfo) b;
                return Intrinsics.compare(new File(second.getPath()).lastModified(), new File(first.getPath()).lastModified());
            }
            case 20: {
                MediaInfo first = (MediaInfo) a;
                MediaInfo second = (MediaInfo) b;
                // Sorts oldest first by on-disk time, like mode 27. Modes 19, 22 and 26 sort
                // newest first.
                return Intrinsics.compare(new File(first.getPath()).lastModified(), new File(second.getPath()).lastModified());
            }
            case 21: {
                MediaInfo first = (MediaInfo) a;
                MediaInfo second = (MediaInfo) b;
                return second.getDisplayName().compareTo(first.getDisplayName());
            }
            case 22: {
                MediaInfo first = (MediaInfo) a;
                MediaInfo second = (MediaInfo) b;
                return Intrinsics.compare(new File(second.getPath()).lastModified(), new File(first.getPath()).lastModified());
            }
            case 23: {
                return Intrinsics.compare(((MediaInfo) a).getSize(), ((MediaInfo) b).getSize());
            }
            case 24: {
                return Intrinsics.compare(((MediaInfo) b).getSize(), ((MediaInfo) a).getSize());
            }
            case 25: {
                return ((MediaInfo) a).getDisplayName().compareTo(((MediaInfo) b).getDisplayName());
            }
            case 26: {
                return Intrinsics.compare(new File(((MediaInfo) b).getPath()).lastModified(), new File(((MediaInfo) a).getPath()).lastModified());
            }
            case 27: {
                return Intrinsics.compare(new File(((MediaInfo) a).getPath()).lastModified(), new File(((MediaInfo) b).getPath()).lastModified());
            }
            case 28: {
                return Intrinsics.compare(((MediaInfo) a).getLastModified(), ((MediaInfo) b).getLastModified());
            }
            // Any mode outside 0 to 28, including negative values, sorts by duration, longest
            // first.
            default: {
                return Intrinsics.compare(((MediaInfo) b).getDuration(), ((MediaInfo) a).getDuration());
            }
        }
    }

    public MediaSortComparator(int mode) {
        this.mode = mode;
    }
}
