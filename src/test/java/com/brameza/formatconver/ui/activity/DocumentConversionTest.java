/*
 * Each test starts a local BackendServer, grants storage access, adds an external directory and
 * registers MediaIndex under the media authority, then builds Home. tile goes from Home's Tools
 * tab to an inner page's grid, taps a tile and builds the screen it opens. row waits until a list
 * shows a named entry, and await waits until an output file has bytes and the loading dialog has
 * closed. The document test writes source files with PDFBox and POI, converts each one through its
 * tile and reads the result back. The accompaniment test builds a stereo WAV with ffmpeg and
 * compares the loudness of the two outputs.
 */
package com.brameza.formatconver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingFragment;
import app.common.MmkvStore;
import app.dialog.PdfTypeDialog;

import backend.BackendServer;

import com.brameza.formatconver.AppStart;
import com.brameza.formatconver.MediaIndex;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.FragmentFileBinding;
import com.brameza.formatconver.ui.activity.audio.AudioAccompanyActivity;
import com.brameza.formatconver.ui.activity.audio.AudioListActivity;
import com.brameza.formatconver.ui.fragment.MainFragment;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/**
 * The file page's document tiles and the audio page's accompaniment, from the start as a new user,
 * with the backend stand-in doing the conversions.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentConversionTest {
    /**
     * The two lines written into every source file and expected in every result.
     */
    private static final List<String> PAGES = List.of("First page of the report", "Second page of the report");
    private BackendServer backend;
    private HomeActivity home;
    private File sdcard;

    @Before
    public void start() throws Exception {
        backend = AppStart.startBackend();
        // Granted up front so the screens that read shared storage find the permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // After this call, Environment.getExternalStorageDirectory returns this directory.
        ShadowEnvironment.addExternalDir("sdcard");
        sdcard = Environment.getExternalStorageDirectory();
        Robolectric.setupContentProvider(MediaIndex.class, "media");
        home = Robolectric.buildActivity(HomeActivity.class, AppStart.agree()).setup().get();
    }

    @After
    public void stop() {
        AppStart.stopBackend(backend);
        // The stored permission flag is cleared so the next test does not inherit it.
        MmkvStore.store.remove("TAG_PERMISSION");
    }

    /**
     * The sleep gives worker threads real time to progress before the looper runs what they
     * posted.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the clock moves on, as the app's delays wait for it
    }

    /** Taps the tile of the Tools tab's page and hands back the screen it opens, come up. */
    private Activity tile(int page, int position) throws Exception {
        // Item 0 of Home's pager is the MainFragment.
        MainFragment main = (MainFragment) ((FragmentPagerAdapter) home.getBinding().viewPage.getAdapter()).getItem(0);
        @SuppressWarnings("unchecked")
        BaseBindingFragment<FragmentFileBinding> grid = (BaseBindingFragment<FragmentFileBinding>)
                ((FragmentPagerAdapter) main.getBinding().fg1viewPager.getAdapter()).getItem(page);
        RecyclerView tiles = grid.getBinding().viewRecyclerView;
        // The grid needs a layout before it has view holders to tap.
        layout(tiles);
        tiles.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        return open(home);
    }

    /**
     * A screen must have been started from the given activity; the class is loaded by name and
     * built with its own intent.
     */
    private static Activity open(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    /**
     * Idling first lets posted adapter data arrive; a height of 20000 then binds every row that
     * fits in it.
     */
    private static void layout(RecyclerView list) throws InterruptedException {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** The list's row whose title is name, once the list shows it. */
    private static View row(RecyclerView list, String name) throws InterruptedException {
        // Retries for up to 10 seconds, laying the list out again on each pass, so rows that load
        // asynchronously show up.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                for (int id : new int[] {R.id.view_name, R.id.tv_name}) { // the file list's, the audio list's
                    TextView title = list.getChildAt(i).findViewById(id);
                    if (title != null && name.contentEquals(title.getText())) {
                        return list.getChildAt(i);
                    }
                }
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Waits up to 60 seconds for two conditions: the file has bytes, and the screen's loading
     * dialog exists and is no longer showing. Both are needed because a file that is still being
     * written already has bytes.
     */
    private static File await(File file, Activity screen) throws Exception {
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; ) {
            idle();
            if (file.length() > 0 && ((app.base.BaseBindingActivity<?>) screen).loadingDialog != null
                    && !((app.base.BaseBindingActivity<?>) screen).loadingDialog.isShowing()) {
                return file;
            }
        }
        throw new AssertionError("no " + file);
    }

    @Test
    public void eachDocumentTileConvertsItsFileAndTheResultHoldsItsText() throws Exception {
        File pdf = pdf(new File(sdcard, "Download/report.pdf"));
        File docx = new File(sdcard, "Documents/letter.docx");
        try (XWPFDocument word = new XWPFDocument()) {
            PAGES.forEach(line -> word.createParagraph().createRun().setText(line));
            save(word::write, docx);
        }
        File xlsx = new File(sdcard, "Documents/sheet.xlsx");
        try (XSSFWorkbook excel = new XSSFWorkbook()) {
            XSSFSheet sheet = excel.createSheet();
            for (int i = 0; i < PAGES.size(); i++) {
                Row row = sheet.createRow(i);
                row.createCell(0).setCellValue(PAGES.get(i));
                // The second column holds 1 and 2, so Excel to PDF is expected to show each line
                // followed by its number.
                row.createCell(1).setCellValue(i + 1);
            }
            save(excel::write, xlsx);
        }
        File pptx = new File(sdcard, "Documents/slides.pptx");
        try (XMLSlideShow show = new XMLSlideShow()) {
            PAGES.forEach(line -> show.createSlide().createTextBox().setText(line));
            save(show::write, pptx);
        }
        File txt = new File(sdcard, "Documents/notes.txt");
        Files.write(txt.toPath(), String.join("\n", PAGES).getBytes(StandardCharsets.UTF_8));
        // The tile's place on the file page, its name, its source, and what its result holds: that text, or that many pages.
        Object[][] tiles = {{0, "PDF转Word", pdf, PAGES}, {2, "PDF转Excel", pdf, PAGES}, {3, "PDF转PPT", pdf, 2},
                {4, "PDF转TXT", pdf, PAGES}, {5, "Word转PDF", docx, PAGES},
                {6, "Excel转PDF", xlsx, List.of(PAGES.get(0) + " 1", PAGES.get(1) + " 2")}, {8, "PPT转PDF", pptx, 2},
                {9, "TXT转PDF", txt, PAGES}};
        for (Object[] tile : tiles) {
            File source = (File) tile[2];
            // Indexed so that the file list's query finds the source.
            MediaIndex.add(source);
            FileListActivity list = (FileListActivity) tile(3, (Integer) tile[0]);
            String name = list.conversionType.getName();
            // The tile's own name must match the table, which catches a grid whose tiles have
            // shifted.
            assertEquals(tile[1], name);
            row(list.getBinding().viewList, source.getName()).findViewById(R.id.convert_btn).performClick();
            // A target that is not PDF first shows a PdfTypeDialog; tapping its tvKaisu option
            // goes on with the conversion.
            if (!list.conversionType.isTurnPDF()) {
                ((PdfTypeDialog) ShadowDialog.getLatestDialog()).binding.tvKaisu.performClick();
            }
            String ext = list.conversionType.isTurnPDF() ? "pdf" : list.conversionType.getFormat();
            // The regex removes only the last extension. For a tile where isTurnPDF is true,
            // letter.docx under Word转PDF becomes letter-Word转PDF.pdf.
            File out = new File("/storage/emulated/0/Download/ConverFile",
                    source.getName().replaceFirst("\\.[^.]*$", "") + "-" + name + "." + ext);
            out.delete(); // an earlier run's
            await(out, list);
            // An Integer in the table is a page or slide count; a list is text that must appear in
            // the result.
            if (tile[3] instanceof Integer) {
                assertEquals(name, tile[3], pages(out));
            } else {
                String text = text(out);
                for (String line : (List<String>) tile[3]) {
                    assertTrue(name + ": " + text, text.contains(line));
                }
            }
            // Removed so that the next tile's await cannot be satisfied by this file.
            out.delete();
        }
    }

    @Test
    public void accompanimentSavesTheChannelsSumAsTheVocalsAndTheirDifferenceAsTheAccompaniment() throws Exception {
        // A stereo song in a folder the media store indexes, its left channel three times its right.
        File song = new File(sdcard, "Music/Conver/duet.wav");
        song.getParentFile().mkdirs();
        // The source is a one-second 440 Hz sine wave.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=f=440:d=1",
                "-af", "pan=stereo|c0=0.6*c0|c1=0.2*c0", song.getPath()).start().waitFor());
        // Registered so that Robolectric's MediaPlayer can prepare this path, with a 1000 ms
        // duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The .wav extension puts the song in the audio table.
        MediaIndex.scan();
        // Tile 13 of the audio page.
        Activity list = tile(0, 13); // 伴奏提取
        // Tapping the row starts the accompaniment screen, so it is opened from the list.
        row(((AudioListActivity) list).getBinding().viewList, "duet.wav").performClick();
        AudioAccompanyActivity accompany = (AudioAccompanyActivity) open(list);
        // Both boxes are ticked so that both outputs are saved.
        accompany.getBinding().viewRen.setChecked(true);
        accompany.getBinding().viewBan.setChecked(true);
        File vocals = new File("/storage/emulated/0/Music/Conver/duet人声.mp3");
        File accompaniment = new File("/storage/emulated/0/Music/Conver/duet伴奏.mp3");
        accompaniment.delete(); // an earlier run's
        accompany.getBinding().saveVideo.performClick();
        await(accompaniment, accompany); // saved after the vocals
        double ratio = loudness(vocals) / loudness(accompaniment);
        // The bounds allow for the loss from MP3 encoding around the exact ratio of 2.
        assertTrue("vocals / accompaniment " + ratio, ratio > 1.8 && ratio < 2.2); // (0.6 + 0.2) / (0.6 - 0.2)
        vocals.delete();
        accompaniment.delete();
    }

    /** The root mean square of the file's samples, as ffmpeg decodes them. */
    private static double loudness(File file) throws Exception {
        // The file is decoded to raw signed 16-bit little-endian PCM on standard output, with both
        // channels interleaved.
        byte[] pcm = new ProcessBuilder("ffmpeg", "-v", "error", "-i", file.getPath(), "-f", "s16le", "-")
                .start().getInputStream().readAllBytes();
        double sum = 0;
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            // The low byte is masked to unsigned, and the shifted high byte keeps the sign. For
            // example, bytes 0x00 and 0xFF give -256.
            double sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            sum += sample * sample;
        }
        // The sum is divided by the number of samples; empty output gives 0/0, so the result is
        // NaN.
        return Math.sqrt(sum / (pcm.length / 2));
    }

    /**
     * Lets save take the POI and PDFBox write methods, which throw IOException.
     */
    private interface Writer {
        void write(OutputStream out) throws java.io.IOException;
    }

    private static void save(Writer writer, File file) throws Exception {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            writer.write(out);
        }
    }

    /** A PDF of two pages, each with one line of PAGES. */
    private static File pdf(File file) throws Exception {
        try (PDDocument document = new PDDocument()) {
            for (String line : PAGES) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    content.setFont(PDType1Font.HELVETICA, 14);
                    // Text is placed 72 points from the left edge and 700 points up from the
                    // bottom of the page.
                    content.newLineAtOffset(72, 700);
                    content.showText(line);
                    content.endText();
                }
            }
            save(document::save, file);
        }
        return file;
    }

    /**
     * The reader is chosen by extension. An .xlsx contributes only column 0 of its first sheet,
     * and any other file is read as UTF-8 text.
     */
    private static String text(File file) throws Exception {
        String name = file.getName();
        try (InputStream in = new FileInputStream(file)) {
            if (name.endsWith(".pdf")) {
                try (PDDocument pdf = PDDocument.load(in)) {
                    return new PDFTextStripper().getText(pdf);
                }
            } else if (name.endsWith(".docx")) {
                try (XWPFWordExtractor word = new XWPFWordExtractor(new XWPFDocument(in))) {
                    return word.getText();
                }
            } else if (name.endsWith(".xlsx")) {
                StringBuilder text = new StringBuilder();
                try (XSSFWorkbook excel = new XSSFWorkbook(in)) {
                    excel.getSheetAt(0).forEach(row -> text.append(row.getCell(0).getStringCellValue()).append('\n'));
                }
                return text.toString();
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * A PDF gives its page count; any other file is read as a slide show.
     */
    private static int pages(File file) throws Exception {
        try (InputStream in = new FileInputStream(file)) {
            if (file.getName().endsWith(".pdf")) {
                try (PDDocument pdf = PDDocument.load(in)) {
                    return pdf.getNumberOfPages();
                }
            }
            try (XMLSlideShow show = new XMLSlideShow(in)) {
                return show.getSlides().size();
            }
        }
    }
}
