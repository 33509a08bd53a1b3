package app.audio;

import static org.junit.Assert.assertEquals;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.bean.MediaInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaTypeComparatorTest {

    private static MediaInfo media(String name, long lastModified, long size) {
        return new MediaInfo(0L, "/m/" + name, lastModified, size, 0L, name, false, false, "");
    }

    private static List<String> names(List<MediaInfo> list) {
        List<String> names = new ArrayList<>();
        for (MediaInfo info : list) {
            names.add(info.getDisplayName());
        }
        return names;
    }

    /** The work lists' date and name orders: each sort choice and its reverse. */
    @Test
    public void sortsByDateNameAndSizeInBothDirections() {
        List<MediaInfo> list = new ArrayList<>(Arrays.asList(media("b", 20, 1), media("c", 10, 3), media("a", 30, 2)));
        list.sort(new MediaTypeComparator(8));
        assertEquals(Arrays.asList("a", "b", "c"), names(list));
        list.sort(new MediaTypeComparator(7));
        assertEquals(Arrays.asList("c", "b", "a"), names(list));
        list.sort(new MediaTypeComparator(9));
        assertEquals(Arrays.asList("c", "b", "a"), names(list));
        list.sort(new MediaTypeComparator(10));
        assertEquals(Arrays.asList("a", "b", "c"), names(list));
        list.sort(new MediaTypeComparator(6));
        assertEquals(Arrays.asList("b", "a", "c"), names(list));
    }

    /** FileListUtils' file rows come by name. */
    @Test
    public void ordersFileRowsByName() {
        FileInfo b = new FileInfo("b.mp3", "/b.mp3", 1L, false, "mp3", "", 0L, false, false, 0);
        FileInfo a = new FileInfo("a.mp3", "/a.mp3", 1L, false, "mp3", "", 0L, false, false, 0);
        List<FileInfo> rows = new ArrayList<>(Arrays.asList(b, a));
        rows.sort(new MediaTypeComparator(11));
        assertEquals(a, rows.get(0));
    }
}
