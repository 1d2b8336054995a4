// Stand-in for MoEngage core internal app.core.EventWhitelist (MoEngage SDK, not served; nothing in the tree
// declares it): the events the SDK still tracks while the user has opted out of data tracking (GDPR), which
// app.color.ValueHolder's event handler lets through.
package app.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class EventWhitelist {
    /** The SDK's own bookkeeping events: the user's attributes and identity, a push's delivery and the app's install or update. */
    public static final Set<String> EVENTS = Collections.unmodifiableSet(new HashSet<>(java.util.Arrays.asList(
            "EVENT_ACTION_USER_ATTRIBUTE", "MOE_USER_UNSUBSCRIBED", "NOTIFICATION_RECEIVED_MOE", "INSTALL", "UPDATE")));

    private EventWhitelist() {
    }
}
