/*
 * Orders MediaInfo items by duration or by size, with the key and direction chosen by a sort code
 * fixed at construction. For ascending order the items are passed to Intrinsics.compare as given;
 * for descending order they are swapped. Several codes map to the same ordering.
 */
package app.audio;

import com.brameza.formatconver.bean.MediaInfo;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class MediaSortComparator implements Comparator {
    /**
     * Codes 0, 2 and any value outside 0 to 7 sort shortest duration first; 3 and 6 sort longest
     * duration first; 1, 4 and 7 sort largest size first; 5 sorts smallest size first.
     */
    public final int $sortType;

    public MediaSortComparator(int i) {
        this.$sortType = i;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (this.$sortType) {
            case 0:
                {
                    MediaInfo info = (MediaInfo) o;
                    MediaInfo info1 = (MediaInfo) o1;
                    int initial = MediaListFragment.DEFAULT_SORT_MODE;
                    // Example: durations 30 and 90 give a negative result, so the 30 item sorts
                    // first.
                    return Intrinsics.compare(info.getDuration(), info1.getDuration());
                }
            case 1:
                {
                    MediaInfo info = (MediaInfo) o;
                    MediaInfo info1 = (MediaInfo) o1;
                    int initial = MediaListFragment.DEFAULT_SORT_MODE;
                    // Arguments are swapped here. For sizes 100 and 400 this compares 400 against
                    // 100, which is positive, so the 400 item comes first.
                    return Intrinsics.compare(info1.getSize(), info.getSize());
                }
            case 2:
                {
                    MediaInfo info = (MediaInfo) o;
                    MediaInfo info1 = (MediaInfo) o1;
                    int initial = VideoExtractAudioFragment.ZERO_INDEX;
                    return Intrinsics.compare(info.getDuration(), info1.getDuration());
                }
            case 3:
                {
                    MediaInfo info = (MediaInfo) o;
                    MediaInfo info1 = (MediaInfo) o1;
                    int initial = VideoExtractAudioFragment.ZERO_INDEX;
                    // Swapped as well, so with durations 30 and 90 the 90 item comes first.
                    return Intrinsics.compare(info1.getDuration(), info.getDuration());
                }
            case 4:
                {
                    MediaInfo info = (MediaInfo) o;
                    MediaInfo info1 = (MediaInfo) o1;
                    int initial = VideoExtractAudioFragment.ZERO_INDEX;
                    return Intrinsics.compare(info1.getSize(), info.getSize());
                }
            case 5:
                {
                    MediaInfo info = (MediaInfo) o;
                    MediaInfo info1 = (MediaInfo) o1;
                    int initial = VideoListFragment.INITIAL_POSITION;
                    // The only code that sorts smallest size first.
                    return Intrinsics.compare(info.getSize(), info1.getSize());
                }
            case 6:
                {
                    MediaInfo info = (MediaInfo) o;
                    MediaInfo info1 = (MediaInfo) o1;
                    int initial = VideoListFragment.INITIAL_POSITION;
                    return Intrinsics.compare(info1.getDuration(), info.getDuration());
                }
            case 7:
                {
                    MediaInfo info = (MediaInfo) o;
                    MediaInfo info1 = (MediaInfo) o1;
                    int initial = VideoListFragment.INITIAL_POSITION;
                    return Intrinsics.compare(info1.getSize(), info.getSize());
                }
            default:
                {
                    MediaInfo info = (MediaInfo) o;
                    MediaInfo info1 = (MediaInfo) o1;
                    int initial = VideoListFragment.INITIAL_POSITION;
                    return Intrinsics.compare(info.getDuration(), info1.getDuration());
                }
        }
    }
}
