// Stand-in for MoEngage's CoreUtils (MoEngage SDK, not served; obfuscated lh.c_2): application
// context and environment checks.
package lh;

import android.content.Context;

public final class c_2 {
    public enum Environment {
        DEFAULT,
        TEST,
        LIVE
    }

    public static Context z(Context context) {
        return context.getApplicationContext();
    }

    /** Whether the app id is meant for MoEngage's test environment. */
    public static boolean H(Environment environment) {
        return environment == Environment.TEST;
    }
}
