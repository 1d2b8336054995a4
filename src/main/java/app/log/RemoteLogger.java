/*
 * Logger for one instance that sends each call to its adapters. It also holds a static global
 * adapter set, which the static block starts off with a LogcatAdapter. Messages and log data come
 * from Function0 providers, which run only for adapters whose isLoggable accepts the level, once
 * for each adapter that accepts.
 */
package app.log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import logging.Logger2;

import app.push.PushHelper;

import app.crash2.CoreLogMessage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class RemoteLogger implements InstanceLog {
    public static final Logger2 globalAdapters = new Logger2(1);
    /**
     * A synchronized LinkedHashSet, so adapters are called in the order they were added. log
     * iterates it inside synchronized(set), as a synchronized collection requires.
     */
    public final Set adapters;
    public final String instanceName;
    public final String tag;

    static {
        LogcatAdapter logcatAdapter = new LogcatAdapter();
        try {
            globalAdapters.adapters.add(logcatAdapter);
        } catch (Throwable error) {
        }
    }

    public RemoteLogger(String instanceName, Set adapters) {
        // Every instance shares this tag, and instanceName is passed to adapters as the subTag.
        this.tag = "MoEngage";
        this.instanceName = instanceName;
        this.adapters = Collections.synchronizedSet(new LinkedHashSet());
        // The entries are copied, so later changes to the caller's set do not reach this logger.
        this.adapters.addAll(adapters);
    }

    public static void log(RemoteLogger remoteLogger, int level, Throwable throwable, Function0 logDataProvider, Function0 messageProvider, int flags) {
        // Bits of flags select defaults: 1 sets level 5, 2 clears the throwable, 4 uses the default
        // log data. Example: 7 applies all three.
        if ((flags & 1) != 0) {
            level = 5;
        }
        if ((flags & 2) != 0) {
            throwable = null;
        }
        if ((flags & 4) != 0) {
            logDataProvider = new CoreLogMessage(26);
        }
        remoteLogger.getClass();
        // After the defaults above, logDataProvider must not be null.
        Intrinsics.checkNotNullParameter(logDataProvider, "logData");
        try {
            Set set = remoteLogger.adapters;
            Intrinsics.checkNotNullExpressionValue(set, "adapters");
            synchronized (set) {
                // Both providers are invoked again for each adapter that accepts the level. An
                // exception from any adapter or provider ends the loop, so the adapters after it
                // are skipped.
                for (LogAdapter logAdapter : (Set<LogAdapter>) remoteLogger.adapters) {
                    if (logAdapter.isLoggable(level)) {
                        logAdapter.log(level, remoteLogger.tag, remoteLogger.instanceName, (String) messageProvider.invoke(), (List) logDataProvider.invoke(), throwable);
                    }
                }
            }
        } catch (Throwable error) {
        }
    }

    public static void log(int level, Throwable throwable, Function0 logDataProvider, Function0 messageProvider, int flags) {
        // The logDataProvider argument is not forwarded; null is passed in its place.
        PushHelper.logToLoggers(level, throwable, null, messageProvider, flags);
    }

    public static void logDefault(Function0 function0) {
        // Passes level 0 with flags 7.
        PushHelper.logToLoggers(0, null, null, function0, 7);
    }
}
