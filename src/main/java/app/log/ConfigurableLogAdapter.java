/*
 * Routes log entries according to a mode fixed by the constructor. Built from a Context (mode 0),
 * it sends each entry to every registered SDK instance whose log config allows release logging at
 * that level, by queuing a LogEntryTask on that instance's batcher executor. Built from a
 * LogConfig (mode 1), it formats the entry and writes it to logcat. The single target field holds
 * whatever the constructor received, and both isLoggable and log cast it according to mode, so the
 * two must stay paired.
 */
package app.log;

import android.content.Context;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import registry.CoreRegistry;

import registry.SdkRegistry;

import app.config.model.SdkInstance;


import kotlin.jvm.internal.Intrinsics;

import config.LogConfig;

import dialogs.DialogBuilder;

import kotlinx.serialization.json.Json;


// Mode 0 forwards entries to every instance's remote log batcher, mode 1 prints them to logcat.
public final class ConfigurableLogAdapter implements LogAdapter {
    /**
     * Set only by the constructors; any value other than 0 takes the logcat path.
     */
    public final int mode;
    /**
     * A Context when mode is 0 and a LogConfig otherwise; the casts below depend on this pairing.
     */
    public final Object target;

    public ConfigurableLogAdapter(LogConfig logConfig) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(logConfig, "logConfig");
        this.target = logConfig;
    }

    @Override
    public final boolean isLoggable(int logLevel) {
        int result = this.mode;
        boolean isLoggable = true;
        // Mode 0 accepts every level here and filters per instance inside log instead.
        switch (result) {
            case 0:
                break;
            default:
                LogConfig logConfig = (LogConfig) this.target;
                // Rejected when release logging is off and the debug flag is also off, or when the
                // level is above the configured one. Example: config level 3 with logLevel 4 gives
                // false.
                if (!logConfig.isEnabledForReleaseBuild && !DialogBuilder.debugEnabled || logConfig.level < logLevel) {
                    isLoggable = false;
                }
        }
        return isLoggable;
    }

    @Override
    public final void log(int logLevel, String tag, String subTag, String message, List logData, Throwable throwable) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(tag, "tag");
                Intrinsics.checkNotNullParameter(subTag, "subTag");
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(logData, "logData");
                try {
                    // The check per instance ignores the debug flag, so only instances with
                    // release logging enabled receive remote entries.
                    for (SdkInstance sdkInstance : (Collection<SdkInstance>) SdkRegistry.getAllInstances().values()) {
                        LogConfig logConfig = sdkInstance.config.logConfig;
                        Json serializer = LogUtils.serializer;
                        Intrinsics.checkNotNullParameter(logConfig, "logConfig");
                        if (logConfig.isEnabledForReleaseBuild && logConfig.level >= logLevel) {
                            LinkedHashMap instanceCache = CoreRegistry.instanceCache;
                            // The task runs on the batcher's executor, so entries for one instance
                            // are appended in the order they were submitted.
                            RemoteLogBatcher remoteLogger = CoreRegistry.getOrCreateInstance((Context) this.target, sdkInstance);
                            LogEntryTask task = new LogEntryTask(remoteLogger, logLevel, message, logData, throwable);
                            remoteLogger.executor.submit(task);
                        }
                    }
                } catch (Throwable ignored) {}
                return;
            default:
                Intrinsics.checkNotNullParameter(tag, "tag");
                Intrinsics.checkNotNullParameter(subTag, "subTag");
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(logData, "logData");
                try {
                    // The logData attributes are folded into the text, because logcat has no
                    // separate field for them.
                    String concatenatedMessage = LogUtils.formatMessage(message, logData);
                    LogUtils.logToLogcat(logLevel, tag, subTag, concatenatedMessage, throwable);
                } catch (Throwable ignored) {}
        }
    }

    public ConfigurableLogAdapter(Context context) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        this.target = context;
    }
}
