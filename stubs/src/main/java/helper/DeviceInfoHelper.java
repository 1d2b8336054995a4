// Stand-in for MoEngage core's device info helper (helper.DeviceInfoHelper; MoEngage SDK, not served): the
// device's OS, as mh.SharedPreferenceStore names it for the device meta.
package helper;

import android.content.Context;

import hardware.DeviceInfo;
import mh.SharedPreferenceStore;

public final class DeviceInfoHelper {
    private DeviceInfoHelper() {
    }

    public static DeviceInfo getDeviceInfo(Context context) {
        SharedPreferenceStore store = new SharedPreferenceStore();
        return new DeviceInfo(store.osName, store.osType);
    }
}
