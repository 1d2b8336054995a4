/*
 * Builds a log line about one attribute for a UserTracker, computed only when invoke runs and
 * always prefixed with the tracker's tag. Case 0 and the default report an unacceptable unique id
 * by attribute name, for trackUserAttribute and setAlias. Cases 1 and 2 print the whole attribute
 * data as saved or about to be cached.
 */
package app.user;

import app.attribute.AttributeData;
import app.functions.Function0;

public final /* synthetic */ class UserAttributeLogMessage implements Function0 {
    public final /* synthetic */ UserTracker tracker;
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ AttributeData attributeData;

    @Override
    public final Object invoke() {
        final int caseIndex = this.caseIndex;
        final AttributeData attributeData = this.attributeData;
        final UserTracker tracker = this.tracker;
        // Case 0 and the default read attributeData.name, so attributeData must be non-null for
        // them, while cases 1 and 2 concatenate it and would print null.
        switch (caseIndex) {
            case 0:
                return tracker.tag + " trackUserAttribute() Not an acceptable unique id " + attributeData.name;
            case 1:
                return tracker.tag + " trackUserAttribute(): Saved user attribute: " + attributeData;
            case 2:
                return tracker.tag + " cacheAttribute() : Will cache attribute: " + attributeData;
            default:
                return tracker.tag + " setAlias() : Not a valid unique id. Tracked Value: " + attributeData.name;
        }
    }

    public /* synthetic */ UserAttributeLogMessage(final UserTracker tracker, final AttributeData attributeData, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.tracker = tracker;
        this.attributeData = attributeData;
    }
}
