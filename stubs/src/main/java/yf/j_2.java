// Stand-in for MoEngage's LifecycleManager (MoEngage SDK, not served; obfuscated yf.j_2): follows
// how many of the application's activities are started; the app coming to the foreground has the
// in-app module sync its campaigns and the geofence module (bd.t_2) fetch its fences; the app going to
// the background (no screen started) has the queued data points synced (ReportsManager.onAppClose). Each
// screen's own callbacks go to MoEngage's activity callbacks (measurement g1_2 kind 3, as the left-out
// first-commit app.sdk.LifecycleInitializer registers them), which hand a resumed screen to the in-app module.
package yf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class j_2 {
    private static boolean registered;
    public static int startedActivities;

    public static synchronized void g(Application application) {
        if (registered) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(new com.google.android.gms.internal.measurement.g1_2(3));
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) {
                if (startedActivities++ == 0) {
                    app.inapp.InAppManager.syncCampaigns();
                    bd.t_2.onAppOpen(activity.getApplicationContext());
                }
            }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) {
                if (--startedActivities == 0) {
                    com.moengage.core.internal.data.reports.ReportsManager.onAppClose(activity.getApplicationContext());
                }
            }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }
}
