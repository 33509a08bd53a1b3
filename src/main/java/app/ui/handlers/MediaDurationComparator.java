/*
 * Orders media entries for many list screens from one comparator class, with the integer given at
 * construction picking one fixed rule. Most rules compare two MediaInfo objects by size, display
 * name, duration or last-modified time. Three rules compare MultipleItem entries through the
 * FileInfo they wrap. Descending order comes from passing the second argument first to the
 * comparison, not from negating a result. Rule 24 and the default read modification times from
 * disk through java.io.File on every call instead of using a stored field.
 */
package app.ui.handlers;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.bean.MultipleItem;
import com.brameza.formatconver.ui.activity.video.VideoListActivity;
import com.brameza.formatconver.ui.activity.video.VideoMultiListActivity;
import com.brameza.formatconver.ui.fragment.FileListFragment;

import app.audio.AudioLocalFragment;
import app.audio.AudioPhoneMemoryFragment;
import app.audio.AudioSearchFragment;
import app.audio.ImgListFragment;
import app.audio.MediaListFragment;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Comparator;

/**
 * Holds no state besides the rule number, so one instance can be reused across sorts that use that
 * rule.
 */
public final class MediaDurationComparator implements Comparator {
    /**
     * Chooses the rule in compare: 0 to 28 have their own cases, and any other value, negative
     * ones included, falls to the default file-time rule.
     */
    public final int sortMode;

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i;
        int i2;
        int i3;
        int i4;
        // Each case returns directly, so no rule falls through into the next.
        switch (this.sortMode) {
            // Size, largest first: with sizes 100 and 200, compare(200, 100) is positive, so the
            // 100 entry sorts after the 200 one.
            case 0:
                MediaInfo mediaInfo = (MediaInfo) obj;
                MediaInfo mediaInfo2 = (MediaInfo) obj2;
                i = VideoListActivity.PAGE_SIZE;
                return Intrinsics.compare(mediaInfo2.getSize(), mediaInfo.getSize());
            // Display names use String.compareTo, a case-sensitive code-unit order in which "B"
            // comes before "a". With the arguments swapped, this case lists names from Z towards
            // A.
            case 1:
                MediaInfo mediaInfo3 = (MediaInfo) obj;
                MediaInfo mediaInfo4 = (MediaInfo) obj2;
                i2 = VideoListActivity.PAGE_SIZE;
                return mediaInfo4.getDisplayName().compareTo(mediaInfo3.getDisplayName());
            // Duration, shortest first; cases 4, 9, 15, 20 and 26 apply the same rule.
            case 2:
                MediaInfo mediaInfo5 = (MediaInfo) obj;
                MediaInfo mediaInfo6 = (MediaInfo) obj2;
                i = VideoListActivity.PAGE_SIZE;
                return Intrinsics.compare(mediaInfo5.getDuration(), mediaInfo6.getDuration());
            case 3:
                MediaInfo mediaInfo7 = (MediaInfo) obj;
                MediaInfo mediaInfo8 = (MediaInfo) obj2;
                i2 = VideoMultiListActivity.PAGE_SIZE;
                return mediaInfo8.getDisplayName().compareTo(mediaInfo7.getDisplayName());
            case 4:
                MediaInfo mediaInfo9 = (MediaInfo) obj;
                MediaInfo mediaInfo10 = (MediaInfo) obj2;
                i = VideoMultiListActivity.PAGE_SIZE;
                return Intrinsics.compare(mediaInfo9.getDuration(), mediaInfo10.getDuration());
            // Name ascending, the reverse of cases 1 and 3.
            case 5:
                MediaInfo mediaInfo11 = (MediaInfo) obj;
                MediaInfo mediaInfo12 = (MediaInfo) obj2;
                i3 = VideoMultiListActivity.PAGE_SIZE;
                return mediaInfo11.getDisplayName().compareTo(mediaInfo12.getDisplayName());
            // Stored last-modified time, newest first; case 16 repeats this, while 7 and 17 give
            // oldest first.
            case 6:
                MediaInfo mediaInfo13 = (MediaInfo) obj;
                MediaInfo mediaInfo14 = (MediaInfo) obj2;
                i = VideoMultiListActivity.PAGE_SIZE;
                return Intrinsics.compare(mediaInfo14.getLastModified(), mediaInfo13.getLastModified());
            case 7:
                MediaInfo mediaInfo15 = (MediaInfo) obj;
                MediaInfo mediaInfo16 = (MediaInfo) obj2;
                i = AudioLocalFragment.DEFAULT_POSITION;
                return Intrinsics.compare(mediaInfo15.getLastModified(), mediaInfo16.getLastModified());
            // Duration, longest first; cases 14, 21 and 23 repeat this rule.
            case 8:
                MediaInfo mediaInfo17 = (MediaInfo) obj;
                MediaInfo mediaInfo18 = (MediaInfo) obj2;
                i = AudioLocalFragment.DEFAULT_POSITION;
                return Intrinsics.compare(mediaInfo18.getDuration(), mediaInfo17.getDuration());
            case 9:
                MediaInfo mediaInfo19 = (MediaInfo) obj;
                MediaInfo mediaInfo20 = (MediaInfo) obj2;
                i3 = AudioLocalFragment.DEFAULT_POSITION;
                return Intrinsics.compare(mediaInfo19.getDuration(), mediaInfo20.getDuration());
            case 10:
                MediaInfo mediaInfo21 = (MediaInfo) obj;
                MediaInfo mediaInfo22 = (MediaInfo) obj2;
                i = AudioLocalFragment.DEFAULT_POSITION;
                return mediaInfo22.getDisplayName().compareTo(mediaInfo21.getDisplayName());
            // Cases 11 to 13 unwrap MultipleItem.getData, and Intrinsics.checkNotNull throws
            // NullPointerException when an item carries no FileInfo, so every item sorted in these
            // modes must have data.
            case 11:
                MultipleItem multipleItem = (MultipleItem) obj;
                MultipleItem multipleItem2 = (MultipleItem) obj2;
                i3 = AudioPhoneMemoryFragment.DEFAULT_TYPE;
                FileInfo data5 = multipleItem.getData();
                Intrinsics.checkNotNull(data5);
                // File name ascending, with the same case-sensitive order as the display-name
                // cases.
                String fileName2 = data5.getFileName();
                FileInfo data6 = multipleItem2.getData();
                Intrinsics.checkNotNull(data6);
                return fileName2.compareTo(data6.getFileName());
            // File size, largest first, reading the second item's data before the first's.
            case 12:
                MultipleItem multipleItem3 = (MultipleItem) obj;
                MultipleItem multipleItem4 = (MultipleItem) obj2;
                i = AudioPhoneMemoryFragment.DEFAULT_TYPE;
                FileInfo data7 = multipleItem4.getData();
                Intrinsics.checkNotNull(data7);
                long fileSize = data7.getFileSize();
                FileInfo data8 = multipleItem3.getData();
                Intrinsics.checkNotNull(data8);
                return Intrinsics.compare(fileSize, data8.getFileSize());
            case 13:
                MultipleItem multipleItem5 = (MultipleItem) obj;
                MultipleItem multipleItem6 = (MultipleItem) obj2;
                i3 = AudioPhoneMemoryFragment.DEFAULT_TYPE;
                FileInfo data9 = multipleItem5.getData();
                Intrinsics.checkNotNull(data9);
                long time = data9.getALongTime();
                FileInfo data10 = multipleItem6.getData();
                Intrinsics.checkNotNull(data10);
                // Modification times in milliseconds, oldest first.
                return Intrinsics.compare(time, data10.getALongTime());
            case 14:
                MediaInfo mediaInfo23 = (MediaInfo) obj;
                MediaInfo mediaInfo24 = (MediaInfo) obj2;
                i = AudioSearchFragment.INITIAL_FLAG;
                return Intrinsics.compare(mediaInfo24.getDuration(), mediaInfo23.getDuration());
            case 15:
                MediaInfo mediaInfo25 = (MediaInfo) obj;
                MediaInfo mediaInfo26 = (MediaInfo) obj2;
                i = AudioSearchFragment.INITIAL_FLAG;
                return Intrinsics.compare(mediaInfo25.getDuration(), mediaInfo26.getDuration());
            case 16:
                MediaInfo mediaInfo27 = (MediaInfo) obj;
                MediaInfo mediaInfo28 = (MediaInfo) obj2;
                i = AudioSearchFragment.INITIAL_FLAG;
                return Intrinsics.compare(mediaInfo28.getLastModified(), mediaInfo27.getLastModified());
            case 17:
                MediaInfo mediaInfo29 = (MediaInfo) obj;
                MediaInfo mediaInfo30 = (MediaInfo) obj2;
                i = AudioSearchFragment.INITIAL_FLAG;
                return Intrinsics.compare(mediaInfo29.getLastModified(), mediaInfo30.getLastModified());
            // Size, largest first, like case 0; cases 22 and 28 sort size smallest first.
            case 18:
                MediaInfo mediaInfo31 = (MediaInfo) obj;
                MediaInfo mediaInfo32 = (MediaInfo) obj2;
                return Intrinsics.compare(mediaInfo32.getSize(), mediaInfo31.getSize());
            case 19:
                MediaInfo mediaInfo33 = (MediaInfo) obj;
                MediaInfo mediaInfo34 = (MediaInfo) obj2;
                // Name ascending is used only here and in case 5.
                return mediaInfo33.getDisplayName().compareTo(mediaInfo34.getDisplayName());
            case 20:
                MediaInfo mediaInfo35 = (MediaInfo) obj;
                MediaInfo mediaInfo36 = (MediaInfo) obj2;
                return Intrinsics.compare(mediaInfo35.getDuration(), mediaInfo36.getDuration());
            case 21:
                MediaInfo mediaInfo37 = (MediaInfo) obj;
                MediaInfo mediaInfo38 = (MediaInfo) obj2;
                return Intrinsics.compare(mediaInfo38.getDuration(), mediaInfo37.getDuration());
            case 22:
                MediaInfo mediaInfo39 = (MediaInfo) obj;
                MediaInfo mediaInfo40 = (MediaInfo) obj2;
                return Intrinsics.compare(mediaInfo39.getSize(), mediaInfo40.getSize());
            case 23:
                MediaInfo mediaInfo41 = (MediaInfo) obj;
                MediaInfo mediaInfo42 = (MediaInfo) obj2;
                i = ImgListFragment.DEFAULT_VALUE;
                return Intrinsics.compare(mediaInfo42.getDuration(), mediaInfo41.getDuration());
            // File.lastModified returns 0 for a missing or unreadable path, so such entries sort
            // after all existing files in this newest-first order. Each call touches the file
            // system twice.
            case 24:
                MediaInfo mediaInfo43 = (MediaInfo) obj;
                MediaInfo mediaInfo44 = (MediaInfo) obj2;
                i = ImgListFragment.DEFAULT_VALUE;
                return Intrinsics.compare(new File(mediaInfo44.getPath()).lastModified(), new File(mediaInfo43.getPath()).lastModified());
            case 25:
                MediaInfo mediaInfo45 = (MediaInfo) obj;
                MediaInfo mediaInfo46 = (MediaInfo) obj2;
                i = ImgListFragment.DEFAULT_VALUE;
                return mediaInfo46.getDisplayName().compareTo(mediaInfo45.getDisplayName());
            case 26:
                MediaInfo mediaInfo47 = (MediaInfo) obj;
                MediaInfo mediaInfo48 = (MediaInfo) obj2;
                i = ImgListFragment.DEFAULT_VALUE;
                return Intrinsics.compare(mediaInfo47.getDuration(), mediaInfo48.getDuration());
            // Name descending, as in cases 1, 3, 10 and 25.
            case 27:
                MediaInfo mediaInfo49 = (MediaInfo) obj;
                MediaInfo mediaInfo50 = (MediaInfo) obj2;
                i = MediaListFragment.DEFAULT_SORT_MODE;
                return mediaInfo50.getDisplayName().compareTo(mediaInfo49.getDisplayName());
            case 28:
                MediaInfo mediaInfo51 = (MediaInfo) obj;
                MediaInfo mediaInfo52 = (MediaInfo) obj2;
                i = MediaListFragment.DEFAULT_SORT_MODE;
                return Intrinsics.compare(mediaInfo51.getSize(), mediaInfo52.getSize());
            // Default rule, the same as case 24: on-disk modification time, newest first. With obj
            // a missing file (0) and obj2 at 1000, compare(1000, 0) is positive, so the missing
            // file sorts after.
            default:
                MediaInfo mediaInfo53 = (MediaInfo) obj;
                MediaInfo mediaInfo54 = (MediaInfo) obj2;
                i = MediaListFragment.DEFAULT_SORT_MODE;
                return Intrinsics.compare(new File(mediaInfo54.getPath()).lastModified(), new File(mediaInfo53.getPath()).lastModified());
        }
    }

    /**
     * The rule is fixed for the object's lifetime; sorting by another key needs a new comparator.
     */
    public MediaDurationComparator(int i) {
        this.sortMode = i;
    }
}
