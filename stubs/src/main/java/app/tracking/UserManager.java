// Stand-in for MoEngage core internal app.tracking.UserManager (MoEngage SDK, not served; nothing in the tree
// declares it; user.identity.IdentityManager names it users.UserManager): the user-event notifier of one SDK
// instance, made once per app id by IdentityManager.getUserManager, which hands each tracked message
// (app.color.ValueHolder's tracked events) to its observers.
package app.tracking;

import app.config.model.SdkInstance;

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
