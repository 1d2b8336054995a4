// Stand-in for MoEngage core internal app.launch.LaunchHelper (MoEngage SDK, not served; nothing in the tree
// declares it): the application lifecycle handler's onAppLaunch, which AppStartupTask kind 7 runs as the app's
// process starts: the SDK then follows the process lifecycle (the first-commit LifecycleInitializer's observer,
// made and registered once), whose start and stop run AppStartupTask kinds 5 and 6.
package app.launch;

import android.content.Context;

import app.sdk.LifecycleInitializer;

public final class LaunchHelper {
    private LaunchHelper() {
    }

    public static void onLaunch(Context context) {
        LifecycleInitializer.initLifecycleObserver(context.getApplicationContext());
    }
}
