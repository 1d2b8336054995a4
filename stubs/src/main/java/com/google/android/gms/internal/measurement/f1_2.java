// Stand-in for an R8-renamed internal of Play services measurement's script engine (not served; exists nowhere here),
// as the first-commit app.core2.PushHandler names it: a module, and the "internal.platform" one,
// which tells the platform the script runs on. Called members only.
package com.google.android.gms.internal.measurement;

public final class f1_2 implements n_2 {
    public static final f1_2 p = new f1_2("android");

    public final String platform;

    public f1_2(String platform) {
        this.platform = platform;
    }

    @Override
    public String toString() {
        return platform;
    }
}
