package app.util;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.bean.MultipleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The file lists' selections: the paths of the rows the user ticked.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** The paths of the checked rows, in list order. */
    public static ArrayList<String> getCheckedPaths(List<MultipleItem> items) {
        ArrayList<String> paths = new ArrayList<>();
        for (MultipleItem item : items) {
            FileInfo data = item.getData();
            // Rows with no data are skipped. A checked row's path is added as it is, even when
            // null. An empty list gives an empty result.
            if (data != null && data.isCheck()) {
                paths.add(data.getFilePath());
            }
        }
        return paths;
    }

    /**
     * This and the two methods below return exactly getCheckedPaths.
     */
    public static ArrayList<String> getCheckedFilePaths(List<MultipleItem> items) {
        return getCheckedPaths(items);
    }

    public static ArrayList<String> selectedPaths(List<MultipleItem> items) {
        return getCheckedPaths(items);
    }

    public static ArrayList<String> toArrayList(List<MultipleItem> items) {
        return getCheckedPaths(items);
    }

    /** value itself, or a NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
