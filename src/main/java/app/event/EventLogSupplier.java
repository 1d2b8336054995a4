/*
 * Describes a tracked event either as a structured attribute or as a text line. Kind 0 serializes
 * the event with its companion serializer and wraps it as a single Attribute keyed "Event". Any
 * other kind returns a notifier message built from the event's toString.
 */
package app.event;

import app.config.model.Event;
import app.log.LogUtils;
import app.theme.SdkUtils;
import ig.Attribute;
import kotlin.jvm.functions.Function0;
import user.identity.IdentityManager;

import java.util.LinkedHashMap;

public final class EventLogSupplier implements Function0 {
    public final int kind;
    public final Event event;

    public EventLogSupplier(Event event, int i) {
        this.kind = i;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Event event = this.event;
        switch (i) {
            case 0:
                return SdkUtils.wrapSingleton(new Attribute("Event", LogUtils.serialize(Event.Companion.serializer(), event)));
            default:
                // This local is unused; reading the static field makes IdentityManager initialize
                // before the message is built.
                LinkedHashMap linkedHashMap = IdentityManager.userManagers;
                return "Core_Notifier onEventTracked() : Even: " + event;
        }
    }
}
