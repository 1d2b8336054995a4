/*
 * Fans a log request out to every SdkInstanceHolder stored as a value in the static loggers map,
 * translating the LogLevel ordinal into the number passed to RemoteLogger.log for that holder's
 * sdkInstance logger. verbose and debug are shorthands that call log with a fixed level and no
 * throwable. With an empty map nothing is logged.
 */
package logging;

import app.config.model.SdkInstance;
import app.log.RemoteLogger;
import app.log.SdkInstanceHolder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LogDispatcher {
    /**
     * Shared by all callers; keys are never read here, only values, which must be
     * SdkInstanceHolder.
     */
    public static final LinkedHashMap loggers = new LinkedHashMap();

    public static void log(LogLevel logLevel, Throwable throwable, Function0 function0) {
        Intrinsics.checkNotNullParameter(logLevel, "logLevel");
        for (Map.Entry entry : (Set<Map.Entry>) loggers.entrySet()) {
            SdkInstanceHolder sdkInstanceHolder = (SdkInstanceHolder) entry.getValue();
            // getClass makes a null map value fail fast with NullPointerException before its
            // fields are read.
            sdkInstanceHolder.getClass();
            // Each log level maps to the logger's numeric level 1..5
            int ordinal = logLevel.ordinal();
            SdkInstance sdkInstance = sdkInstanceHolder.sdkInstance;
            // Example: ordinal 2 becomes level 3. An ordinal past 4 throws NoWhenBranchMatchedException instead of being
            // dropped.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // The supplier and throwable are passed on as received; this method never
                    // invokes the supplier.
                    RemoteLogger.log(sdkInstance.logger, 2, throwable, null, function0, 4);
                } else if (ordinal == 2) {
                    RemoteLogger.log(sdkInstance.logger, 3, throwable, null, function0, 4);
                } else if (ordinal == 3) {
                    RemoteLogger.log(sdkInstance.logger, 4, throwable, null, function0, 4);
                } else if (ordinal != 4) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    RemoteLogger.log(sdkInstance.logger, 5, throwable, null, function0, 4);
                }
            } else {
                RemoteLogger.log(sdkInstance.logger, 1, throwable, null, function0, 4);
            }
        }
    }

    public static void verbose(Function0 function0) {
        log(LogLevel.VERBOSE, null, function0);
    }

    public static void debug(Function0 function0) {
        log(LogLevel.DEBUG, null, function0);
    }
}
