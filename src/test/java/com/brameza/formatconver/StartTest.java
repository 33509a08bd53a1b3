/*
 * Covers first-launch behaviour: the splash screen's privacy dialog, where agreeing or declining
 * leads, and the daily limit on a counted conversion. Before each test the first-launch flag is
 * cleared from MmkvStore, so every splash screen built here acts as a first launch. The agreement
 * test builds Home from the intent the splash started and checks the fragment it shows. The limit
 * test converts ffmpeg-made PNGs three times on the image tool and expects the third run to be
 * stopped by a dialog.
 */
package com.brameza.formatconver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import com.brameza.formatconver.databinding.ActivityHomeBinding;
import com.brameza.formatconver.ui.activity.HomeActivity;
import com.brameza.formatconver.ui.activity.SpalshActivity;
import com.brameza.formatconver.ui.activity.image.ImgFormatActivity;
import com.brameza.formatconver.bean.FormatBean;
import app.dialog.CommentDialog;
import com.brameza.formatconver.ui.fragment.MainFragment;
import com.brameza.formatconver.ui.fragment.SecrecyDialogFragment;
import app.common.MmkvStore;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void firstLaunch() {
        // MmkvStore's store outlives one test in Robolectric's sandbox: each test starts unagreed.
        MmkvStore.store.remove("TAG_FIRST_LAUNCH");
    }

    @Test
    public void agreeingToThePrivacyDialogOpensHomeOnMainFragment() {
        SpalshActivity splash = Robolectric.buildActivity(SpalshActivity.class).setup().get();
        SecrecyDialogFragment dialog = (SecrecyDialogFragment) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Before agreement, nothing has been started.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        dialog.binding.agreen.performClick();
        // Idling lets whatever the agree click posted run, including the start of Home.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Home is built from the splash screen's own intent, so it starts exactly as the splash
        // screen asked.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityHomeBinding binding = home.getBinding();
        Fragment shown = ((FragmentPagerAdapter) binding.viewPage.getAdapter()).getItem(binding.viewPage.getCurrentItem());
        assertTrue(shown instanceof MainFragment);
        // Being resumed shows that the pager brought the fragment fully up, not only created it.
        assertTrue(shown.isResumed());
        assertEquals(4, ((MainFragment) shown).getBinding().fg1viewPager.getAdapter().getCount());
    }

    @Test
    public void disagreeingClosesTheSplashAndTheNextLaunchAsksAgain() {
        SpalshActivity splash = Robolectric.buildActivity(SpalshActivity.class).setup().get();
        SecrecyDialogFragment first = (SecrecyDialogFragment) ShadowDialog.getLatestDialog();
        first.binding.unagreen.performClick();
        assertTrue(splash.isFinishing());
        // Declining starts no screen.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // A new splash screen is built without clearing anything, so declining left nothing that
        // would skip the dialog.
        Robolectric.buildActivity(SpalshActivity.class).setup();
        // The identity check separates the new dialog from the first one, which is still the
        // object the test holds.
        assertTrue(ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewUsersCountedToolConvertsTwiceADayThenAsksForAnUnlock() throws Exception {
        // Home is set up first with the agreement intent, so the tool screens run in an agreed
        // session.
        Robolectric.buildActivity(HomeActivity.class, AppStart.agree()).setup();
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        // Three runs: the first two are expected to convert and the third to be stopped.
        for (int run = 1; run <= 3; run++) {
            File picture = new File(dcim, "day" + run + ".png");
            // ffmpeg writes a single 64 by 48 test-pattern frame as a PNG; exit code 0 confirms
            // the file was made.
            Process ffmpeg = new ProcessBuilder("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi",
                    "-i", "testsrc=size=64x48", "-frames:v", "1", picture.getPath()).start();
            assertEquals(0, ffmpeg.waitFor());
            Intent intent = new Intent().putExtra("INTENT_KER", picture.getPath());
            ImgFormatActivity tool = Robolectric.buildActivity(ImgFormatActivity.class, intent).setup().get();
            tool.onFormatSelected3(new FormatBean("webp")); // the format whose run the screen counts
            // Clearing the dialog record means getLatestDialog afterwards sees only dialogs opened
            // by this run's tap.
            ShadowDialog.reset();
            tool.getBinding().immediatelyConvertBtn.performClick();
            // Only runs 1 and 2 wait, for up to 30 seconds until the screen finishes; run 3 is
            // checked at once.
            for (long end = System.currentTimeMillis() + 30000; run < 3 && !tool.isFinishing() && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("run " + run, run < 3, tool.isFinishing()); // a run ends in its result screen
            // Only the third run leaves a CommentDialog as the latest dialog.
            assertEquals("run " + run, run == 3, ShadowDialog.getLatestDialog() instanceof CommentDialog);
        }
    }
}
