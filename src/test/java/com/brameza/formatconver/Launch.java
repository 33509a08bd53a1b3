/*
 * Runs the manifest's launch path headless and follows each screen that the current screen starts,
 * for at most eight hops. start owns the optional BackendServer and stops it in a finally block
 * whatever run does. run builds each activity and drains its looper, then taps the -Dtap texts
 * through find on topView, then moves to the next started intent. At the end it prints the visible
 * texts with print and draws the final view into a PNG.
 */
package com.brameza.formatconver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.concurrent.TimeUnit;

/**
 * Starts the program as Android would, under Robolectric (its host here): the Application and the
 * launcher activity of the manifest, then each activity that the shown one starts. Prints the texts
 * of the screen that shows at the end and writes its picture to target/screen.png. It does the
 * host's part only; a person's part (a tap) is the button text given in -Dtap=..., if any. The
 * backend stand-in (stubs/backend) answers at the address apiBase names, when that is this machine.
 * Run: mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        // An empty apiBase parses to a URI with no host, so no server is started.
        URI api = URI.create(System.getProperty("apiBase", ""));
        // A server starts only when the host is that exact literal; a base naming localhost starts
        // none. The port comes from the URI, so a loopback base on port 8080 starts a server on
        // 8080.
        BackendServer backend = "127.0.0.1".equals(api.getHost()) ? new BackendServer(api.getPort()) : null;
        try {
            run();
        } finally {
            if (backend != null) {
                backend.stop();
            }
        }
    }

    private void run() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // This returns null when no activity has the launcher category.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) {
            System.out.println("The manifest names no launcher activity.");
            return;
        }
        Activity shown = null;
        String tap = System.getProperty("tap", "");
        // The loop stops after eight hops, or earlier when the shown screen started nothing.
        for (int hop = 0; hop < 8 && intent != null; hop++) {
            Class<? extends Activity> type;
            try {
                // asSubclass throws ClassCastException when the class is not an Activity; only
                // ClassNotFoundException is caught.
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException notBuilt) {
                System.out.println(intent.getComponent().getClassName() + " is not in the build yet (pending/).");
                break;
            }
            shown = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("started " + type.getName());
            // Runs main-looper work that is due within 10 seconds of looper time, so delayed
            // starts such as a splash timer fire.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            // The comma-separated texts are tried in order on every hop's screen; texts that are
            // not found are skipped. For example, "OK,Next" taps OK and then Next wherever they
            // appear.
            for (String text : tap.isEmpty() ? new String[0] : tap.split(",")) {
                // topView is resolved again before each tap because the previous tap may have
                // opened a dialog.
                View button = find(topView(shown), text);
                if (button != null) {
                    button.performClick();
                    ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
                }
            }
            // A null result ends the loop, and shown is then the final screen.
            intent = org.robolectric.Shadows.shadowOf(shown).getNextStartedActivity();
        }
        // shown stays null only when the first activity's class could not be loaded.
        if (shown == null) {
            return;
        }
        View screen = topView(shown);
        System.out.println("screen: " + shown.getClass().getName());
        print(screen, "  ");
        File png = new File("target/screen.png");
        png.getParentFile().mkdirs();
        // The size is at least 1 because createBitmap rejects a width or height of zero.
        int width = Math.max(screen.getWidth(), 1);
        int height = Math.max(screen.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The drawing gives real pixels only because the class runs in native graphics mode.
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }

    private static View topView(Activity activity) {
        // The latest dialog is tracked for the whole test, not per activity; a dialog that is
        // showing is chosen over the activity's window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return activity.getWindow().getDecorView();
    }

    private static View find(View view, String text) {
        // Depth-first search in child order that returns the first match; contentEquals compares
        // characters only, so styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE hides its whole subtree, so the texts of GONE or INVISIBLE
        // parents are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
