/*
 * Sends each user state change to every registered StateObserver, in the order the LinkedHashSet
 * keeps them. Observers live in one synchronized set, and a notification holds that set's lock for
 * its whole pass.
 */
package app.state2;

import com.moe.pushlibrary.activities.ActivityLogSupplier;

import app.log.RemoteLogger;

import app.config.model.SdkInstance;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A utility class responsible to dispatch state changes to all the observers.
 */
public final class StateNotifier {

    public final SdkInstance sdkInstance;

    public final String tag;

    // thread safe set
    public final Set observers;

    public StateNotifier(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
        this.tag = "Core_StateNotifier";
        this.observers = Collections.synchronizedSet(new LinkedHashSet<>());
    }

    public final void notifyObservers(UserStateData userStateData) {
        RemoteLogger.log(sdkInstance.logger, 0, null, null, new ActivityLogSupplier(23, this, userStateData), 7);
        try {
            Set set = this.observers;
            // Iterating a synchronizedSet requires locking it by hand. Other threads that add
            // observers wait until the pass ends.
            synchronized (set) {
                Set set2 = this.observers;
                for (StateObserver stateObserver : (Iterable<StateObserver>) set2) {
                    try {
                        stateObserver.onStateChanged(userStateData);
                    } catch (Throwable th) {
                        RemoteLogger.log(sdkInstance.logger, 1, th, null, new StateNotifierLogSupplier(this, 3), 4);
                    }
                }
            }
        } catch (Throwable th2) {
            RemoteLogger.log(sdkInstance.logger, 1, th2, null, new StateNotifierLogSupplier(this, 4), 4);
        }
    }
}
