// Stand-in for the first-commit src/main/java/app/system/AppEnvironment.java while that file stays
// out of the build (its other members are merged library internals: emoji2, phenotype overrides,
// okhttp callback, Firebase crash). It carries only what MarcusApp calls, as that file has them.
// Delete this file when that one comes into the build.
package app.system;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppEnvironment {
    public Context context;

    public AppEnvironment(Context context, int kind) {
        // kind 7 keeps the given context, every other kind keeps its application context
        if (kind != 7) {
            this.context = context.getApplicationContext();
            return;
        }
        this.context = context;
    }

    public boolean hasAppBeenUpdated() {
        android.content.SharedPreferences prefs = context.getSharedPreferences("marcus", Context.MODE_PRIVATE);
        try {
            long firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            long lastUpdateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
            long lastVersionCode = prefs.getLong("LAST_UPDATE_TIME", 0);
            return firstInstallTime != lastUpdateTime && lastVersionCode != lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }
}
