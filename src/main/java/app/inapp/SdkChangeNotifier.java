package app.inapp;

import app.config.model.SdkInstance;
import sp.a_2;

import java.util.Observable;

public final class SdkChangeNotifier extends Observable {
    // Notifies observers with the given SDK instance
    public final void notifySdkChanged(SdkInstance sdkInstance) {
        a_2.l(sdkInstance, "sdkInstance");
        // Observable notifies only after setChanged, so skipping it silences every observer.
        setChanged();
        notifyObservers(sdkInstance);
    }
}
