/*
 * Remote sink for one SDK instance, which RemoteLogManager.setupLogger adds to that instance's
 * logger. It accepts a level only when the instance's config allows release logging at that level.
 * It hands each accepted entry to the instance's batcher as a LogEntryTask on the batcher's
 * executor.
 */
package app.log;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;

import registry.CoreRegistry;

import app.config.model.SdkInstance;

import config.LogConfig;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

public final class RemoteLogAdapter implements LogAdapter {
    public final Context context;
    public final SdkInstance sdkInstance;

    public RemoteLogAdapter(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.sdkInstance = sdkInstance;
    }

    @Override
    public final boolean isLoggable(int logLevel) {
        // The config is read on every call, so when updateRemoteLogging replaces
        // sdkInstance.config the new level applies to the calls that follow.
        LogConfig logConfig = this.sdkInstance.config.logConfig;
        Json serializer = LogUtils.serializer;
        Intrinsics.checkNotNullParameter(logConfig, "logConfig");
        return logConfig.isEnabledForReleaseBuild && logConfig.level >= logLevel;
    }

    @Override
    public final void log(int logLevel, String tag, String subTag, String message, List logData, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(subTag, "subTag");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(logData, "logData");
        LinkedHashMap instanceCache = CoreRegistry.instanceCache;
        // Nothing here catches exceptions. A failure propagates to RemoteLogger.log, which catches
        // it and ends that call's loop over adapters.
        RemoteLogBatcher remoteLogger = CoreRegistry.getOrCreateInstance(this.context, this.sdkInstance);
        LogEntryTask task = new LogEntryTask(remoteLogger, logLevel, message, logData, throwable);
        remoteLogger.executor.submit(task);
    }
}
