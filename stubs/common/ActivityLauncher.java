package common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the QQ open SDK's launcher of the QQ app, under the name the code uses. It starts
 * the intent where something on the device handles it; with no QQ here nothing does, and the call
 * is logged and dropped.
 */
public final class ActivityLauncher {

    public static void startActivityForResult(FragmentActivity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w("openSDK_LOG", "no app handles " + intent.getData());
        }
    }

    public static void startActivity(FragmentActivity activity, int requestCode, Intent intent, boolean forResult) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("openSDK_LOG", "no app handles " + intent.getData());
        }
    }
}
