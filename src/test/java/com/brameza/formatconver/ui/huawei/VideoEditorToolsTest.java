package com.brameza.formatconver.ui.huawei;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brameza.formatconver.AppStart;
import com.brameza.formatconver.ui.activity.video.VideoToolsTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The cut-by-time and reverse screens the phone video list opens (PhoneItemClickHandler, VideoListItemClickHandler: the path
 * in the "type" extra), each run by its own buttons through FfmpegRunner and Debian's ffmpeg on a
 * one-second test video.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoEditorToolsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File video;

    @Before
    public void makeVideo() throws Exception {
        // The clip lives in this test's temporary folder and is passed to each screen as the
        // "type" extra.
        AppStart.agree(); // a new user's start: the splash stores the day's free runs
        video = VideoToolsTest.clip(tmp);
    }

    @Test
    public void cutTimeKeepsTheDraggedRange() throws Exception {
        VideoCutTimeHwActivity screen = Robolectric.buildActivity(VideoCutTimeHwActivity.class, intent(VideoCutTimeHwActivity.class)).setup().get();
        // Drag the end handle to the middle of the track.
        View range = screen.getBinding().mVideoCropView;
        // Down at the track's right end picks up the end handle and up at half width drops it
        // there. No move comes between. The kept range should be about half of the one-second
        // clip, so the check allows 0.2 to 0.8 s.
        touch(range, MotionEvent.ACTION_DOWN, range.getWidth());
        touch(range, MotionEvent.ACTION_UP, range.getWidth() / 2f);
        screen.getBinding().viewConfirm.performClick();
        String probe = VideoToolsTest.run("/usr/bin/ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "compact", await(".mp4").getPath());
        // Compact output reads like "format|duration=0.500000"; stripping the prefix leaves the
        // seconds.
        double seconds = Double.parseDouble(probe.trim().replace("format|duration=", ""));
        assertTrue(probe, seconds > 0.2 && seconds < 0.8);
    }

    @Test
    public void daoReversesTheVideoAndRefusesToSaveItUnreversed() throws Exception {
        VideoDaoHwActivity screen = Robolectric.buildActivity(VideoDaoHwActivity.class, intent(VideoDaoHwActivity.class)).setup().get();
        screen.getBinding().viewConfirm.performClick();
        // The toast and any file work are posted to the main looper, so it must run before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        // Saving without reversing must show this toast and write no .mp4.
        assertTrue(ShadowToast.getTextOfLatestToast(), "您未作任何操作！".equals(ShadowToast.getTextOfLatestToast()) && output(".mp4") == null);
        screen.getBinding().viewDao.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.getBinding().viewConfirm.performClick();
        String probe = VideoToolsTest.run("/usr/bin/ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "compact", await(".mp4").getPath());
        assertTrue(probe, probe.contains("codec_type=video") && probe.contains("codec_type=audio"));
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
    }

    /** The path of the file a screen wrote with this extension, under this test's device storage. */
    private static String output(String end) {
        // This walks the whole external storage root (the parent of DCIM). The first match in walk
        // order wins, and null means nothing is written yet.
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath())) {
            // Paths containing "my videos" are skipped.
            return files.map(String::valueOf).filter(name -> name.endsWith(end) && !name.contains("my videos")).findFirst().orElse(null);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("type", video.getPath());
    }

    /** Runs the main looper until the screen's output file is there and ffmpeg has closed it. */
    private static File await(String end) throws Exception {
        // The file is accepted only when it is non-empty and has the same length on two polls 300
        // ms apart. Starting at -1 means the first poll can never match. After 60 s the test
        // fails.
        long until = System.currentTimeMillis() + 60000;
        long last = -1;
        while (System.currentTimeMillis() < until) {
            // The main looper is idled on every round so callbacks the screen posts keep running.
            shadowOf(Looper.getMainLooper()).idle();
            String name = output(end);
            File file = name == null ? null : new File(name);
            if (file != null && file.length() > 0 && file.length() == last) {
                return file;
            }
            last = file == null ? -1 : file.length();
            Thread.sleep(300);
        }
        throw new AssertionError("no output " + end);
    }
}
