/*
 * Drives each image tool screen under Robolectric against real files made by an external ffmpeg
 * binary, pressing the screens' own controls and then polling output folders until a finished file
 * appears. Before each test a 64x48 test PNG is written into DCIM. Most tests hand that PNG to a
 * tool through an intent extra. Others reach the tool from Home's image page through a list screen
 * backed by MediaIndex, or record outputs through the Downloads provider declared at the end. The
 * static helpers await, started and tap advance the main looper in short slices while waiting on
 * the file system, a newly started screen or a laid-out row, and give up after a fixed time.
 * Results are checked by file headers, decoded sizes and ffprobe output, and the permission flag
 * in MmkvStore is removed after every test.
 */
package com.brameza.formatconver.ui.activity.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;

import com.brameza.formatconver.bean.FormatBean;

import com.brameza.formatconver.AppStart;
import com.brameza.formatconver.MediaIndex;
import com.brameza.formatconver.ui.activity.ListSortTest;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.AudioShareDialog;
import app.dialog.TargetDataDialog;
import com.brameza.formatconver.R;

import org.apache.pdfbox.pdmodel.PDDocument;
import me.minetsh.imaging.IMGEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import com.brameza.formatconver.bean.MediaInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.common.MmkvStore;
import app.audio.ImgListFragment;
import app.audio2.FileNameUtil;
import app.common.LiveEventBus;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import com.brameza.formatconver.ui.activity.HomeActivity;
import com.brameza.formatconver.ui.fragment.WorkFragment;
import java.nio.file.Paths;
import app.dialog.VipUpgradeDialog;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The image tools run as their list screens start them, on a picture made by /usr/bin/ffmpeg:
 * each presses the screen's own button and waits for the real output file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToolsTest {
    /**
     * The PNG that picture writes before each test; tools started straight from an intent read it,
     * and listed and ffmpeg copy or convert it.
     */
    private File input;

    @Before
    public void picture() throws Exception {
        AppStart.agree(); // a new user's start: the splash stores the day's free runs
        // The public DCIM folder; mkdirs lets ffmpeg write into it, and its result is ignored
        // because the folder may already be there.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        input = new File(dir, "src.png");
        // The lavfi testsrc source renders a single 64x48 frame; -y overwrites a picture left by
        // an earlier test, and inheritIO sends ffmpeg's errors to the test output.
        Process ffmpeg = new ProcessBuilder("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi",
                "-i", "testsrc=size=64x48", "-frames:v", "1", input.getPath()).inheritIO().start();
        // A nonzero exit stops the test here, before any tool runs on a missing picture.
        assertEquals(0, ffmpeg.waitFor());
    }

    @After
    public void forgetGrant() {
        // The store outlives one test: the image page's granted permission must not leak into others.
        MmkvStore.store.remove("TAG_PERMISSION");
    }

    /** Runs the main looper until a file named with marker shows under dir, or 30 s pass. */
    static File await(File dir, String marker) throws Exception {
        // The deadline is wall-clock time, 30000 ms from now, however much looper time each pass
        // idles.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            // Idling the main looper lets the tool's main-thread callbacks run while its
            // background work writes the file.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            File[] files = dir.listFiles();
            // listFiles gives null when the folder is missing or unreadable, which counts as an
            // empty listing until the tool creates it.
            for (File f : files == null ? new File[0] : files) {
                // The first file in listing order whose name holds the marker and which has some
                // bytes is taken, so a file still being written can match.
                if (f.getName().contains(marker) && f.length() > 0) {
                    // Waits until the length stays the same across one 300 ms sleep: size starts
                    // at -1, so at least one sleep happens; lengths read as 1000, 2500, 2500 end
                    // the loop after the second sleep.
                    for (long size = -1; size != f.length(); Thread.sleep(300)) {
                        size = f.length();
                    }
                    // One more looper slice runs callbacks posted once the write ended, such as
                    // starting the result screen, before the caller asserts.
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                    return f;
                }
            }
            Thread.sleep(100);
        }
        // Null after the deadline; callers fail on it with assertNotNull.
        return null;
    }

    /** Runs the main looper until activity starts a screen, or 30 s pass; that screen's intent. */
    static Intent started(Activity activity) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        Intent next = null;
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // call yields the following started screen, or null after 30 s.
        while (next == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** A media file made by /usr/bin/ffmpeg beside the picture, from the given input options. */
    File ffmpeg(String name, String... options) throws Exception {
        // The output lands in DCIM beside the picture, under the given name, whose extension picks
        // ffmpeg's output format.
        File out = new File(input.getParent(), name);
        // -y overwrites an earlier file of the same name; the caller's options follow, and the
        // output path goes last, where ffmpeg expects it.
        List<String> command = new ArrayList<>(List.of("/usr/bin/ffmpeg", "-y", "-loglevel", "error"));
        command.addAll(List.of(options));
        command.add(out.getPath());
        // A nonzero exit fails the test before the file is used.
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
        return out;
    }

    /** One entry of the first video stream, as ffprobe reads it from the file (packets counted). */
    static String probe(File file, String entry) throws Exception {
        // -count_packets fills nb_read_packets, v:0 picks the first video stream and csv=p=0
        // prints bare values joined by commas, so codec_name,width,height can read as
        // "h264,64,48".
        Process ffprobe = new ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-count_packets", "-select_streams", "v:0",
                "-show_entries", entry, "-of", "csv=p=0", file.getPath()).start();
        // Standard output is read to its end before waitFor, so a full pipe cannot hold ffprobe
        // up; trim drops the closing newline.
        String answer = new String(ffprobe.getInputStream().readAllBytes()).trim();
        ffprobe.waitFor();
        return answer;
    }

    /**
     * Pictures/Conver, the folder where most tests look for a tool's output.
     */
    static File pictures() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Conver");
    }

    @Test
    public void formatConvertsPngToJpg() throws Exception {
        // The format screen takes the picture's path from the INTENT_KER extra.
        Intent intent = new Intent().putExtra("INTENT_KER", input.getPath());
        ImgFormatActivity activity = Robolectric.buildActivity(ImgFormatActivity.class, intent).setup().get();
        // Picks jpg through the screen's selection callback instead of its picker dialog.
        activity.onFormatSelected3(new FormatBean("jpg"));
        activity.getBinding().immediatelyConvertBtn.performClick();

        // The marker is part of the saved name, so only this tool's output matches.
        File out = await(pictures(), "图片格式");
        assertNotNull(out);
        assertTrue(out.getName().endsWith(".jpg"));
        byte[] head = Files.readAllBytes(out.toPath());
        // A JPEG starts with the bytes 0xFF 0xD8; & 0xFF is needed because Java bytes are signed
        // and 0xFF reads as -1.
        assertEquals(0xFF, head[0] & 0xFF);
        assertEquals(0xD8, head[1] & 0xFF);
        Bitmap decoded = BitmapFactory.decodeFile(out.getPath());
        // The conversion must keep the 64x48 size of the source.
        assertEquals(64, decoded.getWidth());
        assertEquals(48, decoded.getHeight());
        // The result screen shows the converted file, and its delete removes it.
        ImgShowActivity show = Robolectric.buildActivity(ImgShowActivity.class, started(activity)).setup().get();
        // The screen started after conversion must show exactly the file that await found.
        assertEquals(out.getPath(), show.filePath);
        show.getBinding().viewConfirm.performClick();
        // The delete asks for confirmation in a dialog; its confirm button does the removal.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_confirm).performClick();
        assertTrue(!out.exists());
    }

    /**
     * 图片转格式 from Home's image page on a picture of the media store: the tile, the picture's row in the
     * list, the list's convert button, the format picked in the screen's picker, then its convert button.
     */
    ImgFormatActivity formatFromHome(String format) throws Exception {
        // Without this grant the list screen has no storage access to list the media store's
        // pictures.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The intent comes from ListSortTest.fromHome; row 0, the first the list shows, is tapped
        // to select it.
        ImgListMultipleActivity list = Robolectric.buildActivity(ImgListMultipleActivity.class, ListSortTest.fromHome(2, 0)).setup().get();
        tap(list.getBinding().viewList, 0);
        list.getBinding().immediatelyConvertBtn.performClick();
        ImgFormatActivity tool = Robolectric.buildActivity(ImgFormatActivity.class, started(list)).setup().get();
        // Opens the format picker dialog, which the next line takes as the latest dialog shown.
        tool.getBinding().targetFormatLay.performClick();
        AudioShareDialog picker = (AudioShareDialog) ShadowDialog.getLatestDialog();
        // The picker lists png, jpg, webp, jpeg in that order, so webp maps to row 2; an unlisted
        // format gives -1, no row is found and tap throws.
        tap(picker.binding.videoFormatList, List.of("png", "jpg", "webp", "jpeg").indexOf(format));
        // The picker's own button confirms the choice before the screen's convert button starts
        // the run.
        picker.binding.convertBtn.performClick();
        tool.getBinding().immediatelyConvertBtn.performClick();
        return tool;
    }

    /** A copy of the picture, shot.png, in a folder that the device's media store (MediaIndex) indexes. */
    void listed() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard"); // a device's shared storage volume; the permission request reads it
        // Registers MediaIndex for the "media" authority, so media store queries of the tools are
        // answered by it.
        Robolectric.setupContentProvider(MediaIndex.class, "media");
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Conver");
        dir.mkdirs();
        // Files.copy without options throws if shot.png already exists in the folder.
        Files.copy(input.toPath(), new File(dir, "shot.png").toPath());
        // The index only lists files present at its last scan, so it has to scan after the copy.
        MediaIndex.scan();
    }

    /** Taps the row once the list shows it (10 s at most). */
    public static void tap(RecyclerView rows, int row) throws Exception {
        // Loops until the row's holder is bound or 10 s pass; a RecyclerView binds rows only
        // during layout, so each pass idles the looper, then measures and lays out at 1080x4000, a
        // height that fits many rows.
        for (long end = System.currentTimeMillis() + 10000; rows.findViewHolderForAdapterPosition(row) == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 4000);
        }
        // After the timeout the holder is still null and this throws NullPointerException, failing
        // the test.
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void formatToWebpFromHomeShowsTheConvertedFile() throws Exception {
        listed();
        ImgFormatActivity tool = formatFromHome("webp");

        ImgShowActivity show = Robolectric.buildActivity(ImgShowActivity.class, started(tool)).setup().get();
        // The expected name joins the source's base name, the tool's marker and the chosen
        // extension.
        File out = new File(pictures(), "shot图片格式.webp");
        assertEquals(out.getPath(), show.filePath);
        // A WebP file is a RIFF container: after "RIFF" and a four-byte size, bytes 8 to 11 spell
        // "WEBP".
        assertEquals("WEBP", new String(Files.readAllBytes(out.toPath()), 8, 4, "ISO-8859-1"));
        show.getBinding().viewConfirm.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_confirm).performClick();
        assertTrue(!out.exists());
    }

    /** The same picture converted to PNG twice: the second run writes over the first one's result and shows it. */
    @Test
    public void formatRunAgainRewritesItsResult() throws Exception {
        listed();
        // Both runs must write this same path; the show intent names it in INTENT_KER.
        File out = new File(pictures(), "shot图片格式.png");
        // Starting at 0 means the first run only needs the file to exist with any time stamp.
        long written = 0;
        for (int run = 1; run <= 2; run++) {
            // Each run builds a new list and tool screen from Home; started then gives the show
            // screen's intent.
            Intent show = started(formatFromHome("png"));
            assertNotNull("run " + run, show);
            assertEquals(out.getPath(), show.getStringExtra("INTENT_KER"));
            // The time stamp has to grow from run to run, so the second run must have rewritten
            // the file rather than left the first one's result.
            assertTrue("run " + run, out.lastModified() > written);
            written = out.lastModified();
        }
    }

    @Test
    public void rotateTurnsThePictureClockwise() throws Exception {
        // The rotate screen reads the picture's path from the "type" extra.
        Intent intent = new Intent().putExtra("type", input.getPath());
        ImageRatateActivity activity = Robolectric.buildActivity(ImageRatateActivity.class, intent).setup().get();
        // One clockwise quarter turn before saving.
        activity.getBinding().btClockwise.performClick();
        activity.getBinding().saveVideo.performClick();

        File out = await(pictures(), "图片旋转");
        assertNotNull(out);
        Bitmap decoded = BitmapFactory.decodeFile(out.getPath());
        // A quarter turn swaps the sides: 64x48 becomes 48x64.
        assertEquals(48, decoded.getWidth());
        assertEquals(64, decoded.getHeight());
    }

    @Test
    public void rotateWithoutATurnSavesNothing() throws Exception {
        Intent intent = new Intent().putExtra("type", input.getPath());
        ImageRatateActivity activity = Robolectric.buildActivity(ImageRatateActivity.class, intent).setup().get();
        // Four left turns come back to the start.
        for (int i = 0; i < 4; i++) {
            activity.getBinding().btInverse.performClick();
        }
        activity.getBinding().saveVideo.performClick();
        // Runs the posted work so the toast is shown before it is read.
        ShadowLooper.idleMainLooper();

        // The screen has to refuse with this toast when the turns add up to none.
        assertEquals("未进行旋转，无需转换！！", ShadowToast.getTextOfLatestToast());
        // listFiles gives null if the folder was never made, which also means nothing was saved.
        File[] saved = pictures().listFiles((dir, name) -> name.contains("图片旋转"));
        assertTrue(saved == null || saved.length == 0);
    }

    /** Each of the four choices (80, 65, 50, 15) on its own copy of a JPEG and of a PNG: lower, smaller. */
    @Test
    public void compressionSavesSmallerPicturesAtLowerChoices() throws Exception {
        // The four choice buttons, taken in the order of the values listed in the javadoc above.
        int[] choices = {R.id.btn_1_1, R.id.btn_16_9, R.id.btn_9_16, R.id.btn_4_3};
        for (String type : new String[]{"jpg", "png"}) {
            // Long.MAX_VALUE makes the first choice compare against the source's size alone.
            long last = Long.MAX_VALUE;
            for (int i = 0; i < choices.length; i++) {
                // A fresh 320x240 picture for each choice, named like jpg0.jpg; -q:v 2 asks ffmpeg
                // for high quality, leaving room to shrink.
                File picture = ffmpeg(type + i + "." + type, "-f", "lavfi", "-i", "testsrc=size=320x240", "-frames:v", "1", "-q:v", "2");
                Intent intent = new Intent().putExtra("type", picture.getPath());
                ImageZipActivity activity = Robolectric.buildActivity(ImageZipActivity.class, intent).setup().get();
                activity.findViewById(choices[i]).performClick();
                activity.getBinding().saveVideo.performClick();

                // The marker holds the source's base name too, so each choice's output is told
                // apart from the earlier ones.
                File out = await(pictures(), type + i + "图片压缩");
                assertNotNull(out);
                assertTrue(out.getName().endsWith("." + type));
                // Each output must be smaller than its source and than the previous choice's
                // output, e.g. the third choice's file must beat the second's.
                assertTrue(type + i, out.length() < Math.min(last, picture.length()));
                // Compression must keep the width of 320.
                assertEquals(320, BitmapFactory.decodeFile(out.getPath()).getWidth());
                // Remembers this size for the next, lower choice.
                last = out.length();
            }
        }
    }

    @Test
    public void imagesMakeAGifOfOneFrameAPictureFromAPngAndAJpg() throws Exception {
        ArrayList<MediaInfo> images = new ArrayList<>();
        // The second picture is a JPEG that ffmpeg converts from the PNG, so the GIF is made from
        // one picture of each type.
        for (File picture : new File[]{input, ffmpeg("src.jpg", "-i", input.getPath())}) {
            images.add(new MediaInfo(images.size(), picture.getPath(), 0L, picture.length(), 0L, picture.getName(), false, true, ""));
        }
        // The GIF screen's media store insert goes to Downloads, which gives it a file path.
        Robolectric.setupContentProvider(Downloads.class, "media");
        // The picture list travels as a parcelable list under IMAGE_LIST, with the tool's tag in
        // INTENT_KER.
        Intent intent = new Intent().putExtra("INTENT_KER", "IMAGE_TAG_GIF").putParcelableArrayListExtra("IMAGE_LIST", images);
        ImgGifActivity activity = Robolectric.buildActivity(ImgGifActivity.class, intent).setup().get();
        activity.getBinding().saveVideo.performClick();

        // The marker picks the GIF out of Pictures/Conver.
        File out = await(pictures(), "图片合成Gif");
        assertNotNull(out);
        byte[] head = Files.readAllBytes(out.toPath());
        // Every GIF begins "GIF8"; the next check reads the width as bytes 6 and 7, little-endian,
        // so 0xD0 and 0x02 give 208 + 2 * 256 = 720.
        assertEquals("GIF8", new String(head, 0, 4, "ISO-8859-1"));
        // The default 1:1 size, 720 by 720, as the logical screen size of the GIF.
        assertEquals(720, (head[6] & 0xFF) | (head[7] & 0xFF) << 8);
        // Two packets, one frame for each picture.
        assertEquals("2", probe(out, "stream=nb_read_packets"));
        // The screen's timer is cancelled so it stops firing once the test is over.
        activity.timer.cancel();
    }

    /** 图片合成GIF from Home's image page: the interval picker draws the tapped choice selected and the others normal. */
    @Test
    public void gifIntervalPickerDrawsOnlyTheTappedChoiceSelected() throws Exception {
        listed();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // ListSortTest.fromHome(2, 7) gives the intent for this tool's list; row 0 is selected and
        // the convert button starts the GIF screen.
        ImgListMultipleActivity list = Robolectric.buildActivity(ImgListMultipleActivity.class, ListSortTest.fromHome(2, 7)).setup().get();
        tap(list.getBinding().viewList, 0);
        list.getBinding().immediatelyConvertBtn.performClick();
        ImgGifActivity activity = Robolectric.buildActivity(ImgGifActivity.class, started(list)).setup().get();
        // Opens the interval picker dialog.
        activity.getBinding().rlTime.performClick();
        RecyclerView rows = ((TargetDataDialog) ShadowDialog.getLatestDialog()).binding.videoFormatList;
        tap(rows, 2);
        // Lays the rows out again after the tap so the holders are bound with the colors the tap
        // set.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        // Of the first four rows only the tapped row 2 may be white; the others must be gray_999.
        for (int row = 0; row < 4; row++) {
            TextView text = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.flag_text);
            assertEquals("row " + row, activity.getColor(row == 2 ? R.color.white : R.color.gray_999), text.getCurrentTextColor());
        }
        activity.timer.cancel();
    }

    @Test
    public void gifBecomesAnH264Video() throws Exception {
        GifToVideoActivity activity = gifToVideo("anim.gif");
        activity.getBinding().immediatelyConvertBtn.performClick();

        // This tool saves into DCIM/Conver, not Pictures/Conver.
        File out = await(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Conver"), "gif转视频");
        assertNotNull(out);
        assertTrue(out.getName().endsWith(".mp4"));
        // The probe must report H.264 at the GIF's own 64x48.
        assertEquals("h264,64,48", probe(out, "stream=codec_name,width,height"));
    }

    /** GIF转视频 from Home's image page on a one-second 64x48 GIF of the media store: the tile, then the GIF's row. */
    GifToVideoActivity gifToVideo(String name) throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        Robolectric.setupContentProvider(MediaIndex.class, "media");
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Conver");
        dir.mkdirs();
        // A one-second GIF at 5 frames a second; the .gif name makes ffmpeg write a GIF.
        File gif = ffmpeg(name, "-f", "lavfi", "-i", "testsrc=size=64x48:rate=5", "-t", "1");
        File listed = new File(dir, name);
        // The GIF is copied into the indexed folder, where the scan lists it.
        Files.copy(gif.toPath(), listed.toPath());
        MediaIndex.scan();
        // The size the device's retriever reads from the file (Robolectric's reads none).
        DataSource source = DataSource.toDataSource(listed.getPath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        // The list screen reads storage only with this grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ImgListActivity list = Robolectric.buildActivity(ImgListActivity.class, ListSortTest.fromHome(2, 8)).setup().get(); // GIF转视频
        tap(list.getBinding().viewList, 0);
        // The tapped row starts the GIF to video screen, which is built from that intent.
        return Robolectric.buildActivity(GifToVideoActivity.class, started(list)).setup().get();
    }

    @Test
    public void gifFramesAreExtractedAndExported() throws Exception {
        // A one-second, five-frame GIF written straight beside the picture, without the media
        // store.
        File gif = ffmpeg("frames.gif", "-f", "lavfi", "-i", "testsrc=size=64x48:rate=5", "-t", "1");
        Intent intent = new Intent().putExtra("type", gif.getPath());
        GifFrameExtractionActivity activity = Robolectric.buildActivity(GifFrameExtractionActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 30000;
        // Extraction runs off the main thread; polling stops once the list has any entries or 30 s
        // pass.
        while (activity.extractedList.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        // Three frames a second of a one-second GIF.
        assertEquals(3, activity.extractedList.size());
        // Runs the extraction, then saving, which asks for confirmation in a dialog.
        activity.getBinding().tvExtract.performClick();
        activity.getBinding().saveVideo.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.convert_btn).performClick();

        // A fixed path instead of pictures(), which is where this tool's saved frame is looked
        // for.
        File out = await(new File("/storage/emulated/0/Pictures/Conver"), "gif帧提取");
        assertNotNull(out);
        Bitmap decoded = BitmapFactory.decodeFile(out.getPath());
        assertEquals(64, decoded.getWidth());
        // Removes the frame so it cannot match a later await on this folder.
        out.delete();
    }

    @Test
    public void cutKeepsThePartInTheBox() throws Exception {
        Intent intent = new Intent().putExtra("type", input.getPath());
        ImageCutSizeActivity activity = Robolectric.buildActivity(ImageCutSizeActivity.class, intent).setup().get();
        // Half a second of looper time lets the screen set up its crop box before saving.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        activity.getBinding().saveVideo.performClick();

        File out = await(pictures(), "图片裁剪");
        assertNotNull(out);
        // The box the screen starts with covers the middle half of the picture's width.
        assertEquals(32, BitmapFactory.decodeFile(out.getPath()).getWidth());
    }

    @Test
    public void clearLogoBlursTheBoxAndKeepsTheSize() throws Exception {
        Intent intent = new Intent().putExtra("type", input.getPath());
        ImageClearLogoActivity activity = Robolectric.buildActivity(ImageClearLogoActivity.class, intent).setup().get();
        // Half a second of looper time lets the screen set up its box before saving.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        activity.getBinding().saveVideo.performClick();

        File out = await(pictures(), "图片去水印");
        assertNotNull(out);
        Bitmap decoded = BitmapFactory.decodeFile(out.getPath());
        // Blurring a box must keep the picture's full 64x48 size.
        assertEquals(64, decoded.getWidth());
        assertEquals(48, decoded.getHeight());
    }

    @Test
    public void imagesMakeAPdfOfA4Pages() throws Exception {
        // The PDF's media store insert goes to Downloads, which turns it into a file under
        // Download.
        Robolectric.setupContentProvider(Downloads.class, "media");
        Intent intent = new Intent().putExtra("INTENT_KER", "IMAGE_TAG_PDF");
        ImgListMultipleActivity activity = Robolectric.buildActivity(ImgListMultipleActivity.class, intent).setup().get();
        for (int i = 0; i < 2; i++) {
            // Two entries for the same picture are put straight into the selection instead of
            // tapping rows.
            activity.selectedItems.add(new MediaInfo(i, input.getPath(), 0L, input.length(), 0L, input.getName(), false, true, ""));
        }
        activity.getBinding().immediatelyConvertBtn.performClick();
        // The confirm dialog's button starts the PDF run.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_confirm).performClick();

        // Download/ConverFile is the folder that Downloads maps the inserted row's relative path
        // to.
        File out = await(new File(Environment.getExternalStorageDirectory(), "Download/ConverFile"), ".pdf");
        assertNotNull(out);
        try (PDDocument pdf = PDDocument.load(out)) {
            // One page for each selected picture.
            assertEquals(2, pdf.getNumberOfPages());
            // An A4 page is 595 points wide (210 mm at 72 points per inch), allowed half a point
            // either way.
            assertEquals(595f, pdf.getPage(0).getMediaBox().getWidth(), 0.5f);
        }
    }

    /**
     * Graffiti, as the list screen runs it (ImageGraffitiActivity itself is started by nothing): the picked
     * picture goes to the image editor with the save path, and the editor's saved picture is shown.
     */
    @Test
    public void graffitiSavesTheEditedPictureAndShowsIt() throws Exception {
        Robolectric.setupContentProvider(Downloads.class, "media");
        Intent intent = new Intent().putExtra("INTENT_KER", "IMAGE_TAG_GRAFFITI");
        ImgListActivity list = Robolectric.buildActivity(ImgListActivity.class, intent).setup().get();
        // Lets the list screen finish its own start-up before the test replaces its rows.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // A single row for the picture, given as a new mutable list.
        list.adapter.submitList(new ArrayList<>(List.of(new MediaInfo(0, input.getPath(), 0L, input.length(), 0L, input.getName(), false, true, ""))));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Tapping the first child sends the picture to the editor.
        list.getBinding().viewList.getChildAt(0).performClick();

        // The editor is started for a result; its intent carries the picture and the save path.
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        // Consumes the next plain started intent as well, so started(list) below returns the
        // screen started after the editor.
        shadowOf(list).getNextStartedActivity();
        IMGEditActivity editor = Robolectric.buildActivity(IMGEditActivity.class, edit).setup().get();
        ArrayList<View> done = new ArrayList<>();
        // The editor's done button is found by its text, 完成.
        editor.getWindow().getDecorView().findViewsWithText(done, "完成", View.FIND_VIEWS_WITH_TEXT);
        // Pressing done saves the edited picture.
        done.get(0).performClick();
        // Hands RESULT_OK back to the list for the editor's intent, as the editor finishing would.
        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, null);

        Intent show = started(list);
        assertNotNull(show);
        assertEquals(ImgShowActivity.class.getName(), show.getComponent().getClassName());
        // The show screen receives the saved picture's path in INTENT_KER.
        File saved = new File(show.getStringExtra("INTENT_KER"));
        assertTrue(saved.getName().contains("图片涂鸦"));
        byte[] head = Files.readAllBytes(saved.toPath());
        // The saved picture must be a JPEG, starting 0xFF 0xD8.
        assertEquals(0xFF, head[0] & 0xFF);
        assertEquals(0xD8, head[1] & 0xFF);
    }

    /**
     * The batch format, rotate and zip screens (each its own job, started with the list as ImgListMultipleActivity
     * passes it) run only for VIP users: others get the upgrade offer.
     */
    @Test
    public void batchScreensOfferVipInsteadOfRunning() throws Exception {
        // Two entries for the same picture; each batch screen gets the same intent.
        ArrayList<MediaInfo> images = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            images.add(new MediaInfo(i, input.getPath(), 0L, input.length(), 0L, input.getName(), false, true, ""));
        }
        Intent intent = new Intent().putParcelableArrayListExtra("INTENT_KER", images);
        ImgBatchActivity format = Robolectric.buildActivity(ImgBatchActivity.class, intent).setup().get();
        format.getBinding().immediatelyConvertBtn.performClick();
        // Pressing convert must bring up the VIP offer, and the screen must stay open.
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipUpgradeDialog);
        assertTrue(!format.isFinishing());

        ImageRatateBatchActivity rotate = Robolectric.buildActivity(ImageRatateBatchActivity.class, intent).setup().get();
        // One turn first, so the save is not refused for having no rotation.
        rotate.getBinding().btClockwise.performClick();
        rotate.getBinding().saveVideo.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipUpgradeDialog);

        ImageZipBatchActivity zip = Robolectric.buildActivity(ImageZipBatchActivity.class, intent).setup().get();
        zip.getBinding().saveVideo.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipUpgradeDialog);
        // A second of looper time would let any started job write; the output folder must still be
        // missing or empty.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(!pictures().exists() || pictures().list().length == 0);
    }

    /**
     * The device's media collections for the GIF frame folder and the PDF file: a row gets its file under
     * the public Download folder at relative_path/_display_name, as MediaStore gives it (Robolectric's
     * own media provider refuses the match-all MIME type that the tool names).
     */
    public static class Downloads extends ContentProvider {
        /**
         * One file path for each insert; a row's id is its position plus one, so the first insert
         * gets id 1.
         */
        private final List<String> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The file sits under external storage at relative_path/_display_name, e.g.
            // Download/ConverFile plus the PDF's name.
            File file = new File(Environment.getExternalStorageDirectory(),
                    values.getAsString("relative_path") + "/" + values.getAsString("_display_name"));
            // Makes the folders so the tool can write the file at the path it gets back.
            file.getParentFile().mkdirs();
            rows.add(file.getPath());
            // The id is the list size after the add, matching the path's position plus one.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A URI ending in digits names one row; any other URI is a whole collection.
            if (!uri.getLastPathSegment().matches("\\d+")) {
                // A collection: the device's gallery holds no pictures here.
                return new MatrixCursor(projection == null ? new String[]{"_data"} : projection);
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            // The id is turned back into a position, so id 1 reads rows.get(0).
            cursor.addRow(new Object[]{rows.get((int) ContentUris.parseId(uri) - 1)});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is given for any URI.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes are ignored and report 0 rows; the file stays.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates change nothing and report 0 rows.
            return 0;
        }
    }

    /** GIF转视频 saves its video under the name typed in the screen's rename dialog. */
    @Test
    public void gifToVideoSavesUnderTheNameTyped() throws Exception {
        GifToVideoActivity activity = gifToVideo("named.gif");
        activity.getBinding().fileNameLay.performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        // The time in nanoseconds keeps the name unique, so a video from an earlier run cannot
        // match.
        String name = "holiday" + System.nanoTime();
        ((EditText) rename.findViewById(R.id.input_text)).setText(name);
        // Confirming the dialog applies the typed name before the conversion starts.
        rename.findViewById(R.id.view_confirm).performClick();
        activity.getBinding().immediatelyConvertBtn.performClick();

        // The typed name itself is the marker await looks for.
        File out = await(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Conver"), name);
        assertNotNull(out);
        // The saved file must carry exactly the typed name plus .mp4.
        assertEquals(name + ".mp4", out.getName());
    }

    /**
     * The Work tab's image page, from Home, on two pictures: the show screen opened on the last one, after
     * the other left the folder (another app deleted it), renames it and stays on a picture of the folder.
     */
    @Test
    public void imageShowRenamesTheLastPictureAfterTheFolderLostOne() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0")); // where the image page looks
        // The public folders point at the same place, so both pictures land where the page looks.
        ShadowEnvironment.setExternalStoragePublicDirectory(Paths.get("/storage/emulated/0"));
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        MmkvStore.putValue(Boolean.TRUE, "TAG_PERMISSION"); // as the granted permission request sets it
        LiveEventBus.CACHE.clear(); // earlier tests' Homes still listen on the bus
        Robolectric.setupContentProvider(MediaIndex.class, "media");
        // A unique tag, so both pictures and the rename target are new to this run.
        String tag = "last" + System.nanoTime();
        // Both copies get the tool's own output paths, so they sit in the folder that the image
        // page lists.
        File other = new File(FileNameUtil.buildOutputPath(RuntimeEnvironment.getApplication(), ".png", tag + "a"));
        File shown = new File(FileNameUtil.buildOutputPath(RuntimeEnvironment.getApplication(), ".png", tag + "b"));
        Files.copy(input.toPath(), other.toPath());
        Files.copy(input.toPath(), shown.toPath());
        // The other picture is newer, so the page lists it before the shown one.
        other.setLastModified(2000000L);
        shown.setLastModified(1000000L); // the oldest: the page's last row
        MediaIndex.scan();
        // Home is built afresh; its pager's page 1 is the Work tab.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getBinding().viewPage.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        // The Work fragment held by Home's pager adapter at position 1.
        WorkFragment work = (WorkFragment) ((FragmentPagerAdapter) home.getBinding().viewPage.getAdapter()).getItem(1);
        // Its inner pager's page 2, the image page, without animation.
        work.getBinding().fg1viewPager.setCurrentItem(2, false);
        ImgListFragment[] images = new ImgListFragment[1];
        // Waits until a resumed ImgListFragment exists and lists the shown picture.
        AppStart.waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                // Only the resumed fragment is kept, which is the page currently on screen.
                if (f instanceof ImgListFragment && f.isResumed()) {
                    images[0] = (ImgListFragment) f;
                }
            }
            return images[0] != null && images[0].mediaList.stream().anyMatch(info -> info.getPath().equals(shown.getPath()));
        });
        int last = images[0].mediaList.size() - 1;
        // The page orders the oldest picture last, so the shown one must be its last row.
        assertEquals(shown.getPath(), images[0].mediaList.get(last).getPath());
        tap(images[0].getBinding().viewList, last);
        // Tapping the row starts the list show screen, opened on that picture.
        ImgShowListActivity show = Robolectric.buildActivity(ImgShowListActivity.class, started(home)).setup().get();
        // The other picture leaves the folder after the screen has opened, and the rescan drops it
        // from the index.
        other.delete();
        MediaIndex.scan();
        show.getBinding().viewRename.performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.input_text)).setText(tag + "c");
        rename.findViewById(R.id.view_confirm).performClick();
        // The rename keeps the folder and the .png extension.
        File renamed = new File(shown.getParent(), tag + "c.png");
        // Waits until the screen's list no longer holds the deleted picture.
        AppStart.waitFor(() -> show.mediaList.stream().noneMatch(info -> info.getPath().equals(other.getPath())));
        assertTrue(renamed.isFile());
        // After the list shrank, the current index must still point inside it.
        assertTrue(show.currentIndex < show.mediaList.size());
        // The path the screen shows must be the entry at its current index.
        assertEquals(show.mediaList.get(show.currentIndex).getPath(), show.filePath);
        // Removes the renamed picture so later tests do not list it.
        renamed.delete();
    }
}
