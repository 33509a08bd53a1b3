/*
 * Builds and orders the file lists shown to the user. toFileInfoList turns an array of files into
 * FileInfo records, reading each file's extension, size, child count and modification time, and
 * sorts them with MediaTypeComparator(11). The three nested comparators order MultipleItem entries
 * by name, by modification time or by size, and each puts directories ahead of files. Each
 * comparator calls getData on both items and throws if either returns null.
 */
package app.common;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.bean.MultipleItem;

import app.audio.MediaTypeComparator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import text.StringExt;

public final class FileListUtils {


    /**
     * Null entries in fs are skipped; a null fs array itself throws as soon as the loop starts.
     */
    public static ArrayList<FileInfo> toFileInfoList(File[] fs) {
        ArrayList<FileInfo> list = new ArrayList<>();
        for (File file : fs) {
            if (file != null) {
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "file.name");
                int lastIndexOf = StringExt.lastIndexOf(name, ".", 6);
                final String string;
                // A positive index takes the text after the dot as the extension, e.g. index 4 in
                // "song.mp3" gives substring(5) = "mp3"; any other result leaves the extension
                // empty.
                if (lastIndexOf > 0) {
                    String name2 = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name2, "file.name");
                    string = name2.substring(lastIndexOf + 1);
                    Intrinsics.checkNotNullExpressionValue(string, "substring(...)");
                } else {
                    string = "";
                }

                // childFile stays empty for plain files and missing paths. It also stays empty
                // when listing fails, because a null result from list() trips the null check and
                // the empty catch swallows it, so the child count is then 0.
                String[] childFile = new String[0];
                try {
                    if (file.exists() && file.isDirectory()) {
                        String[] dirFile = file.list();
                        Intrinsics.checkNotNullExpressionValue(dirFile, "file.list()");
                        childFile = dirFile;
                    }
                } catch (Exception e) {
                }

                String name2 = file.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "file.name");

                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");

                long longTime = file.length();

                boolean isDirectory = file.isDirectory();

                // The date string uses the default time zone and locale in year-month-day form,
                // and a new formatter is made for every file.
                Calendar cal = Calendar.getInstance();
                long time = file.lastModified();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                cal.setTimeInMillis(time);

                String timeStr = formatter.format(cal.getTime());
                Intrinsics.checkNotNullExpressionValue(timeStr, "formatter.format(cal.time)");

                // The raw milliseconds are passed alongside the formatted string, so ordering by
                // time does not depend on parsing that string.
                long aLongTime = file.lastModified();

                int childCount = childFile.length;

                FileInfo info = new FileInfo(name2, absolutePath, longTime, isDirectory, string, timeStr, aLongTime, false, false, childCount);
                list.add(info);
            }
        }
        // The list is sorted in place, so callers receive it already ordered.
        CollectionsKt.sortWith(list, new MediaTypeComparator(11));
        return list;
    }




    /**
     * Directories come first, then names are compared ignoring case within each group; e.g.
     * "b.txt" against "A.mp3" returns a positive value, so "A.mp3" sorts first.
     */
    public static final class FileNameComparator implements Comparator<MultipleItem> {
        @Override
        public int compare(MultipleItem lhs, MultipleItem rhs) {
            Intrinsics.checkNotNullParameter(lhs, "lhs");
            Intrinsics.checkNotNullParameter(rhs, "rhs");
            FileInfo data = lhs.getData();
            Intrinsics.checkNotNull(data);
            // Fast path: two plain files go straight to a case-insensitive name comparison.
            if (!data.isDirectory()) {
                FileInfo data2 = rhs.getData();
                Intrinsics.checkNotNull(data2);
                if (!data2.isDirectory()) {
                    FileInfo data3 = lhs.getData();
                    Intrinsics.checkNotNull(data3);
                    String fileName = data3.getFileName();
                    FileInfo data4 = rhs.getData();
                    Intrinsics.checkNotNull(data4);
                    String s2 = data4.getFileName();
                    Intrinsics.checkNotNullParameter(fileName, "<this>");
                    Intrinsics.checkNotNullParameter(s2, "other");

                    return fileName.compareToIgnoreCase(s2);
                }
            }
            FileInfo data5 = lhs.getData();
            Intrinsics.checkNotNull(data5);
            boolean isDirectory = data5.isDirectory();
            FileInfo data6 = rhs.getData();
            Intrinsics.checkNotNull(data6);
            // Reached with two directories, or with one directory and one file; two directories
            // also compare by name.
            if (isDirectory == data6.isDirectory()) {
                FileInfo data7 = lhs.getData();
                Intrinsics.checkNotNull(data7);
                String s3 = data7.getFileName();
                FileInfo rhsData = rhs.getData();
                Intrinsics.checkNotNull(rhsData);
                String s2 = rhsData.getFileName();
                Intrinsics.checkNotNullParameter(s3, "<this>");
                Intrinsics.checkNotNullParameter(s2, "other");
                return s3.compareToIgnoreCase(s2);
            } else {
                FileInfo data8 = lhs.getData();
                Intrinsics.checkNotNull(data8);
                // For a mixed pair, returns -1 when lhs is the directory and 1 when it is the
                // file.
                return data8.isDirectory() ? -1 : 1;
            }
        }
    }

    /**
     * Orders directories before files and, within each group, newest modification time first.
     */
    public static final class FileTimeComparator implements Comparator<MultipleItem> {
        @Override
        public int compare(MultipleItem lhs, MultipleItem rhs) {
            Intrinsics.checkNotNullParameter(lhs, "lhs");
            Intrinsics.checkNotNullParameter(rhs, "rhs");
            FileInfo data = lhs.getData();
            Intrinsics.checkNotNull(data);
            if (!data.isDirectory()) {
                FileInfo data2 = rhs.getData();
                Intrinsics.checkNotNull(data2);
                if (!data2.isDirectory()) {
                    FileInfo data3 = lhs.getData();
                    Intrinsics.checkNotNull(data3);
                    long aLongTime = data3.getALongTime();
                    FileInfo data4 = rhs.getData();
                    Intrinsics.checkNotNull(data4);
                    // A positive difference means lhs is newer, so it comes first. Equal gives 0,
                    // older gives 1.
                    long j2 = aLongTime - data4.getALongTime();
                    if (j2 > 0) {
                        return -1;
                    }
                    return j2 < 0 ? 1 : 0;
                }
            }
            FileInfo data5 = lhs.getData();
            Intrinsics.checkNotNull(data5);
            boolean isDirectory = data5.isDirectory();
            FileInfo data6 = rhs.getData();
            Intrinsics.checkNotNull(data6);
            if (isDirectory == data6.isDirectory()) {
                FileInfo data7 = lhs.getData();
                Intrinsics.checkNotNull(data7);
                long aLongTime2 = data7.getALongTime();
                FileInfo data8 = rhs.getData();
                Intrinsics.checkNotNull(data8);
                // Same newest-first rule, here for two directories; only the sign of the long
                // difference is tested, so the gap is never narrowed to int.
                long j3 = aLongTime2 - data8.getALongTime();
                if (j3 > 0) {
                    return -1;
                }
                return j3 < 0 ? 1 : 0;
            }
            FileInfo data9 = lhs.getData();
            Intrinsics.checkNotNull(data9);
            // For a mixed pair, the file goes after the directory.
            if (!data9.isDirectory()) {
                return 1;
            }
            return -1;
        }
    }

    /**
     * Puts directories before files, and the largest file first among files.
     */
    public static final class FileSizeComparator implements Comparator<MultipleItem> {
        @Override
        public int compare(MultipleItem lhs, MultipleItem rhs) {
            FileInfo left = lhs.getData();
            FileInfo right = rhs.getData();
            Intrinsics.checkNotNull(left);
            Intrinsics.checkNotNull(right);
            if (left.isDirectory() != right.isDirectory()) {
                return left.isDirectory() ? -1 : 1;
            }
            // The arguments are swapped to sort by size in descending order: left 10 bytes against
            // right 500 gives Long.compare(500, 10) = 1, so the smaller left item goes later.
            return Long.compare(right.getFileSize(), left.getFileSize());
        }
    }
}
