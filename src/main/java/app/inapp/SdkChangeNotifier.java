/*
 * Pushes the given SdkInstance to every registered observer each time notifySdkChanged is called.
 */
package app.inapp;

import app.config.model.SdkInstance;
import kotlin.jvm.internal.Intrinsics;

import java.util.Observable;

public final class SdkChangeNotifier extends Observable {
    // Notifies observers with the given SDK instance
    public final void notifySdkChanged(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        // Observable.notifyObservers skips all observers unless the changed flag is set, and it
        // clears that flag afterward.
        setChanged();
        notifyObservers(sdkInstance);
    }
}
