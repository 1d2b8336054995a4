// Stand-in for Firebase messaging's package-private device metadata (platform.DeviceInfoProvider here): the
// Play services version and the app's own version code and name, read from the package manager.
package platform;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class DeviceInfoProvider {
    public final Context context;

    public DeviceInfoProvider(Context context) {
        this.context = context;
    }

    private PackageInfo packageInfo(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** -1 when Play services is not installed. */
    public int getGmsVersionCode() {
        PackageInfo info = packageInfo("com.google.android.gms");
        return info == null ? -1 : info.versionCode;
    }

    public String getAppVersion() {
        PackageInfo info = packageInfo(context.getPackageName());
        return info == null ? null : Integer.toString(info.versionCode);
    }

    public String getAppVersionName() {
        PackageInfo info = packageInfo(context.getPackageName());
        return info == null ? null : info.versionName;
    }
}
