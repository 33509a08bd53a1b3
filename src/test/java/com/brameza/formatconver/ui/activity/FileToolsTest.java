/*
 * Drives the app's file-picking screens under Robolectric against real files that each test writes
 * to a shadowed external storage. Each test then checks what a tap leads to: the next started
 * activity and its extras, a dialog, a toast, a deleted file, or an output file that a conversion
 * writes. A screen is built either directly with a tag extra through start, or from the intent
 * that an earlier screen starts. row, layout and text lay a RecyclerView out at a fixed size so
 * its rows exist as children, while awaitFile, awaitGone and the polling loops pump the main
 * looper as background work finishes. Fixtures come from the ffmpeg command line and outputs are
 * read with ffprobe, so both must be on the path.
 */
package com.brameza.formatconver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.AudioPhoneMemoryFragment;
import app.common.MmkvStore;

import com.brameza.formatconver.MediaIndex;
import com.brameza.formatconver.AppStart;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityPhoneFileListBinding;
import com.brameza.formatconver.ui.activity.audio.AudioMergeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioMultiTypeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioStepActivity;
import com.brameza.formatconver.ui.activity.audio.AudioToolsTest;
import com.brameza.formatconver.ui.activity.audio.AudioZipActivity;
import com.brameza.formatconver.ui.activity.video.VideoGifActivity;
import com.sun.net.httpserver.HttpServer;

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
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The file-picking screens, as the tool pages start them, on files the test puts on the phone's storage. */
@RunWith(RobolectricTestRunner.class)
public class FileToolsTest {
    /**
     * Root of the shadowed external storage, set before each test; every fixture path is resolved
     * under it.
     */
    private File sdcard;

    @Before
    public void phone() throws Exception {
        AppStart.agree(); // a new user's start: the splash stores the day's free runs
        // Must come before the storage read on the next line, which resolves the root from the
        // directory registered here.
        ShadowEnvironment.addExternalDir("sdcard");
        sdcard = Environment.getExternalStorageDirectory();
        // Registers MediaIndex under the authority "media" so that files a test passes to
        // MediaIndex.add are visible to the screens that scan for them.
        Robolectric.setupContentProvider(MediaIndex.class, "media");
    }

    /**
     * MmkvStore.store is static and shared across tests, so the keys a test may set (saved audio
     * sizes, login state, permission grant) are removed to keep one test's state out of the next.
     */
    @After
    public void forget() {
        MmkvStore.store.remove("saveListAudiosize");
        MmkvStore.store.remove("LoginSatus");
        MmkvStore.store.remove("TAG_PERMISSION");
    }

    /**
     * Tones of one and two seconds in Rec, both checked, so the merged output should last about
     * three seconds, give or take 0.3 s.
     */
    @Test
    public void phoneAudioListMergesTheCheckedFilesOfAFolder() throws Exception {
        AudioToolsTest.wav(new File(sdcard, "Rec/a.wav"), 1);
        AudioToolsTest.wav(new File(sdcard, "Rec/b.wav"), 2);
        PhoneAudioFileListActivity activity = start(PhoneAudioFileListActivity.class, "hebing");
        ActivityPhoneFileListBinding binding = activity.getBinding();
        row(binding.recyclerView, "Rec").performClick(); // into the folder
        // The breadcrumb list's first entry shows the folder just entered.
        assertEquals("Rec", text(binding.filenameRecyclerView, 0, R.id.tv_title));
        // On this screen a row's iv_split view is its check control, and the count label reflects
        // how many are checked.
        row(binding.recyclerView, "a.wav").findViewById(R.id.iv_split).performClick();
        row(binding.recyclerView, "b.wav").findViewById(R.id.iv_split).performClick();
        assertEquals("已选(2)", binding.imageNumber.getText().toString());
        binding.btnNext.performClick();
        // awaitFile polls the music and DCIM folders for a name containing the tool's output tag,
        // and ffprobe reads the result's length in seconds.
        double seconds = Double.parseDouble(probe(awaitFile("音频合并"), "duration"));
        assertTrue("joined " + seconds, seconds > 2.7 && seconds < 3.3);
    }

    @Test
    public void phoneAudioListOpensTheTappedFileInItsTool() throws Exception {
        File wav = AudioToolsTest.wav(new File(sdcard, "step.wav"), 1);
        PhoneAudioFileListActivity activity = start(PhoneAudioFileListActivity.class, "AUDIO_TAG_STEP");
        row(activity.getBinding().recyclerView, "step.wav").performClick();
        // Tapping a row's body rather than its check view opens the tool chosen by the tag, with
        // the file path in the "type" extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioStepActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(wav.getPath(), next.getStringExtra("type"));
    }

    @Test
    public void phoneAudioListDeletesTheCheckedFile() throws Exception {
        File wav = AudioToolsTest.wav(new File(sdcard, "gone.wav"), 1);
        AudioToolsTest.wav(new File(sdcard, "kept.wav"), 1);
        PhoneAudioFileListActivity activity = start(PhoneAudioFileListActivity.class, "AUDIO_TAG_FORMAT");
        ActivityPhoneFileListBinding binding = activity.getBinding();
        row(binding.recyclerView, "gone.wav").findViewById(R.id.iv_split).performClick();
        // Delete only asks for confirmation; clicking the latest dialog's confirm button starts
        // the removal, which awaitGone waits out because it can finish after the click returns.
        binding.viewDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_confirm).performClick();
        awaitGone(wav);
        // The rebuilt list no longer holds the removed file, leaving kept.wav alone.
        assertEquals(1, activity.fileList.size());
        assertEquals("kept.wav", activity.fileList.get(0).getData().getFileName());
    }

    @Test
    public void mergePickerMixesTheFilesItAdded() throws Exception {
        AudioToolsTest.wav(new File(sdcard, "m1.wav"), 1);
        AudioToolsTest.wav(new File(sdcard, "m2.wav"), 2);
        PhoneAudioFileListActivity02 activity = start(PhoneAudioFileListActivity02.class, "hunyin");
        ActivityPhoneFileListBinding binding = activity.getBinding();
        row(binding.recyclerView, "m1.wav").findViewById(R.id.iv_split).performClick();
        row(binding.recyclerView, "m2.wav").findViewById(R.id.iv_split).performClick();
        // Both checked rows are counted in the selection before the next button hands them on.
        assertEquals(2, activity.getSelectedFileList().size());
        binding.btnNext.performClick();
        double seconds = Double.parseDouble(probe(awaitFile("音频混合"), "duration"));
        // Mixing a one- and a two-second tone should give about two seconds, the longer input,
        // unlike the three seconds a merge gives.
        assertTrue("mixed " + seconds, seconds > 1.7 && seconds < 2.3);
    }

    @Test
    public void phoneMemoryPageHandsTheCheckedFileToItsTool() throws Exception {
        File wav = AudioToolsTest.wav(new File(sdcard, "Rec/zip.wav"), 1);
        // A plain activity acts as the caller, so the intent that AudioMultiTypeActivity.start
        // builds can be captured and used to build the picker with its real extras.
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AudioMultiTypeActivity.start(caller, "AUDIO_TAG_ZIP");
        Intent opened = shadowOf(caller).getNextStartedActivity();
        AudioMultiTypeActivity activity = Robolectric.buildActivity(AudioMultiTypeActivity.class, opened).setup().get();
        // Switching to page 1 and idling lets that page's fragment be created and bound before the
        // test reaches into it.
        activity.getBinding().viewPage.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        AudioPhoneMemoryFragment page = (AudioPhoneMemoryFragment)
                ((FragmentPagerAdapter) activity.getBinding().viewPage.getAdapter()).getItem(1);
        row(page.getBinding().recyclerView, "Rec").performClick();
        assertEquals("Rec", text(page.getBinding().filenameRecyclerView, 0, R.id.tv_title));
        // On this page the check control is image_state rather than iv_split.
        row(page.getBinding().recyclerView, "zip.wav").findViewById(R.id.image_state).performClick();
        page.getBinding().btnNext.performClick();
        // The hand-off is read from the picker activity's shadow, since the activity, not the
        // fragment, starts the tool.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioZipActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(wav.getPath(), next.getStringExtra("type"));
    }

    @Test
    public void phoneVideoListOpensTheTappedVideoInItsTool() throws Exception {
        File video = video(new File(sdcard, "Movies/clip.mp4"));
        PhoneVideoFileListActivity activity = start(PhoneVideoFileListActivity.class, "VIDEO_TAG_GIF");
        ActivityPhoneFileListBinding binding = activity.getBinding();
        // Tapping a folder row enters it; the file row is then looked up in the refreshed list.
        row(binding.recyclerView, "Movies").performClick();
        row(binding.recyclerView, "clip.mp4").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoGifActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(video.getPath(), next.getStringExtra("type"));
    }

    @Test
    public void phoneVideoListHandsTheCheckedVideosToTheBatchTool() throws Exception {
        video(new File(sdcard, "v1.mp4"));
        video(new File(sdcard, "v2.mp4"));
        video(new File(sdcard, "v3.mp4"));
        PhoneVideoFileListActivity activity = start(PhoneVideoFileListActivity.class, "VIDEO_TAG_ZHUAN_AUDIO");
        ActivityPhoneFileListBinding binding = activity.getBinding();
        // In the video list the check control is iv_xx, and checking a row shows the llbom bar
        // that holds the next button.
        row(binding.recyclerView, "v1.mp4").findViewById(R.id.iv_xx).performClick();
        row(binding.recyclerView, "v3.mp4").findViewById(R.id.iv_xx).performClick();
        assertEquals(View.VISIBLE, binding.llbom.getVisibility());
        binding.btnNext.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity.class.getName(),
                next.getComponent().getClassName());
        // The checked files arrive as a parcelable list under INTENT_KER in list order, so v2,
        // left unchecked, is absent.
        List<com.brameza.formatconver.bean.FileInfo> chosen = next.getParcelableArrayListExtra("INTENT_KER");
        assertEquals(List.of("v1.mp4", "v3.mp4"), List.of(chosen.get(0).getFileName(), chosen.get(1).getFileName()));
    }

    @Test
    public void phoneVideoListDeletesTheCheckedVideoOnConfirm() throws Exception {
        File gone = video(new File(sdcard, "gone.mp4"));
        PhoneVideoFileListActivity activity = start(PhoneVideoFileListActivity.class, "VIDEO_TAG_FORMAT");
        row(activity.getBinding().recyclerView, "gone.mp4").findViewById(R.id.iv_xx).performClick();
        activity.getBinding().viewDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_confirm).performClick();
        awaitGone(gone);
        // items is the activity's row list, empty once its only video is gone.
        assertTrue(activity.items.isEmpty());
    }

    @Test
    public void phoneMemoryPageDeletesTheCheckedFileOnConfirm() throws Exception {
        File gone = AudioToolsTest.wav(new File(sdcard, "gone.wav"), 1);
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AudioMultiTypeActivity.start(caller, "AUDIO_TAG_FORMAT");
        AudioMultiTypeActivity activity = Robolectric.buildActivity(AudioMultiTypeActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        AudioPhoneMemoryFragment page = (AudioPhoneMemoryFragment)
                ((FragmentPagerAdapter) activity.getBinding().viewPage.getAdapter()).getItem(1);
        // The phone storage page is read through page 1 of the pager, with its check control
        // image_state.
        row(page.getBinding().recyclerView, "gone.wav").findViewById(R.id.image_state).performClick();
        page.getBinding().viewDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_confirm).performClick();
        awaitGone(gone);
        assertTrue(page.items.isEmpty());
    }

    @Test
    public void worksFilesPageDeletesTheSelectedDocumentOnConfirm() throws Exception {
        // A one-byte document under the app's formatconver folder, indexed through MediaIndex so
        // the works page's list can find it.
        File doc = new File(sdcard, "formatconver/a-PDF转Word.docx");
        doc.getParentFile().mkdirs();
        Files.write(doc.toPath(), new byte[] {1});
        MediaIndex.add(doc);
        MmkvStore.putValue(Boolean.TRUE, "TAG_PERMISSION"); // what the tools' permission request stores on a grant
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home's second page is the works page; idling lets its fragment attach before it is read.
        home.getBinding().viewPage.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        com.brameza.formatconver.ui.fragment.WorkFragment works = (com.brameza.formatconver.ui.fragment.WorkFragment)
                ((FragmentPagerAdapter) home.getBinding().viewPage.getAdapter()).getItem(1);
        // Moves the works page's inner pager straight to its fourth tab, whose FileListFragment is
        // looked up afterwards.
        works.getBinding().fg1viewPager.setCurrentItem(3, false);
        com.brameza.formatconver.ui.fragment.FileListFragment files = null;
        // Polls for up to five seconds, idling the main looper each round, until the fragment
        // manager holds a FileListFragment with a filled list, since the fragment may not exist
        // yet and its scan runs in the background.
        for (long end = System.currentTimeMillis() + 5000; (files == null || files.mediaList.isEmpty()) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
                // Keeps the last FileListFragment met; any other fragment leaves the earlier
                // value.
                files = f instanceof com.brameza.formatconver.ui.fragment.FileListFragment ? (com.brameza.formatconver.ui.fragment.FileListFragment) f : files;
            }
        }
        assertEquals(1, files.mediaList.size());
        files.getBinding().videoEdit.performClick(); // into delete mode
        RecyclerView list = files.getBinding().viewList;
        // Laid out by hand so the first row exists as a child before its delete check box is
        // clicked.
        layout(list);
        list.getChildAt(0).findViewById(R.id.deletle_cb).performClick();
        // The delete bar asks for confirmation like the other screens.
        files.getBinding().deletleLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_confirm).performClick();
        awaitGone(doc);
        assertTrue(files.mediaList.isEmpty());
    }

    private static void awaitGone(File file) throws Exception {
        // Waits up to ten seconds for the file to vanish, sleeping 50 ms and running posted
        // main-thread work each round.
        for (long end = System.currentTimeMillis() + 10000; file.exists() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A further 200 ms and idle let main-thread work queued after the deletion run before the
        // caller checks the lists; the assertion fails if the file is still there.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(file.exists());
    }

    @Test
    public void fileListShowsTheIndexedPdfsOpensOneAndAsksWhatToTurnItInto() throws Exception {
        File pdf = new File(sdcard, "Download/report.pdf");
        pdf.getParentFile().mkdirs();
        // Just a PDF header and end marker; the file is handed to a view intent here, not parsed.
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        MediaIndex.add(pdf);
        // A wav indexed beside the PDF, which the PDF list must leave out, so a count of one
        // checks the filter.
        MediaIndex.add(AudioToolsTest.wav(new File(sdcard, "not-a-pdf.wav"), 1));
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // FileListActivity is started through its companion object, with a bean whose source type
        // is PDF.
        FileListActivity.Companion.start(caller, type("PDF转Word", "PDF", "docx", false));
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        for (long end = System.currentTimeMillis() + 5000; activity.mediaList.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20); // the scan runs off the main thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, activity.mediaList.size());
        View row = row(activity.getBinding().viewList, "report.pdf");
        // Tapping the row opens the file with an ACTION_VIEW intent of type application/pdf, while
        // the same row's convert button shows a PdfTypeDialog.
        row.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        row.findViewById(R.id.convert_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof app.dialog.PdfTypeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void conversionTypeListOpensTheFileListOrTheImagePicker() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileConversionTypeActivity.class);
        // The screen receives its conversion types under INTENT_KER; the two beans differ in
        // source type and toPdf, and the test expects only the image one to open the image picker.
        intent.putParcelableArrayListExtra("INTENT_KER", new ArrayList<>(List.of(
                type("PDF转Excel", "PDF", "xlsx", false), type("图片转PDF", "Img", "jpg", true))));
        intent.putExtra("type", "PDF");
        FileConversionTypeActivity activity = Robolectric.buildActivity(FileConversionTypeActivity.class, intent).setup().get();
        row(activity.getBinding().viewRecyclerView, "PDF转Excel").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FileListActivity.class.getName(), next.getComponent().getClassName());
        // The chosen bean travels on under INTENT_KER, so the file list gets the target format,
        // xlsx here.
        assertEquals("xlsx", ((com.brameza.formatconver.bean.FileConversionTypeBean) next.getParcelableExtra("INTENT_KER")).getFormat());
        row(activity.getBinding().viewRecyclerView, "图片转PDF").performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.brameza.formatconver.ui.activity.image.ImgListMultipleActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Builds a conversion-type bean with a 1x1 ARGB bitmap as its image argument; name, source
     * type, target format and toPdf follow the constructor's order.
     */
    private static com.brameza.formatconver.bean.FileConversionTypeBean type(String name, String type, String format, boolean toPdf) {
        return new com.brameza.formatconver.bean.FileConversionTypeBean(name,
                android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888), type, format, toPdf);
    }

    @Test
    public void m3u8ListConvertsThePlaylistToMp4() throws Exception {
        // hls writes clip.m3u8 and its segments, and only the playlist is indexed for the list to
        // find.
        File playlist = hls(new File(sdcard, "Download/hls"));
        MediaIndex.add(playlist);
        // A null tag leaves INTENT_KER off the intent.
        M3u8FileListActivity activity = start(M3u8FileListActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        row(activity.getBinding().viewList, "clip.m3u8").performClick();
        File out = awaitFile("视频转换");
        assertTrue(probe(out, "format_name").contains("mp4"));
    }

    @Test
    public void m3u8OnLineSavesAStreamFromItsAddress() throws Exception {
        // The stream's files go in the app cache, outside the shared storage, so the screen gets
        // them through the HTTP fetch.
        File playlist = hls(new File(RuntimeEnvironment.getApplication().getCacheDir(), "served"));
        // Port 0 lets the system choose a free loopback port, read back below for the URL; a
        // backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The request path without its leading slash names a file beside the playlist, so the
            // segment names inside clip.m3u8 resolve to the same folder.
            File file = new File(playlist.getParentFile(), exchange.getRequestURI().getPath().substring(1));
            byte[] body = Files.readAllBytes(file.toPath());
            // Declaring the exact body length before writing sends a fixed-length response rather
            // than a chunked one.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            M3u8OnLineActivity activity = start(M3u8OnLineActivity.class, null);
            activity.getBinding().viewLink.setText("http://" + server.getAddress().getHostString() + ":"
                    + server.getAddress().getPort() + "/clip.m3u8");
            activity.getBinding().viewSubmit.performClick();
            File out = awaitFile("视频转换");
            assertTrue(probe(out, "format_name").contains("mp4"));
        } finally {
            // Stops the server even when the conversion or an assertion fails, with no delay for
            // open exchanges.
            server.stop(0);
        }
    }

    @Test
    public void settingsSignOutForgetsTheAccount() {
        MmkvStore.putValue("UserIsLogin", "LoginSatus"); // what a login stores
        PersonListActivity activity = Robolectric.buildActivity(PersonListActivity.class).setup().get();
        activity.getBinding().viewLogout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_confirm).performClick();
        // Signing out writes UserNotLogin over the login key rather than removing it (the empty
        // default would otherwise be read), and closes the settings screen.
        assertEquals("UserNotLogin", MmkvStore.getStringOrDefault("LoginSatus", ""));
        assertTrue(activity.isFinishing());
    }

    /**
     * Runs the activity through its full create, start and resume setup with the tag under
     * INTENT_KER, which these screens read to pick the tool they hand off to, then idles so work
     * posted at startup runs before any tap.
     */
    private <T extends android.app.Activity> T start(Class<T> type, String tag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (tag != null) {
            intent.putExtra("INTENT_KER", tag);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The shown row whose title reads name, after laying the list out. */
    private static View row(RecyclerView list, String name) throws InterruptedException {
        AppStart.waitFor(() -> list.getAdapter().getItemCount() > 0); // some lists scan off the main thread
        // Layout creates views only for rows that fit the fixed 1080 by 4000 box, so a row far
        // down a long list is not found.
        layout(list);
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.tv_title);
            // Screens title their rows with tv_title, view_name or tv_name; the first one present
            // is used, and rows with none are skipped.
            for (int id : new int[] {R.id.view_name, R.id.tv_name}) {
                title = title == null ? row.findViewById(id) : title;
            }
            if (title != null) {
                seen.add(title.getText().toString());
                // contentEquals compares the characters of the CharSequence, so styled text still
                // matches.
                if (name.contentEquals(title.getText())) {
                    return row;
                }
            }
        }
        // The failure lists every title seen, showing what the screen held.
        throw new AssertionError(name + " not among the rows " + seen);
    }

    private static void layout(RecyclerView list) {
        // Idling first applies pending adapter updates, then the list is measured and laid out at
        // an exact 1080 by 4000 pixels so it has child views to click and read.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private static String text(RecyclerView list, int position, int id) {
        layout(list);
        // position counts laid-out children, which matches the adapter position only while the
        // list is unscrolled.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    /** The first file in the app's music or video folders whose name holds part, once ffprobe reads it. */
    static File awaitFile(String part) throws Exception {
        // Gives a conversion up to a minute to appear.
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            File found = find(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), part);
            // Music is searched before DCIM, depth first, and the first name containing part wins.
            found = found != null ? found : find(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), part);
            // A file counts only once ffprobe reads a duration from it, so a partly written output
            // keeps the loop waiting.
            if (found != null && probe(found, "duration") != null) {
                // A short wait and idle let main-thread work queued around the write run before
                // the caller reads the file.
                Thread.sleep(300);
                shadowOf(Looper.getMainLooper()).idle();
                return found;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no output named *" + part + "*");
    }

    private static File find(File dir, String part) {
        // listFiles returns null for a missing or unreadable folder, which is treated as empty.
        File[] files = dir.listFiles();
        for (File f : files == null ? new File[0] : files) {
            // Subfolders are searched as they are met, so a match deep in an earlier folder beats
            // a later file at the top.
            File found = f.isDirectory() ? find(f, part) : f.getName().contains(part) ? f : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String probe(File file, String field) throws Exception {
        // Prints only the value of one format field, with no section wrapper or key, e.g. 3.000000
        // for a three-second duration.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=" + field,
                "-of", "default=nw=1:nk=1", file.getPath()).redirectErrorStream(true).start();
        String line;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            line = r.readLine();
        }
        // Returns null when ffprobe exits non-zero, prints nothing or reports N/A, which awaitFile
        // reads as not ready yet.
        return p.waitFor() == 0 && line != null && !line.equals("N/A") ? line.trim() : null;
    }

    private static void ffmpeg(String... args) throws Exception {
        // Runs quietly and overwrites any existing output; inheritIO puts ffmpeg's output in the
        // test log, and a non-zero exit fails the test.
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-v", "error", "-y"));
        command.addAll(List.of(args));
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }

    private static File video(File file) throws Exception {
        file.getParentFile().mkdirs();
        // A one-second 64x64 test pattern with a sine track; -shortest ends the file at the
        // shorter input.
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=64x64:rate=10:duration=1", "-f", "lavfi", "-i", "sine=duration=1",
                "-pix_fmt", "yuv420p", "-shortest", file.getPath());
        // Registers 1000 ms under key 9, MediaMetadataRetriever's duration key, so code reading
        // this path through the shadow retriever gets one second.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), 9, "1000");
        return file;
    }

    /** A one-second HLS playlist clip.m3u8 with its segments in dir. */
    private static File hls(File dir) throws Exception {
        dir.mkdirs();
        File playlist = new File(dir, "clip.m3u8");
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=64x64:rate=10:duration=1", "-f", "lavfi", "-i", "sine=duration=1",
                "-pix_fmt", "yuv420p", "-shortest", "-f", "hls", "-hls_time", "1", "-hls_list_size", "0", playlist.getPath());
        // The same one-second duration is registered for the playlist path.
        ShadowMediaMetadataRetriever.addMetadata(playlist.getPath(), 9, "1000");
        return playlist;
    }

    @Test
    public void mergePickerDeleteInAnEmptyFolderAsksForAFile() throws Exception {
        // An empty folder, so once inside, the picker has no files to check.
        new File(sdcard, "Empty").mkdirs();
        // fromHome taps tile five of Home's first tool page and returns the intent that tap
        // started.
        AudioMergeActivity merge = Robolectric.buildActivity(AudioMergeActivity.class, ListSortTest.fromHome(0, 5)).setup().get(); // 音频合并
        merge.getBinding().btnFile.performClick(); // its phone-file picker
        PhoneAudioFileListActivity02 activity = Robolectric.buildActivity(PhoneAudioFileListActivity02.class, shadowOf(merge).getNextStartedActivity()).setup().get();
        ActivityPhoneFileListBinding binding = activity.getBinding();
        row(binding.recyclerView, "Empty").performClick(); // into the folder, which holds no audio
        binding.viewDelete.performClick();
        // With nothing checked, delete shows a toast asking for a file.
        assertEquals("请选择文件！", ShadowToast.getTextOfLatestToast());
    }
}
