/*
 * Packages one call to UserTracker.trackAttribute with all of its arguments so the call can run
 * later as a no-argument function. The constructor captures the context, event, both attribute
 * data objects, the caching flag and the info string. Invoke forwards them in that same order.
 */
package app.user;

import android.content.Context;

import app.config.model.Event;

import app.lang.Unit;

import app.attribute.AttributeData;
import app.functions.Function0;

public final class TrackUserAttributeTask implements Function0 {
    public final UserTracker tracker;
    public final Context context;
    public final Event event;
    public final AttributeData attributeData;
    public final AttributeData otherAttributeData;
    public final boolean isCaching;
    public final String info;

    public TrackUserAttributeTask(final UserTracker tracker,
                                  final Context context,
                                  final Event event,
                                  final AttributeData attributeData,
                                  final AttributeData otherAttributeData,
                                  final boolean isCaching,
                                  final String info) {
        this.tracker = tracker;
        this.context = context;
        this.event = event;
        this.attributeData = attributeData;
        this.otherAttributeData = otherAttributeData;
        this.isCaching = isCaching;
        this.info = info;
    }

    @Override
    public final Object invoke() {
        this.tracker.trackAttribute(this.context, this.event, this.attributeData, this.otherAttributeData, this.isCaching, this.info);
        // Unit is returned only to meet the Function0 contract, since the tracking call has no
        // result to pass on.
        return Unit.INSTANCE;
    }
}
