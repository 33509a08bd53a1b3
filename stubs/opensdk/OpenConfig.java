package opensdk;

import android.content.Context;

/**
 * Stand-in for the QQ open SDK's per-app settings (OpenConfig), under the name the code uses. No
 * settings are fetched from a server: it only keeps the app id.
 */
public class OpenConfig {

    public final String appId;

    private OpenConfig(String appId) {
        this.appId = appId;
    }

    public static OpenConfig forApp(Context context, String appId) {
        return new OpenConfig(appId);
    }
}
