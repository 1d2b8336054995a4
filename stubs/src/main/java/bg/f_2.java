// Stand-in for MoEngage's Logger (MoEngage SDK, not served; obfuscated bg.f_2): writes a message to
// the Android log when its level is within the instance's LogConfig.
package bg;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class f_2 {
    public final ze.p_2 config;

    public f_2(ze.p_2 config) {
        this.config = config;
    }

    /** mask bit 2: no throwable given; bit 4: no tag given (the tag is then "MoEngage"). */
    public static void a(f_2 logger, int level, Throwable throwable, String tag, Function0<String> message, int mask) {
        if (level > logger.config.level) {
            return;
        }
        print(level, (mask & 2) != 0 ? null : throwable, (mask & 4) != 0 || tag == null ? "MoEngage" : tag, message.invoke());
    }

    static void print(int level, Throwable throwable, String tag, String message) {
        int priority = level <= 1 ? Log.ERROR : level == 2 ? Log.WARN : level == 3 ? Log.INFO : level == 4 ? Log.DEBUG : Log.VERBOSE;
        Log.println(priority, tag, throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
    }
}
