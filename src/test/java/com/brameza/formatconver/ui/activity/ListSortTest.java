package com.brameza.formatconver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.AudioPhoneMemoryFragment;
import app.audio.AudioSearchFragment;
import app.audio.VideoExtractAudioFragment;
import app.base.BaseBindingActivity;
import app.base.BaseBindingDialog;
import app.base.BaseBindingFragment;
import app.common.MmkvStore;
import app.dialog.SortDialog;
import app.dialog.SortDialog02;

import com.brameza.formatconver.AppStart;
import com.brameza.formatconver.MediaIndex;
import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.bean.MultipleItem;
import com.brameza.formatconver.databinding.ActivityPhoneFileListBinding;
import com.brameza.formatconver.databinding.FragmentFileBinding;
import com.brameza.formatconver.databinding.SortDialog02Binding;
import com.brameza.formatconver.databinding.SortDialogBinding;
import com.brameza.formatconver.ui.activity.audio.AudioListActivity;
import com.brameza.formatconver.ui.activity.audio.AudioMergeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioMultiTypeActivity;
import com.brameza.formatconver.ui.activity.image.ImageToolsTest;
import com.brameza.formatconver.ui.activity.image.ImgListActivity;
import com.brameza.formatconver.ui.activity.image.ImgListMultipleActivity;
import com.brameza.formatconver.ui.activity.video.VideoListActivity;
import com.brameza.formatconver.ui.activity.video.VideoMultiListActivity;
import com.brameza.formatconver.ui.fragment.MainFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * The lists' sort sheets, from Home, on four files a to d whose names, ages, sizes and durations each
 * give another order: each choice orders the rows as its label says.
 */
@RunWith(RobolectricTestRunner.class)
public class ListSortTest {
    private static final int[] AGES = {10, 20, 0, 30}; // seconds: oldest first d b a c
    private static final int[] SIZES = {2, 6, 8, 3}; // smallest first a d b c
    private static final int[] SECONDS = {2, 1, 4, 3}; // shortest first b a d c

    /** Date (oldest, then newest first), name (Z-A, then A-Z), size (largest, then smallest first), duration (longest, then shortest first). */
    private static final String[] BY_SHEET = {"dbac", "cabd", "dcba", "abcd", "cbda", "adbc", "cdab", "badc"};

    /**
     * Runs before each test: MediaIndex answers the "media" authority, so the screens' queries see
     * only what these tests index, and storage access is granted so the lists load without asking.
     */
    @Before
    public void start() throws Exception {
        AppStart.agree();
        ShadowEnvironment.addExternalDir("sdcard");
        Robolectric.setupContentProvider(MediaIndex.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @After
    public void forgetGrant() {
        // The store keeps the grant from one test to the next, so each test removes it or the next
        // would start already granted.
        MmkvStore.store.remove("TAG_PERMISSION");
    }

    @Test
    public void audioListSortsByEachChoiceOfItsSheet() throws Exception {
        songs();
        AudioListActivity list = Robolectric.buildActivity(AudioListActivity.class, fromHome(0, 2)).setup().get(); // 音频剪辑
        // Runs the work the screen queued on the main thread before its sheet is opened.
        shadowOf(Looper.getMainLooper()).idle();
        bySheet(list.getBinding().sortImgLay, () -> list.adapter.getItems(), BY_SHEET);
    }

    @Test
    public void mergeAndDocumentListsSortByEachChoiceOfTheirSheets() throws Exception {
        songs();
        AudioMergeActivity merge = Robolectric.buildActivity(AudioMergeActivity.class, fromHome(0, 5)).setup().get(); // 音频合并
        shadowOf(Looper.getMainLooper()).idle();
        // Before any tap, the list starts newest first, which is the order of the sheet's date
        // column.
        assertEquals("cabd", names(merge.adapter.getItems())); // newest first, as the sheet's date column starts
        bySheet(merge.getBinding().sortImgLay, () -> merge.adapter.getItems(), BY_SHEET);

        // Documents are SIZES[i] × 100 zero bytes (200, 600, 800 and 300) with the tones' ages, so
        // the first six choices expect the audio lists' orders.
        for (int i = 0; i < 4; i++) {
            File txt = file("Documents/" + (char) ('a' + i) + ".txt");
            Files.write(txt.toPath(), new byte[SIZES[i] * 100]);
            txt.setLastModified(System.currentTimeMillis() - AGES[i] * 1000L);
            MediaIndex.add(txt);
        }
        FileListActivity documents = Robolectric.buildActivity(FileListActivity.class, fromHome(3, 9)).setup().get(); // TXT转PDF
        AppStart.waitFor(() -> documents.mediaList.size() == 4); // the scan runs off the main thread
        // Documents have no duration: its two choices keep the order.
        bySheet(documents.getBinding().sortImgLay, () -> documents.adapter.getItems(), "dbac", "cabd", "dcba", "abcd", "cbda", "adbc", "adbc", "adbc");
    }

    @Test
    public void phoneFileListsSortByTheRowTapped() throws Exception {
        // Each letter gets a .wav and an .mp4 of SIZES[i] seconds, so length and size both follow
        // SIZES, and both files share the letter's age.
        for (int i = 0; i < 4; i++) {
            for (String type : new String[] {".wav", ".mp4"}) {
                ffmpeg(file((char) ('a' + i) + type), "sine=d=" + SIZES[i], AGES[i]); // a file in the storage's root
            }
        }
        // Each entry is the Home page, the tile, and the id of that screen's phone-file button.
        int[][] tools = {{0, 2, R.id.btnFile}, {0, 5, R.id.btnFile}, {1, 2, R.id.btn_file}}; // 音频剪辑, 音频合并, 视频压缩
        String[] expected = {"cabd", "dcba", "cbda"}; // newest, Z-A, largest first
        for (int[] tool : tools) {
            Intent intent = fromHome(tool[0], tool[1]);
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            screen.findViewById(tool[2]).performClick(); // 手机文件
            intent = shadowOf(screen).getNextStartedActivity();
            BaseBindingActivity<?> phone = (BaseBindingActivity<?>) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            ActivityPhoneFileListBinding files = (ActivityPhoneFileListBinding) phone.getBinding();
            // Rows 0 to 2 are the date, name and size rows. Each tap on ivPaixu shows a new sheet,
            // and the latest dialog is the one that was just shown.
            for (int i = 0; i < 3; i++) {
                files.ivPaixu.performClick();
                SortDialog02Binding sheet = ((SortDialog02) ShadowDialog.getLatestDialog()).binding;
                new View[] {sheet.createDataLay, sheet.fileNameLay, sheet.fileTotalLay}[i].performClick();
                assertEquals(phone.getClass().getSimpleName() + " row " + i, expected[i], names(((BaseQuickAdapter<?, ?>) files.recyclerView.getAdapter()).getItems()));
            }
        }
    }

    @Test
    public void imageListSortsByDateNameAndSize() throws Exception {
        for (int i = 0; i < 4; i++) {
            // Sides of 32, 96, 128 and 48 pixels give pixel counts in the a d b c order of SIZES.
            int side = 16 * SIZES[i];
            ffmpeg(file("Pictures/Conver/" + (char) ('a' + i) + ".png"), "testsrc=s=" + side + "x" + side + ":d=0.04", AGES[i]);
        }
        MediaIndex.scan();
        ImgListActivity list = Robolectric.buildActivity(ImgListActivity.class, fromHome(2, 3)).setup().get(); // 图片裁剪
        ImgListMultipleActivity multiple = Robolectric.buildActivity(ImgListMultipleActivity.class, fromHome(2, 0)).setup().get(); // 图片转格式
        AppStart.waitFor(() -> multiple.mediaList.size() == 4);
        // The date, name and size rows, then the order row turns the list round: 图片裁剪 newest, A-Z,
        // largest first; 图片转格式 oldest, Z-A, largest first.
        String[] expected = {"cabd", "abcd", "cbda", "adbc", "dbac", "dcba", "cbda", "adbc"};
        // Choices 0 to 3 use 图片裁剪's sheet and 4 to 7 use 图片转格式's. i % 4 picks the date, name, size
        // or order row.
        for (int i = 0; i < 8; i++) {
            (i < 4 ? list.getBinding() : multiple.getBinding()).sortImgLay.performClick();
            SortDialogBinding sheet = ((SortDialog) ShadowDialog.getLatestDialog()).binding;
            new View[] {sheet.createDataLay, sheet.fileNameLay, sheet.fileTotalLay, sheet.sortImgLay}[i % 4].performClick();
            assertEquals("choice " + i, expected[i], names(i < 4 ? list.adapter.getItems() : multiple.adapter.getItems()));
        }
    }

    @Test
    public void audioPickerPhoneAndVideoPagesSortByEachChoiceOfTheirSheets() throws Exception {
        songs();
        videos();
        AudioMultiTypeActivity picker = Robolectric.buildActivity(AudioMultiTypeActivity.class, fromHome(0, 3)).setup().get(); // 音频压缩
        AudioPhoneMemoryFragment phone = source(picker, R.id.tv_phone_memory, AudioPhoneMemoryFragment.class); // 手机存储
        for (String folder : new String[] {"Music", "Conver"}) {
            List<MultipleItem> rows = phone.fileAdapter.getItems();
            int row = 0;
            // Walks down to the row with that folder's name. A missing folder ends in
            // IndexOutOfBoundsException. Music then Conver leads into Music/Conver, where songs()
            // writes.
            while (!rows.get(row).getData().getFileName().equals(folder)) {
                row++;
            }
            ImageToolsTest.tap(phone.getBinding().recyclerView, row);
        }
        // Its sheet has no duration column.
        bySheet(picker.getBinding().sortImgLay, () -> phone.fileAdapter.getItems(), "dbac", "cabd", "dcba", "abcd", "cbda", "adbc");

        VideoExtractAudioFragment videos = source(picker, R.id.tv_video, VideoExtractAudioFragment.class); // 视频提取音频
        AppStart.waitFor(() -> videos.videoAdapter.getItemCount() == 4);
        bySheet(picker.getBinding().sortImgLay, () -> videos.videoAdapter.getItems(), BY_SHEET);
    }

    @Test
    public void videoListsAndSearchPageSortByEachChoiceOfTheirSheets() throws Exception {
        videos();
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class, fromHome(1, 2)).setup().get(); // 视频压缩
        shadowOf(Looper.getMainLooper()).idle();
        bySheet(list.getBinding().sortImgLay, () -> list.adapter.getItems(), BY_SHEET);
        VideoMultiListActivity multi = Robolectric.buildActivity(VideoMultiListActivity.class, fromHome(1, 0)).setup().get(); // 视频转格式
        shadowOf(Looper.getMainLooper()).idle();
        bySheet(multi.getBinding().sortImgLay, () -> multi.adapter.getItems(), BY_SHEET);

        songs();
        DataSource.setFileDescriptorTransform((fd, offset) -> "song"); // the search page reads the durations from the open files
        // Key 9 is MediaMetadataRetriever's duration key. Because every descriptor maps to "song",
        // every file reads 1000 ms.
        ShadowMediaMetadataRetriever.addMetadata("song", 9, "1000");
        AudioMultiTypeActivity audio = Robolectric.buildActivity(AudioMultiTypeActivity.class, fromHome(0, 0)).setup().get(); // 音频转格式
        AudioSearchFragment search = source(audio, R.id.tv_search, AudioSearchFragment.class); // 音频搜索
        search.getBinding().btnSearch.performClick();
        AppStart.waitFor(() -> !search.isSearching()); // the search walks the storage off the main thread
        // The date and name columns, whose rows 5 and 6 sorted by each other's key.
        bySheet(audio.getBinding().sortImgLay, () -> search.adapter.getItems(), "dbac", "cabd", "dcba", "abcd");
    }

    /** Taps each column of the sort sheet twice (date, name, size, duration); the rows' order after each tap. */
    static void bySheet(View sortButton, Supplier<List<?>> rows, String... expected) {
        // The length of expected sets the number of taps, two per column, with i / 2 choosing
        // date, name, size or duration. A shorter list leaves the later columns untapped. More
        // than eight entries would run past the four columns.
        for (int i = 0; i < expected.length; i++) {
            sortButton.performClick();
            shadowOf(Looper.getMainLooper()).idle(); // some screens open their sheet from a posted event
            // The cast is unchecked. A sheet whose binding is not a SortDialogBinding fails at the
            // field read, not here.
            SortDialogBinding sheet = ((BaseBindingDialog<SortDialogBinding>) ShadowDialog.getLatestDialog()).binding;
            new View[] {sheet.createDataLay, sheet.fileNameLay, sheet.fileTotalLay, sheet.fileTimeLay}[i / 2].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("choice " + i, expected[i], names(rows.get()));
        }
    }

    /** Four sine tones in the music folder that the media store indexes, with the durations the device reads. */
    static void songs() throws Exception {
        for (int i = 0; i < 4; i++) {
            File wav = file("Music/Conver/" + (char) ('a' + i) + ".wav");
            // The rate is chosen so that rate × seconds stays near SIZES[i] × 16000 samples, so
            // size follows SIZES and not length. For example a is 2 × 16000 / 2 = 16000 Hz for 2
            // s, b is 96000 Hz for 1 s, c is 32000 Hz for 4 s and d is 16000 Hz for 3 s.
            ffmpeg(wav, "sine=d=" + SECONDS[i] + ":r=" + SIZES[i] * 16000 / SECONDS[i], AGES[i]);
            // Key 9 is the duration key. The values 2000, 1000, 4000 and 3000 ms give the
            // shortest-first order b a d c.
            ShadowMediaMetadataRetriever.addMetadata(wav.getPath(), 9, String.valueOf(SECONDS[i] * 1000));
        }
        MediaIndex.scan();
    }

    /** Four clips in the camera folder that the media store indexes, each a second longer than its tone (the lists leave out clips of a second), with the tones' sizes. */
    static void videos() throws Exception {
        for (int i = 0; i < 4; i++) {
            File clip = file("DCIM/Conver/" + (char) ('a' + i) + ".mov");
            // Each clip is one second longer than its tone, so a to d last 3, 2, 5 and 4 s.
            int seconds = SECONDS[i] + 1;
            // The same sample budget as the tones: 32000 / 3 = 10666 Hz for a, 48000 Hz for b,
            // 25600 Hz for c, 12000 Hz for d. With uncompressed pcm_s16le audio and a 16×16
            // picture at 1 fps, the size stays in SIZES order.
            ffmpeg(clip, "testsrc=s=16x16:r=1:d=" + seconds + "[out0];sine=d=" + seconds + ":r=" + SIZES[i] * 16000 / seconds + "[out1]", AGES[i], "-c:a", "pcm_s16le");
            ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), 9, String.valueOf(seconds * 1000));
        }
        MediaIndex.scan();
    }

    /** The file under the path in the phone's storage, its folder made. */
    public static File file(String path) {
        // Paths are relative to the shadow external storage that start() registers.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        return file;
    }

    /** The file made by ffmpeg from the lavfi source with the given output options, the given seconds old. */
    public static void ffmpeg(File out, String source, int age, String... options) throws Exception {
        // The lavfi input is followed by the extra options and then the output path, because
        // ffmpeg applies output options to the file named after them.
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-v", "error", "-f", "lavfi", "-i", source));
        command.addAll(Arrays.asList(options));
        command.add(out.getPath());
        // A nonzero exit fails the test at once, not later at a missing file.
        assertEquals(0, new ProcessBuilder(command).start().waitFor());
        // The age is set only after writing, since writing the file resets its modification time
        // to now.
        out.setLastModified(System.currentTimeMillis() - age * 1000L);
    }

    /** The audio picker's page that the row of its title's popup shows. */
    public static <T> T source(AudioMultiTypeActivity picker, int row, Class<T> page) {
        // Opens the title popup and taps the row, then idles so the pager has moved before its
        // current item is read.
        picker.getBinding().tvTitle.performClick();
        picker.getWindow().getDecorView().findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return page.cast(((FragmentPagerAdapter) picker.getBinding().viewPage.getAdapter()).getItem(picker.getBinding().viewPage.getCurrentItem()));
    }

    /** The intent of the screen that the tile of Home's tool page opens. */
    public static Intent fromHome(int page, int tile) {
        // Builds a new Home on every call. Page 0 of its pager holds the tools, and page picks one
        // of the tools' own pages.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MainFragment tools = (MainFragment) ((FragmentPagerAdapter) home.getBinding().viewPage.getAdapter()).getItem(0);
        BaseBindingFragment<?> tiles = (BaseBindingFragment<?>) ((FragmentPagerAdapter) tools.getBinding().fg1viewPager.getAdapter()).getItem(page);
        // Lets the tile page's queued work run before its binding and list are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = ((FragmentFileBinding) tiles.getBinding()).viewRecyclerView;
        // The 20000-pixel height lays out every tile, so findViewHolderForAdapterPosition finds a
        // holder for any tile position.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
        rows.findViewHolderForAdapterPosition(tile).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the intent is returned. Callers build the screen from it, so the extras set by the
        // tile come along.
        return shadowOf(home).getNextStartedActivity();
    }

    static String names(List<?> rows) {
        StringBuilder names = new StringBuilder();
        for (Object row : rows) {
            // Each row gives the first letter of its name, so the files must start with a to d.
            // Rows other than MultipleItem or MediaInfo throw ClassCastException.
            names.append((row instanceof MultipleItem ? ((MultipleItem) row).getData().getFileName() : ((MediaInfo) row).getDisplayName()).charAt(0));
        }
        return names.toString();
    }
}
