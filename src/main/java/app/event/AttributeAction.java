/*
 * Returns a value chosen by an integer kind, computed when a caller runs Function0.invoke. Kinds 0
 * to 25 give log-message prefixes for event and report operations, kind 26 gives Unit and kind 27
 * gives false. Kind 28 tries to create the debugger handler. Most branches first read a static
 * field of another class, which makes that class initialize before the value is returned. Kind 28
 * logs its own failure by building a kind-29 instance of this same class, which falls to the
 * default branch. The kind is the only state an instance holds.
 */
package app.event;

import app.util3.LazyHolder;
import app.log.RemoteLogger;
import app.push.PushHelper;
import logging.Logger2;
import com.moengage.sdk.debugger.internal.SDKDebuggerHandlerImpl;
import kotlin.Lazy;
import kotlin.Unit;
import com.moengage.core.internal.data.reports.ReportsManager;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.ScheduledExecutorService;

public final class AttributeAction implements Function0 {
    /**
     * Picks the branch of invoke and is fixed at construction. Any int is accepted, and every
     * value outside 0 to 28, negatives included, gives the default not-found message.
     */
    public final int kind;

    public AttributeAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Several kinds share the same text (5 and 6; 8, 9 and 14; 18, 20 and 21). Callers are
        // bound to the numbers, not the strings, so renumbering a case changes what an existing
        // caller gets.
        switch (i) {
            case 0:
                // Kinds 0 and 1 return their prefixes directly, without reading any other class.
                return "Core_EventUtil getDataPointJson(): ";
            case 1:
                return "Core_EventUtil transformEventAttributesForEvaluationPackage() : ";
            // Reading this non-constant static field initializes ReportsManager on first access,
            // before the prefix is returned.
            case 2: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager batchAndSyncDataAsync() : ";
            }
            case 3: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager batchData() : ";
            }
            case 4: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager syncData() : ";
            }
            case 5: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager onAppClose() : ";
            }
            case 6: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager onAppClose() : ";
            }
            case 7: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager onAppOpen() : ";
            }
            case 8: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager schedulePeriodicFlushIfRequired() : ";
            }
            case 9: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager schedulePeriodicFlushIfRequired() : ";
            }
            case 10: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager syncDataAsync() : ";
            }
            case 11: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager shutDownPeriodicFlush() : ";
            }
            case 12: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager shutDownPeriodicFlush() : Shutting down scheduler.";
            }
            case 13: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager schedulePeriodicFlushIfRequired() : Will sync data.";
            }
            case 14: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager schedulePeriodicFlushIfRequired() : ";
            }
            case 15: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager batchAndSyncData() : ";
            }
            case 16: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager backgroundSync() : app is in foreground, background sync execution not required";
            }
            case 17: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager backgroundSync() : Initiating background for all instances";
            }
            case 18: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager backgroundSync() : Background Sync Job Completed";
            }
            case 19: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager backgroundSync() : ";
            }
            case 20: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager backgroundSync() : Background Sync Job Completed";
            }
            case 21: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager backgroundSync() : Background Sync Job Completed";
            }
            case 22: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager scheduleRetry() : Will schedule retry if required.";
            }
            case 23: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager scheduleRetry() : will not schedule retry, count exhausted.";
            }
            case 24: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager syncDataForAllInstances() : ";
            }
            case 25: {
                ScheduledExecutorService executor = ReportsManager.scheduledExecutor;
                return "Core_ReportsManager syncDataForAllInstances() : App in foreground, will not proceed.";
            }
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Boolean.FALSE;
            case 28: {
                // Like the ReportsManager reads above, this unused local only makes LazyHolder
                // initialize before the handler is created.
                Lazy lazyValue = LazyHolder.lazyInstance;
                // Load the optional debugger module reflectively; null when it is absent
                SDKDebuggerHandlerImpl handler = null;
                try {
                    // Class.newInstance runs the accessible no-argument constructor. Catching
                    // Throwable also covers errors such as NoClassDefFoundError and any exception
                    // from the constructor itself, so this branch returns null instead of
                    // propagating.
                    Object newInstance = SDKDebuggerHandlerImpl.class.newInstance();
                    if (newInstance instanceof SDKDebuggerHandlerImpl) {
                        handler = (SDKDebuggerHandlerImpl) newInstance;
                    }
                } catch (Throwable th) {
                    Logger2 logger2 = RemoteLogger.globalAdapters;
                    // The failure is logged through a new kind-29 instance, which resolves in the
                    // default branch to the module-not-found text. The caught Throwable is not
                    // passed to this call.
                    PushHelper.logToLoggers(3, null, null, new AttributeAction(29), 6);
                }
                return handler;
            }
            default: {
                // Reads LazyHolder for the same initialization effect as kind 28, then returns the
                // message that kind 29 is created to supply.
                Lazy lazyValue = LazyHolder.lazyInstance;
                return "Core_SDKDebuggerManager loadHandler() : SDKDebugger module not found";
            }
        }
    }
}
