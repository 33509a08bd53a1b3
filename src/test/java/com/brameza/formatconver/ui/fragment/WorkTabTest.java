/*
 * Robolectric tests that make real audio, video and image files with the system ffmpeg in the
 * tools' output folders, index them through MediaIndex, and then drive the Work tab of
 * HomeActivity. Each setup fixes the device storage path, grants storage permissions, clears the
 * event bus and scans before any page loads, and `made` gathers every file so teardown can delete
 * it. `workPage` builds one HomeActivity per test and switches its pages, `until` pumps the main
 * looper while polling, and `tap` lays out a list row, clicks it and returns the parcelled intent.
 * The tests then open show screens, rename or delete files, rescan, and wait for the page lists to
 * follow.
 */
package com.brameza.formatconver.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.audio.ImgListFragment;
import app.audio.MediaListFragment;
import app.audio.VideoListFragment;
import app.audio2.FileNameUtil;
import app.common.LiveEventBus;
import app.common.MmkvStore;
import com.brameza.formatconver.MediaIndex;
import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.HomeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioShowActivity;
import com.brameza.formatconver.ui.activity.image.ImgShowActivity;
import com.brameza.formatconver.ui.activity.image.ImgShowListActivity;
import com.brameza.formatconver.ui.activity.video.VideoShowActivity;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The Work tab of Home lists what the tools wrote (Music/Conver, DCIM/Conver, Pictures/Conver, where
 * FileNameUtil puts results), a tap opens the file's show screen, and its rename and delete act on the file.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkTabTest {
    /**
     * Every file a test made or expects after a rename; teardown deletes each one, and a file
     * already gone just makes File.delete return false.
     */
    private final List<File> made = new ArrayList<>();
    private File audio;
    private File video;
    private File image;

    @Before
    public void outputs() throws Exception {
        // The device's storage, where the lists look (their scan paths name /storage/emulated/0).
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"));
        // The storage root and the public directories both resolve to the same path, so output
        // paths and scan paths agree.
        ShadowEnvironment.setExternalStoragePublicDirectory(Paths.get("/storage/emulated/0"));
        ShadowEnvironment.addExternalDir("sdcard");
        // Granted on the application, so any permission check made in this process by the pages or
        // screens finds these permissions held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Removes the stored login state so each test starts from the same stored values.
        MmkvStore.store.remove("LoginSatus");
        MmkvStore.putValue(Boolean.TRUE, "TAG_PERMISSION"); // as the granted permission request sets it
        // The event bus outlives a test in Robolectric's sandbox, and earlier tests' Homes (never destroyed)
        // still listen on it: each refresh would reload their pages too, at once with this test's.
        LiveEventBus.CACHE.clear();
        // Registers MediaIndex under the authority "media", so content-resolver queries for that
        // authority reach it.
        Robolectric.setupContentProvider(MediaIndex.class, "media");
        // The nanoTime suffix keeps this run's file names distinct from leftovers in the shared
        // folders.
        String tag = "work" + System.nanoTime(); // the folders are shared with other runs
        Context context = RuntimeEnvironment.getApplication();
        // A one-second sine tone written as .wav to the path FileNameUtil picks for that extension
        // and tag.
        audio = ffmpeg(FileNameUtil.buildOutputPath(context, ".wav", tag + "a"), "-f", "lavfi", "-i", "sine=d=1");
        // A one-second 64x48 clip at 5 frames per second, in yuv420p.
        video = ffmpeg(FileNameUtil.buildOutputPath(context, ".mp4", tag + "v"),
                "-f", "lavfi", "-i", "testsrc=size=64x48:rate=5", "-t", "1", "-pix_fmt", "yuv420p");
        // A single 64x48 frame saved as .png.
        image = ffmpeg(FileNameUtil.buildOutputPath(context, ".png", tag + "i"),
                "-f", "lavfi", "-i", "testsrc=size=64x48", "-frames:v", "1");
        // Scans once all three files exist, so the index already holds them when a page first
        // loads.
        MediaIndex.scan();
        for (File f : made) { // what the device's player reads from the files: one second each
            // Robolectric's MediaPlayer only knows sources registered like this; MediaInfo(1000,
            // 0) means a 1000 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
    }

    @After
    public void removeOutputs() {
        // Clears the permission flag that setup stored, so it does not carry over into the next
        // test's stored state.
        MmkvStore.store.remove("TAG_PERMISSION");
        for (File f : made) {
            f.delete();
        }
    }

    /**
     * Runs "/usr/bin/ffmpeg -y -loglevel error", then the given input arguments, then the output
     * path. -y overwrites any existing file, inheritIO sends errors to the test log, and a
     * non-zero exit fails the test during setup. The file is recorded in `made` only after a
     * successful exit.
     */
    private File ffmpeg(String path, String... input) throws Exception {
        List<String> command = new ArrayList<>(List.of("/usr/bin/ffmpeg", "-y", "-loglevel", "error"));
        command.addAll(List.of(input));
        command.add(path);
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
        made.add(new File(path));
        return new File(path);
    }

    /** Runs the main looper until ready holds, or 20 s pass. */
    private static boolean until(Supplier<Boolean> ready) throws Exception {
        // The deadline is 20000 ms of wall time, not looper time.
        long end = System.currentTimeMillis() + 20000;
        while (!ready.get() && System.currentTimeMillis() < end) {
            // Idling runs main-looper tasks due in the next 50 ms, and the real sleep gives
            // background threads time to post their results back to the main looper.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // Checks one last time after the deadline, so a timeout returns false and the caller's
        // assertTrue fails.
        return ready.get();
    }

    private static boolean lists(List<MediaInfo> list, File file) {
        return row(list, file) >= 0;
    }

    /**
     * Null at the start of each test, because JUnit makes a new instance per test; it is shared by
     * every `workPage` and `tap` call in that test.
     */
    private HomeActivity home;

    /** Home on its Work tab, with the work page at index page shown. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T workPage(int page, Class<T> type) throws Exception {
        // Builds Home only on the first call, selects its Work tab (index 1) and idles so its
        // fragment transactions run.
        if (home == null) {
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            home.getBinding().viewPage.setCurrentItem(1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        WorkFragment work = (WorkFragment) ((FragmentPagerAdapter) home.getBinding().viewPage.getAdapter()).getItem(1);
        // Passing false turns off the smooth scroll, so the page switch is asked for at once.
        work.getBinding().fg1viewPager.setCurrentItem(page, false);
        List<Fragment> found = new ArrayList<>();
        // Each poll clears and refills `found`, and only resumed fragments of the requested type
        // count, so the method returns the first one that has reached resumed.
        assertTrue(until(() -> {
            found.clear();
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed()) {
                    found.add(f);
                }
            }
            return !found.isEmpty();
        }));
        return (T) found.get(0);
    }

    /**
     * Shows the rows of list down to file's, checks that row shows the file's name in its view nameId, taps
     * it as the user does and returns what it starts.
     */
    private Intent tap(RecyclerView list, List<MediaInfo> items, File file, int nameId) {
        // row gives -1 for a file that is not listed, and then no holder is found; callers wait
        // for the file to be listed before they tap.
        int position = row(items, file);
        // Lets pending adapter updates run, so the positions match `items` before the scroll.
        ShadowLooper.idleMainLooper();
        list.scrollToPosition(position);
        // Measuring and laying out by hand at 1080x2000 puts the scrolled-to position on screen,
        // so findViewHolderForAdapterPosition can return its bound holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Checks the row shows the file's name, so the click below really lands on that file's
        // row.
        assertEquals(file.getName(), ((TextView) holder.itemView.findViewById(nameId)).getText().toString());
        holder.itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The intent as the started screen gets it on a device: parcelled, so it holds no list of the page's own.
        Parcel parcel = Parcel.obtain();
        shadowOf(home).getNextStartedActivity().writeToParcel(parcel, 0);
        // Rewinds to the start of the parcel, so createFromParcel reads the intent that was just
        // written.
        parcel.setDataPosition(0);
        Intent started = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return started;
    }

    @Test
    public void workPagesListTheToolsOutputsAndATapShowsThatFile() throws Exception {
        MediaListFragment audios = workPage(0, MediaListFragment.class);
        assertTrue(until(() -> lists(audios.audioList, audio)));
        Intent shown = tap(audios.getBinding().viewList, audios.audioList, audio, R.id.tv_name);
        assertEquals(AudioShowActivity.class.getName(), shown.getComponent().getClassName());
        // The audio page sends the path in the "INTENT_KER" extra.
        assertEquals(audio.getPath(), shown.getStringExtra("INTENT_KER"));
        AudioShowActivity audioShow = Robolectric.buildActivity(AudioShowActivity.class, shown).setup().get();
        // Building the screen from the parcelled intent shows that the path survives the parcel
        // round trip.
        assertEquals(audio.getPath(), audioShow.filePath);

        VideoListFragment videos = workPage(1, VideoListFragment.class);
        assertTrue(until(() -> lists(videos.mediaList, video)));
        shown = tap(videos.getBinding().viewList, videos.mediaList, video, R.id.view_name);
        assertEquals(VideoShowActivity.class.getName(), shown.getComponent().getClassName());
        VideoShowActivity videoShow = Robolectric.buildActivity(VideoShowActivity.class, shown).setup().get();
        assertEquals(video.getPath(), videoShow.videoPath);

        ImgListFragment images = workPage(2, ImgListFragment.class);
        assertTrue(until(() -> lists(images.mediaList, image)));
        shown = tap(images.getBinding().viewList, images.mediaList, image, R.id.view_name);
        assertEquals(ImgShowListActivity.class.getName(), shown.getComponent().getClassName());
        ImgShowListActivity imageShow = Robolectric.buildActivity(ImgShowListActivity.class, shown).setup().get();
        assertEquals(image.getPath(), imageShow.filePath);
    }

    /**
     * Counts the rows whose path equals the file's; a count above 1 shows the list took in the
     * same load twice.
     */
    private static long count(List<MediaInfo> list, File file) {
        return list.stream().filter(info -> info.getPath().equals(file.getPath())).count();
    }

    /**
     * Returns the index of the first row with exactly the file's path, or -1 if there is none.
     */
    private static int row(List<MediaInfo> list, File file) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPath().equals(file.getPath())) {
                return i;
            }
        }
        return -1;
    }

    /** Types name into the rename dialog the screen shows and confirms it. */
    private static void rename(String name) {
        // The latest dialog is the one the rename click just opened, so this must be called
        // straight after that click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_text)).setText(name);
        dialog.findViewById(R.id.view_confirm).performClick();
    }

    @Test
    public void audioShowSharesRenamesAndDeletesTheWorkAndTheListFollows() throws Exception {
        MediaListFragment audios = workPage(0, MediaListFragment.class);
        assertTrue(until(() -> lists(audios.audioList, audio)));
        Intent shown = tap(audios.getBinding().viewList, audios.audioList, audio, R.id.tv_name);
        AudioShowActivity show = Robolectric.buildActivity(AudioShowActivity.class, shown).setup().get();

        show.getBinding().viewShare.performClick();
        // The share click starts a chooser; its EXTRA_INTENT is the send intent, which carries the
        // file as EXTRA_STREAM.
        Intent send = shadowOf(show).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Reading the whole stream through the content resolver and comparing lengths shows the
        // shared Uri resolves to the file's bytes.
        try (InputStream in = show.getContentResolver().openInputStream(stream)) {
            assertEquals(audio.length(), in.readAllBytes().length);
        }

        show.getBinding().viewRename.performClick();
        String name = "renamed" + System.nanoTime();
        rename(name);
        // The rename keeps the folder and the .wav extension and replaces only the base name.
        File renamed = new File(audio.getParent(), name + ".wav");
        // Recorded at once, so teardown removes the renamed file even if an assertion below fails.
        made.add(renamed);
        assertTrue(renamed.isFile());
        assertFalse(audio.exists());
        assertEquals(renamed.getPath(), show.filePath);
        // Rescans so the index reflects the rename before the page's list is awaited.
        MediaIndex.scan();
        assertTrue(until(() -> lists(audios.audioList, renamed) && !lists(audios.audioList, audio)));

        // The screen's confirm button opens the delete warning, which is answered on the next
        // line.
        show.getBinding().viewConfirm.performClick();
        // The warning's labelled button, which the screen's discard (onConfirm) answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_confirm).performClick();
        assertFalse(renamed.exists());
        // After the delete the show screen is finishing.
        assertTrue(show.isFinishing());
        MediaIndex.scan();
        assertTrue(until(() -> !lists(audios.audioList, renamed)));
    }

    @Test
    public void videoAndImageShowScreensRenameAndDeleteTheirWorkAndThePagesFollow() throws Exception {
        VideoListFragment videos = workPage(1, VideoListFragment.class);
        assertTrue(until(() -> lists(videos.mediaList, video)));
        Intent shown = tap(videos.getBinding().viewList, videos.mediaList, video, R.id.view_name);
        VideoShowActivity videoShow = Robolectric.buildActivity(VideoShowActivity.class, shown).setup().get();
        videoShow.getBinding().viewRename.performClick();
        String name = "renamed" + System.nanoTime();
        rename(name);
        File renamed = new File(video.getParent(), name + ".mp4");
        made.add(renamed);
        assertTrue(renamed.isFile());
        assertFalse(video.exists());
        MediaIndex.scan();
        assertTrue(until(() -> lists(videos.mediaList, renamed) && !lists(videos.mediaList, video)));
        videoShow.getBinding().viewConfirm.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_confirm).performClick();
        assertFalse(renamed.exists());
        MediaIndex.scan();
        assertTrue(until(() -> !lists(videos.mediaList, renamed)));

        ImgListFragment images = workPage(2, ImgListFragment.class);
        assertTrue(until(() -> lists(images.mediaList, image)));
        shown = tap(images.getBinding().viewList, images.mediaList, image, R.id.view_name);
        ImgShowListActivity imageShow = Robolectric.buildActivity(ImgShowListActivity.class, shown).setup().get();
        imageShow.getBinding().viewRename.performClick();
        // Reuses the video's new base name, which cannot clash here: the image gets .png and keeps
        // its own folder.
        rename(name);
        File renamedImage = new File(image.getParent(), name + ".png");
        made.add(renamedImage);
        assertTrue(renamedImage.isFile());
        assertFalse(image.exists());
        assertEquals(renamedImage.getPath(), imageShow.filePath);
        MediaIndex.scan();
        // Also waits for the show screen's own list, so both lists have reloaded before the counts
        // below are read.
        assertTrue(until(() -> lists(images.mediaList, renamedImage) && !lists(images.mediaList, image)
                && lists(imageShow.mediaList, renamedImage)));
        // The page and the show screen reloaded at once: each lists the file once.
        assertEquals(1, count(images.mediaList, renamedImage));
        assertEquals(1, count(imageShow.mediaList, renamedImage));
        imageShow.getBinding().viewConfirm.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_confirm).performClick();
        assertFalse(renamedImage.exists());
        MediaIndex.scan();
        assertTrue(until(() -> !lists(images.mediaList, renamedImage)));
    }

    @Test
    public void imageShowOfAToolsResultRenamesAndDeletesItAndTheImagePageFollows() throws Exception {
        ImgListFragment images = workPage(2, ImgListFragment.class);
        assertTrue(until(() -> lists(images.mediaList, image)));
        // Starts the screen from Home; the next line builds ImgShowActivity from the intent that
        // start recorded.
        ImgShowActivity.Companion.start(home, image.getPath(), image.getName()); // as the image tools show their result
        ImgShowActivity show = Robolectric.buildActivity(ImgShowActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        show.getBinding().viewRename.performClick();
        String name = "renamed" + System.nanoTime();
        rename(name);
        File renamed = new File(image.getParent(), name + ".png");
        made.add(renamed);
        assertTrue(renamed.isFile());
        assertFalse(image.exists());
        MediaIndex.scan();
        assertTrue(until(() -> lists(images.mediaList, renamed) && !lists(images.mediaList, image)));
        show.getBinding().viewConfirm.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_confirm).performClick();
        assertFalse(renamed.exists());
        // Deleting the result also finishes the image show screen.
        assertTrue(show.isFinishing());
        MediaIndex.scan();
        assertTrue(until(() -> !lists(images.mediaList, renamed)));
    }

    @Test
    public void theImagePageTakesInAResultAToolAnnouncesWhileItIsOpen() throws Exception {
        ImgListFragment images = workPage(2, ImgListFragment.class);
        assertTrue(until(() -> lists(images.mediaList, image)));
        // This file is made after the page has already loaded, so only the refresh event below can
        // bring it into the list.
        File more = ffmpeg(FileNameUtil.buildOutputPath(home, ".png", "work" + System.nanoTime() + "n"),
                "-f", "lavfi", "-i", "testsrc=size=64x48", "-frames:v", "1");
        MediaIndex.scan();
        // The bus cache was cleared in setup, so only this test's listeners get the post.
        LiveEventBus.getOrCreate("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER"); // as the image tools do when done
        assertTrue(until(() -> lists(images.mediaList, more)));
    }

    /** A tap on an image below the page's first opens the show screen on that image, and its delete removes that one. */
    @Test
    public void imageShowOpensOnTheTappedImageAndDeletesThatOne() throws Exception {
        // The second image exists before the page opens, so the first load lists both images.
        File more = ffmpeg(FileNameUtil.buildOutputPath(RuntimeEnvironment.getApplication(), ".png", "work" + System.nanoTime() + "m"),
                "-f", "lavfi", "-i", "testsrc=size=64x48", "-frames:v", "1");
        MediaIndex.scan();
        ImgListFragment images = workPage(2, ImgListFragment.class);
        assertTrue(until(() -> lists(images.mediaList, image) && lists(images.mediaList, more)));
        // Taps whichever file sits lower in the list. For example, if image is at row 3 and more
        // is at row 0, image is tapped, so the tap is never on the first row.
        File tapped = row(images.mediaList, image) > row(images.mediaList, more) ? image : more;
        File other = tapped == image ? more : image;
        Intent shown = tap(images.getBinding().viewList, images.mediaList, tapped, R.id.view_name);
        ImgShowListActivity imageShow = Robolectric.buildActivity(ImgShowListActivity.class, shown).setup().get();
        // The page on screen is the tapped image's, the one the delete below acts on.
        assertEquals(row(imageShow.mediaList, tapped), imageShow.getBinding().imgPager.getCurrentItem());
        imageShow.getBinding().viewConfirm.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_confirm).performClick();
        assertFalse(tapped.exists());
        // The untapped image survives, which shows the delete acted on the current pager page
        // only.
        assertTrue(other.exists());
    }
}
