// Stand-in for MoEngage push internal app.push.PushSetup (MoEngage SDK, not served; nothing in the tree declares
// it): the push module's setup when the app comes to the front (AppStartupTask kind 5): the default channel that
// push notifications post on is made if the device lacks it (the first-commit app.broadcast.CompatUtils').
package app.push;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.broadcast.CompatUtils;

public final class PushSetup {
    private PushSetup() {
    }

    public static void setup(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager != null && manager.getNotificationChannel("moe_default_channel") == null) {
            manager.createNotificationChannel(CompatUtils.createDefaultChannel());
        }
    }
}
