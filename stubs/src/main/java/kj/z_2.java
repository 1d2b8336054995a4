// Stand-in for MoEngage's Logger.Companion (MoEngage SDK, not served; obfuscated kj.z_2): logs a
// message that belongs to no instance.
package kj;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class z_2 {
    /** mask bit 1: no level given (info); bit 2: no throwable; bit 4: no tag ("MoEngage"). */
    public static void B(int level, Throwable throwable, String tag, Function0<String> message, int mask) {
        int priority = (mask & 1) != 0 ? Log.INFO : level <= 1 ? Log.ERROR : level == 2 ? Log.WARN : level == 3 ? Log.INFO : Log.DEBUG;
        String text = message.invoke();
        if ((mask & 2) == 0 && throwable != null) {
            text = text + "\n" + Log.getStackTraceString(throwable);
        }
        Log.println(priority, (mask & 4) != 0 || tag == null ? "MoEngage" : tag, text);
    }
}
