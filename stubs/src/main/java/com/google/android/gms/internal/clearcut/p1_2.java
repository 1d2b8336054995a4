// Stand-in for an R8-named app meta (com.google.android.gms.internal.clearcut.p1_2, exists nowhere
// here) that app.util.SdkUtils.addDeviceMeta reads: the app's name (a), version code (b) and
// version name (c).
package com.google.android.gms.internal.clearcut;

public final class p1_2 {
    public final String a;
    public final int b;
    public final String c;

    public p1_2(String appName, int versionCode, String versionName) {
        this.a = appName;
        this.b = versionCode;
        this.c = versionName;
    }
}
