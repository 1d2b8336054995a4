/*
 * Records crashes for SDK instances and then passes each crash on to the handler that was
 * installed before this one. uncaughtException filters threads by name prefix and calls
 * processInstanceCrash. That method resolves one instance from an id in the thread name, or else
 * takes every registered instance. For each instance, processException checks the crash tracker
 * flag, saveCrashLogs stores the throwable unless the same stack trace is already known, and then
 * a crash sync is requested. Failures in this chain are logged and swallowed, so recording a crash
 * cannot replace the original crash.
 */
package app.crash2;

import android.content.Context;

import kotlin.text.StringsKt;

import campaign.CampaignMapper;

import com.moe.pushlibrary.activities.ActivityLogSupplier;

import log.Logger;

import app.log.RemoteLogger;

import app.config.model.SdkInstance;

import registry.CoreRegistry;
import registry.SdkRegistry;

import app.ui.ChatSessionManager;

import storage.InstallStateStore;

import app.theme.SdkUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;
    /**
     * Handler that was active before this one. It may be null, and then the crash is not forwarded
     * anywhere.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final String tag = "Core_CrashExceptionHandler";

    public CrashExceptionHandler(Context context, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.context = context;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    /**
     * Errors from logging, saving or scheduling the sync are logged at level 1 and not rethrown.
     * So when processInstanceCrash loops over all instances, one instance's failure does not stop
     * the next.
     */
    public final void processException(SdkInstance sdkInstance, Throwable throwable) {
        try {
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new LogMessageSupplier(this, 3), 7);
            if (!sdkInstance.initConfig.crashTracker.isEnabled) {
                RemoteLogger.log(sdkInstance.logger, 0, null, null, new LogMessageSupplier(this, 4), 7);
                return;
            }
            saveCrashLogs(sdkInstance, throwable);
            ChatSessionManager.getCrashSyncHandler(this.context, sdkInstance).syncPendingCrashLogs();
        } catch (Throwable error) {
            RemoteLogger.log(sdkInstance.logger, 1, error, null, new LogMessageSupplier(this, 5), 4);
        }
    }

    /**
     * A name that contains "Instance" (case-sensitive) is split on "-". For "Worker-Instance-abc"
     * the parts are ["Worker", "Instance", "abc"] and the id is "abc". A name with fewer than
     * three parts makes list.get(2) throw, and the catch below only logs it.
     */
    public final void processInstanceCrash(String threadName, Throwable throwable) {
        List list;
        try {
            Logger.log(0, null, null, new ActivityLogSupplier(18, this, threadName), 7);
            String instanceId = null;
            // the instance id is the third "-" separated part of the thread name
            if (StringsKt.contains(threadName, "Instance", false)) {
                list = StringsKt.split(threadName, new String[]{"-"}, false, 0);
            } else {
                list = null;
            }
            if (list != null) {
                instanceId = (String) list.get(2);
            }
            if (instanceId != null) {
                Map.Entry entry = null;
                Iterator it = SdkRegistry.getAllInstances().entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Map.Entry entry2 = (Map.Entry) it.next();
                    // The first instance whose instanceId equals the parsed id is used, and
                    // areEqual tolerates nulls.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((SdkInstance) entry2.getValue()).instanceId, instanceId)) {
                        entry = entry2;
                        break;
                    }
                }
                if (entry != null) {
                    processException((SdkInstance) entry.getValue(), throwable);
                    return;
                }
                // If the id matches no registered instance, no instance records the crash.
                return;
            }
            // A name without "Instance" carries no id, so every registered instance records the
            // crash.
            for (Map.Entry entry3 : SdkRegistry.getAllInstances().entrySet()) {
                processException((SdkInstance) entry3.getValue(), throwable);
            }
        } catch (Throwable error) {
            Logger.log(1, error, null, new LogMessageSupplier(this, 2), 4);
        }
    }

    public final void saveCrashLogs(SdkInstance sdkInstance, Throwable throwable) {
        try {
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new LogMessageSupplier(this, 6), 7);
            InstallStateStore store = CoreRegistry.getStore(this.context, sdkInstance);
            // The stack trace text is checked twice, once by its hash and once as raw text. The
            // crash is saved only when neither is already stored, so repeated identical crashes
            // are kept once.
            if (!store.repository.hasCrashHash(CampaignMapper.hash(SdkUtils.getStackTraceString(throwable))) && !store.repository.hasCrashLog(SdkUtils.getStackTraceString(throwable))) {
                store.saveCrash(throwable);
                return;
            }
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new LogMessageSupplier(this, 7), 7);
        } catch (Throwable error) {
            RemoteLogger.log(sdkInstance.logger, 1, error, null, new LogMessageSupplier(this, 8), 4);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        try {
            Logger.log(0, null, null, new ActivityLogSupplier(17, this, thread), 7);
            String name = thread.getName();
            // Only threads whose name starts with this case-sensitive prefix are processed. All
            // other threads go straight to the previous handler below.
            if (StringsKt.startsWith(name, "MoEngage", false)) {
                Logger.log(0, null, null, new LogMessageSupplier(this, 0), 7);
                String name2 = thread.getName();
                processInstanceCrash(name2, throwable);
            }
        } catch (Throwable error) {
            try {
                Logger.log(1, error, null, new LogMessageSupplier(this, 1), 4);
            } catch (Throwable loggingError) {
                // If logging itself fails, the previous handler still gets the crash before the
                // logging error escapes. On either path the crash is forwarded exactly once.
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(thread, throwable);
                }
                throw loggingError;
            }
        }
        // the previous handler always receives the crash
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
