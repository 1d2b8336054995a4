// Stand-in for a MoEngage core job (tracking.DeviceAttributeTask; MoEngage SDK, not served): the
// TRACK_DEVICE_ATTRIBUTE job of app.transport.event.SdkHelper kind 5, which hands the attribute to the
// helper's device attribute handler (app.device.ConfigHandler kind 0).
package tracking;

import android.content.Context;

import app.config.model.UserAttribute;
import app.device.ConfigHandler;
import app.transport.event.SdkHelper;

public final class DeviceAttributeTask implements Runnable {
    public final SdkHelper helper;
    public final Context context;
    public final UserAttribute attribute;
    public final boolean shouldSendOnce;

    public DeviceAttributeTask(SdkHelper helper, Context context, UserAttribute attribute, boolean shouldSendOnce) {
        this.helper = helper;
        this.context = context;
        this.attribute = attribute;
        this.shouldSendOnce = shouldSendOnce;
    }

    @Override
    public void run() {
        ((ConfigHandler) helper.timestamp).trackDeviceAttribute(context, attribute, shouldSendOnce);
    }
}
