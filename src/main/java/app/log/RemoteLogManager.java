/*
 * Sets up remote logging for SDK instances and drives its periodic sync. The first setupLogger
 * call adds a global ConfigurableLogAdapter and registers this manager as a lifecycle listener.
 * Every first call for an instance adds a RemoteLogAdapter, and both steps are tracked by
 * isSetupDone and the loggers map under one lock. enableRemoteLogging starts from the instance's
 * current log config and saves a sync state, while updateRemoteLogging restores logging from a
 * saved sync state and replaces the instance's log config.
 */
package app.log;

import android.content.Context;

import androidx.emoji2.text.TaskRunnable;

import java.util.Collection;
import java.util.LinkedHashMap;

import core.CoreRegistry;

import registry.SdkRegistry;

import logging.Logger2;

import app.config.model.SdkInstance;

import config.LogConfig;

import ig.SyncData;

import ig.SyncState;

import sync.batch.BatchTask;

import kotlin.jvm.internal.Intrinsics;

import tg.SdkConfig;

import install.InstallStateStore;

import app.sdk.LifecycleInitializer;

import sync.SyncAction;

public final class RemoteLogManager implements SyncAction {
    /**
     * Set under lock after the global adapter is added, so the global step runs once per process.
     */
    public static boolean isSetupDone;
    public static final RemoteLogManager INSTANCE = new RemoteLogManager();
    public static final Object lock = new Object();
    /**
     * Each key is an SdkInstance that already has a RemoteLogAdapter, mapped to TRUE.
     */
    public static final LinkedHashMap loggers = new LinkedHashMap();

    public static void scheduleSetup(Context context, SdkInstance sdkInstance, SyncData syncData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        // The setup work runs on the instance's task handler instead of the caller's thread.
        TaskRunnable task = new TaskRunnable(sdkInstance, syncData, context, 21);
        sdkInstance.taskHandler.submitRunnable(task);
    }

    @Override // sync.SyncAction
    public final void sync(Context context) {
        // Only instances with release logging enabled get a BatchTask, which runs through
        // executeRunnable.
        for (SdkInstance sdkInstance : (Collection<SdkInstance>) SdkRegistry.getAllInstances().values()) {
            if (sdkInstance.config.logConfig.isEnabledForReleaseBuild) {
                BatchTask batchTask = new BatchTask(context, sdkInstance, 2);
                sdkInstance.taskHandler.executeRunnable(batchTask);
            }
        }
    }

    public final void setupLogger(Context context, SdkInstance sdkInstance) {
        RemoteLogger.log(sdkInstance.logger, 0, null, null, new LogMessageSupplier(3), 7);
        synchronized (lock) {
        if (!isSetupDone) {
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new LogMessageSupplier(4), 7);
            LifecycleInitializer.addListener(this);
            ConfigurableLogAdapter configurableLogAdapter = new ConfigurableLogAdapter(context);
            Logger2 logger = RemoteLogger.globalAdapters;
            logger.getClass();
            try {
                // A failure here is ignored, but isSetupDone is still set, so the global adapter
                // is not retried.
                logger.adapters.add(configurableLogAdapter);
            } catch (Throwable th) {
            }
            isSetupDone = true;
        }
        LinkedHashMap linkedHashMap = loggers;
        // This guard stops a second RemoteLogAdapter from being added for the same instance.
        if (linkedHashMap.get(sdkInstance) == null) {
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new LogMessageSupplier(5), 7);

            RemoteLogAdapter adapter = new RemoteLogAdapter(context, sdkInstance);
            RemoteLogger remoteLog = sdkInstance.logger;
            remoteLog.getClass();
            try {
                remoteLog.adapters.add(adapter);
            } catch (Throwable th2) {
            }
            linkedHashMap.put(sdkInstance, Boolean.TRUE);
        }
        }
    }

    public final void enableRemoteLogging(Context context, SdkInstance sdkInstance) {
        RemoteLogger.log(sdkInstance.logger, 0, null, null, new LogMessageSupplier(1), 7);
        LogConfig logConfig = sdkInstance.config.logConfig;
        // The saved state has the current level, a nextSyncTime of -1 and enabled set to true, so
        // updateRemoteLogging will keep restoring logging.
        if (logConfig.isEnabledForReleaseBuild && loggers.get(sdkInstance) == null) {
            setupLogger(context, sdkInstance);
            InstallStateStore store = CoreRegistry.getInstallStateStore(context, sdkInstance);
            SyncState syncState = new SyncState(logConfig.level, -1L, true);
            store.syncStateManager.setSyncState(syncState);
        }
    }

    public final void updateRemoteLogging(Context context, SdkInstance sdkInstance) {
        RemoteLogger.log(sdkInstance.logger, 0, null, null, new LogMessageSupplier(2), 7);
        // Example: an enabled state whose nextSyncTime is in the future, or is -1, leads to
        // setupLogger and a new LogConfig at the saved level. An enabled state with a past
        // nextSyncTime, or a disabled state, changes nothing.
        SyncState syncState = CoreRegistry.getInstallStateStore(context, sdkInstance).syncStateManager.getSyncState();
        if (syncState.enabled) {
            long currentTimeMillis = System.currentTimeMillis();
            long j = syncState.nextSyncTime;
            // -1 means the remote logging window never expires
            if (j > currentTimeMillis || j == -1L) {
                setupLogger(context, sdkInstance);
                // The config is replaced after setupLogger, and RemoteLogAdapter reads the config
                // on each call, so the saved level governs the entries that follow.
                sdkInstance.config = SdkConfig.withLogConfig(sdkInstance.config, new LogConfig(syncState.level, true));
            }
        }
    }
}
