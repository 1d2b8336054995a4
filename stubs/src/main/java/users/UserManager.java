// Stand-in for MoEngage core internal users.UserManager (MoEngage SDK, not served; nothing in the tree declares it;
// s9-identity owns it, written here with the members app.color.ValueHolder calls): an SDK instance's user data
// notifier (user.identity.IdentityManager.getUserManager), which hands each tracked message to its observers.
package users;

import app.config.model.SdkInstance;
import app.tracking.TrackingMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public final class UserManager {
    public final SdkInstance sdkInstance;
    /** Who is told of each tracked message, in the order they were added. */
    public final Set<Consumer<TrackingMessage>> observers = Collections.synchronizedSet(new LinkedHashSet<>());
    /** The messages tracked so far, in order. */
    public final List<TrackingMessage> tracked = new ArrayList<>();

    public UserManager(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    public void track(TrackingMessage message) {
        synchronized (tracked) {
            tracked.add(message);
        }
        synchronized (observers) {
            for (Consumer<TrackingMessage> observer : observers) {
                observer.accept(message);
            }
        }
    }
}
