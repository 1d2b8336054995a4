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
    public final Set adapters;
    public final String instanceName;
    public final String tag;

    static {
        LogcatAdapter logcatAdapter = new LogcatAdapter();
        try {
            // Logcat output is registered once, when this class loads.
            globalAdapters.adapters.add(logcatAdapter);
        } catch (Throwable th) {
        }
    }

    public RemoteLogger(String instanceName, Set adapters) {
        this.tag = "MoEngage";
        this.instanceName = instanceName;
        // The set is synchronized so that adapters can be added while log() iterates it under the
        // set's lock.
        this.adapters = Collections.synchronizedSet(new LinkedHashSet());
        this.adapters.addAll(adapters);
    }

    public static void log(RemoteLogger remoteLogger, int i, Throwable th, Function0 logDataProvider, Function0 messageProvider, int i2) {
        // Bits of i2 select defaults: 1 sets level 5, 2 clears the throwable, 4 uses the default
        // log data. Example: 7 applies all three.
        if ((i2 & 1) != 0) {
            i = 5;
        }
        if ((i2 & 2) != 0) {
            th = null;
        }
        if ((i2 & 4) != 0) {
            logDataProvider = new CoreLogMessage(26);
        }
        remoteLogger.getClass();
        Intrinsics.checkNotNullParameter(logDataProvider, "logData");
        try {
            Set set = remoteLogger.adapters;
            Intrinsics.checkNotNullExpressionValue(set, "adapters");
            // Iterating a synchronized set requires holding its lock. The message and data are
            // built only for adapters that accept the level.
            synchronized (set) {
                for (LogAdapter logAdapter : (Set<LogAdapter>) remoteLogger.adapters) {
                    if (logAdapter.isLoggable(i)) {
                        logAdapter.log(i, remoteLogger.tag, remoteLogger.instanceName, (String) messageProvider.invoke(), (List) logDataProvider.invoke(), th);
                    }
                }
            }
        } catch (Throwable th2) {
        }
    }

    public static void log(int i, Throwable th, Function0 logDataProvider, Function0 messageProvider, int i2) {
        PushHelper.logToLoggers(i, th, null, messageProvider, i2);
    }

    public static void logDefault(Function0 function0) {
        PushHelper.logToLoggers(0, null, null, function0, 7);
    }
}
