package com.brameza.formatconver.ui.activity.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.brameza.formatconver.bean.FormatBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.convert.done.FunctionSwitchObserver;

/**
 * The image tools run as their list screens start them, on a picture made by /usr/bin/ffmpeg:
 * each presses the screen's own button and waits for the real output file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToolsTest {
    private File input;

    @Before
    public void picture() throws Exception {
        // The app's own fallback when the day's limits cannot be fetched: two free runs a tool.
        new FunctionSwitchObserver().onFailure(0, "");
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        input = new File(dir, "src.png");
        Process ffmpeg = new ProcessBuilder("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi",
                "-i", "testsrc=size=64x48", "-frames:v", "1", input.getPath()).inheritIO().start();
        assertEquals(0, ffmpeg.waitFor());
    }

    /** Runs the main looper until a file named with marker shows under dir, or 30 s pass. */
    static File await(File dir, String marker) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            File[] files = dir.listFiles();
            for (File f : files == null ? new File[0] : files) {
                if (f.getName().contains(marker) && f.length() > 0) {
                    Thread.sleep(300);
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                    return f;
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    static File pictures() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Conver");
    }

    @Test
    public void formatConvertsPngToJpg() throws Exception {
        Intent intent = new Intent().putExtra("INTENT_KER", input.getPath());
        ImgFormatActivity activity = Robolectric.buildActivity(ImgFormatActivity.class, intent).setup().get();
        activity.onFormatSelected3(new FormatBean("jpg"));
        activity.getBinding().immediatelyConvertBtn.performClick();

        File out = await(pictures(), "图片格式");
        assertNotNull(out);
        assertTrue(out.getName().endsWith(".jpg"));
        byte[] head = Files.readAllBytes(out.toPath());
        assertEquals(0xFF, head[0] & 0xFF);
        assertEquals(0xD8, head[1] & 0xFF);
        Bitmap decoded = BitmapFactory.decodeFile(out.getPath());
        assertEquals(64, decoded.getWidth());
        assertEquals(48, decoded.getHeight());
    }

    @Test
    public void rotateTurnsThePictureClockwise() throws Exception {
        Intent intent = new Intent().putExtra("type", input.getPath());
        ImageRatateActivity activity = Robolectric.buildActivity(ImageRatateActivity.class, intent).setup().get();
        activity.getBinding().btClockwise.performClick();
        activity.getBinding().saveVideo.performClick();

        File out = await(pictures(), "图片旋转");
        assertNotNull(out);
        Bitmap decoded = BitmapFactory.decodeFile(out.getPath());
        assertEquals(48, decoded.getWidth());
        assertEquals(64, decoded.getHeight());
    }
}
