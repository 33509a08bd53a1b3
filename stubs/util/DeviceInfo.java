package util;

import android.content.Context;

/**
 * Stand-in for the QQ open SDK's device info, under the name the code uses: the device model, as
 * the SDK keeps it in the "device_info_file" preferences.
 */
public class DeviceInfo {

    public static final class Holder {
        public static final DeviceInfo instance = new DeviceInfo();
    }

    public String model;

    public void init(Context context) {
        if (context != null && (model == null || model.isEmpty())) {
            model = context.getSharedPreferences("device_info_file", 0).getString("build_model", null);
        }
    }
}
