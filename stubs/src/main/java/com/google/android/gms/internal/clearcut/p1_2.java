// Stand-in for an R8-named app meta (com.google.android.gms.internal.clearcut.p1_2, exists nowhere
// here) that app.util.SdkUtils.addDeviceMeta reads: the app's name (a), version code (b) and
// version name (c); merged with the in-app screen meta (kind 4) that app.inapp.ConfigChangeHandler keeps:
// the activity's name (c) and orientation (b), reset to none (null, -1) when the app goes to the background.
package com.google.android.gms.internal.clearcut;

public final class p1_2 {
    public final String a;
    public int b;
    public String c;

    public p1_2(String appName, int versionCode, String versionName) {
        this.a = appName;
        this.b = versionCode;
        this.c = versionName;
    }

    public p1_2(String activityName, int orientation, int kind) {
        this.a = null;
        this.b = orientation;
        this.c = activityName;
    }
}
