/*
 * Lazily builds one of three log texts that name a traffic source, each prefixed with the
 * tracker's tag and the logging step.
 */
package app.session;

import app.analytics.TrafficSource;

import kotlin.jvm.functions.Function0;

public final class SourceLogMessage implements Function0 {
    public final int caseIndex;
    public final ActivityContext tracker;
    /**
     * Captured at construction and printed through concatenation, so a null source shows as null.
     * Indices 0 and 1 pick named messages, and any other value gives the default.
     */
    public final TrafficSource source;

    public SourceLogMessage(ActivityContext tracker, TrafficSource source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.tracker = tracker;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return this.tracker.tag + " onNotificationClicked() : Source: " + this.source;
            case 1:
                return this.tracker.tag + " updateSessionIfRequired() : New source: " + this.source;
            default:
                return this.tracker.tag + " updateUserSessionIfRequired() : Computed Source: " + this.source;
        }
    }
}
