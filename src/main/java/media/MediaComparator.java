/*
 * Compares list items in the one order chosen by kind at construction. Kind 1 compares plain
 * Strings, and kinds 9 and 10 compare MultipleItem by file name. Every other kind, including any
 * value not listed, casts both sides to MediaInfo and compares by size, last-modified time,
 * display name or duration, ascending or descending. Numeric keys go through Intrinsics.compare,
 * giving -1, 0 or 1, while names use the case-sensitive String.compareTo. Items of the wrong type
 * for the kind throw ClassCastException.
 */
package media;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.bean.MultipleItem;
import com.brameza.formatconver.ui.activity.FileListActivity;
import com.brameza.formatconver.ui.activity.M3u8FileListActivity;
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity;
import com.brameza.formatconver.ui.activity.PhoneVideoFileListActivity;
import com.brameza.formatconver.ui.activity.audio.AudioListActivity;
import com.brameza.formatconver.ui.activity.audio.AudioListMultipleActivity;
import com.brameza.formatconver.ui.activity.audio.AudioMergeActivity;
import com.brameza.formatconver.ui.activity.image.ImgListActivity;
import com.brameza.formatconver.ui.activity.image.ImgListMultipleActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class MediaComparator implements Comparator {

    /**
     * Fixed per instance, so a given comparator keeps one order across all calls.
     */
    public final int kind;

    public MediaComparator(int i) {
        this.kind = i;
    }

    // each kind selects one sort order
    public final int compare(Object lhs, Object rhs) {
        int i = this.kind;
        MediaInfo second;
        MediaInfo first;
        int marker;
        MultipleItem firstItem;
        MultipleItem secondItem;
        FileInfo data;
        String secondName;
        String firstName;
        switch (i) {
            case 1:
                // Natural String order; a null on either side throws.
                return ((String) lhs).compareTo((String) rhs);
            case 2:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                // The arguments are swapped, so larger sizes sort first: sizes 10 and 30 give
                // compare(30, 10) = 1, which places 30 ahead.
                return Intrinsics.compare(second.getSize(), first.getSize());
            case 3:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                // Ascending by last-modified time, so older items come first.
                return Intrinsics.compare(first.getLastModified(), second.getLastModified());
            case 4:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                return first.getDisplayName().compareTo(second.getDisplayName());
            case 5:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                marker = M3u8FileListActivity.CLASS_INIT;
                // Ascending by duration, so shorter items come first.
                return Intrinsics.compare(first.getDuration(), second.getDuration());
            case 6:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                marker = M3u8FileListActivity.CLASS_INIT;
                // Descending by display name, so "b" comes before "a".
                return second.getDisplayName().compareTo(first.getDisplayName());
            case 7:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                marker = M3u8FileListActivity.CLASS_INIT;
                return first.getDisplayName().compareTo(second.getDisplayName());
            case 8:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                marker = M3u8FileListActivity.CLASS_INIT;
                return Intrinsics.compare(first.getLastModified(), second.getLastModified());
            case 9:
                firstItem = (MultipleItem) lhs;
                secondItem = (MultipleItem) rhs;
                marker = PhoneAudioFileListActivity.CLASS_INIT;
                // Both items must carry data, or checkNotNull throws. The two names read here are
                // compared after the switch.
                data = secondItem.getData();
                Intrinsics.checkNotNull(data);
                secondName = data.getFileName();
                data = firstItem.getData();
                Intrinsics.checkNotNull(data);
                firstName = data.getFileName();
                break;
            case 10:
                firstItem = (MultipleItem) lhs;
                secondItem = (MultipleItem) rhs;
                marker = PhoneVideoFileListActivity.DEFAULT_INDEX;
                // Same file-name comparison as kind 9.
                data = secondItem.getData();
                Intrinsics.checkNotNull(data);
                secondName = data.getFileName();
                data = firstItem.getData();
                Intrinsics.checkNotNull(data);
                firstName = data.getFileName();
                break;
            case 11:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                // Newest first.
                return Intrinsics.compare(second.getLastModified(), first.getLastModified());
            case 12:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                return first.getDisplayName().compareTo(second.getDisplayName());
            case 13:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                // Largest first.
                return Intrinsics.compare(second.getSize(), first.getSize());
            case 14:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                return Intrinsics.compare(first.getLastModified(), second.getLastModified());
            case 15:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                // Smallest first.
                return Intrinsics.compare(first.getSize(), second.getSize());
            case 16:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                // Display names from Z to A.
                return second.getDisplayName().compareTo(first.getDisplayName());
            case 17:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                // Shortest first.
                return Intrinsics.compare(first.getDuration(), second.getDuration());
            case 18:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                return Intrinsics.compare(first.getLastModified(), second.getLastModified());
            case 19:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                return first.getDisplayName().compareTo(second.getDisplayName());
            case 20:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                // Newest first.
                return Intrinsics.compare(second.getLastModified(), first.getLastModified());
            case 21:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                marker = AudioMergeActivity.DEFAULT_POSITION;
                // Size ascending.
                return Intrinsics.compare(first.getSize(), second.getSize());
            case 22:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                marker = AudioMergeActivity.DEFAULT_POSITION;
                return Intrinsics.compare(second.getSize(), first.getSize());
            case 23:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                marker = AudioMergeActivity.DEFAULT_POSITION;
                // Longest first.
                return Intrinsics.compare(second.getDuration(), first.getDuration());
            case 24:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                marker = AudioMergeActivity.DEFAULT_POSITION;
                return first.getDisplayName().compareTo(second.getDisplayName());
            case 25:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                marker = AudioMergeActivity.DEFAULT_POSITION;
                return second.getDisplayName().compareTo(first.getDisplayName());
            case 26:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                return Intrinsics.compare(second.getLastModified(), first.getLastModified());
            case 27:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                return Intrinsics.compare(second.getDuration(), first.getDuration());
            case 28:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                return second.getDisplayName().compareTo(first.getDisplayName());
            // Any kind outside 1 to 28, including 0, lands here and sorts by longest duration
            // first.
            default:
                first = (MediaInfo) lhs;
                second = (MediaInfo) rhs;
                return Intrinsics.compare(second.getDuration(), first.getDuration());
        }
        // The operands are reversed, giving descending file-name order. For example,
        // "b.mp3".compareTo("a.mp3") = 1, so "b.mp3" comes first.
        return secondName.compareTo(firstName);
    }

}
