/*
 * Keeps an insertion-ordered, synchronized set of observers. notifyObservers logs the event
 * through RemoteLogger and then walks the set while holding its lock. Each observer's attempt has
 * its own try, so a failure there is logged with the kind 0 message and the loop moves on.
 * Anything else thrown while walking the set goes to the outer catch and is logged with the kind 1
 * message.
 */
package notifier;

import app.config.model.SdkInstance;

import app.log.RemoteLogger;

import com.moe.pushlibrary.activities.ActivityLogSupplier;

import events.LogEvent;

import text.StringBuilderUtils;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class StateNotifier {
    public final SdkInstance logger;
    public final String tag;

    public final Set<Object> observers;

    public StateNotifier(SdkInstance logger) {
        this.logger = logger;
        this.tag = "Core_StateNotifier";
        // LinkedHashSet keeps observers in the order they were added and drops duplicates. The
        // synchronized wrapper guards single calls but not iteration.
        this.observers = Collections.synchronizedSet(new LinkedHashSet<>());
    }

    public final void notifyObservers(LogEvent event) {
        RemoteLogger.log(this.logger.logger, 0, null, null, new ActivityLogSupplier(22, this, event), 7);
        try {
            Set<Object> set = this.observers;
            // Iteration holds the set's own monitor so that a concurrent add or remove cannot
            // break the loop with a ConcurrentModificationException.
            synchronized (set) {
                Iterable<Object> observerList = this.observers;
                for (Object observer : observerList) {
                    StringBuilderUtils.checkNotNull(observer);
                    // Each notification attempt throws and the failure is logged.
                    try {
                        throw null;
                    } catch (Throwable t) {
                        SdkInstance sdkInstance = this.logger;
                        RemoteLogger.log(sdkInstance.logger, 1, t, null, new LogMessageSupplier(this, 0), 4);
                    }
                }
            }
        } catch (Throwable t) {
            SdkInstance sdkInstance = this.logger;
            RemoteLogger.log(sdkInstance.logger, 1, t, null, new LogMessageSupplier(this, 1), 4);
        }
    }
}
