/*
 * Builds log prefixes for the lifecycle tracker on demand: the tracker and a message type are
 * stored, and invoke() joins the tracker's tag with the callback name the type selects.
 */
package app.sdk;

import activities.ActivityLifecycleTracker;

import functions.Function0;

public final class LifecycleLogMessage implements Function0 {
    public final int messageType;
    public final ActivityLifecycleTracker tracker;

    public LifecycleLogMessage(ActivityLifecycleTracker tracker, int messageType) {
        this.messageType = messageType;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke() {
        int messageType = this.messageType;
        ActivityLifecycleTracker tracker = this.tracker;
        // 0 and 1 both give onResume; 5 and any other value both give processActivityStart.
        switch (messageType) {
            case 0:
                return text.StringBuilderUtils.concat(new StringBuilder(), (String) tracker.tag, " onResume() : ");
            case 1:
                return text.StringBuilderUtils.concat(new StringBuilder(), (String) tracker.tag, " onResume() : ");
            case 2:
                // activityCount is read when invoke() runs, not at construction, so the logged
                // counter is whatever the tracker holds at formatting time.
                return ((String) tracker.tag) + " onStop() : Activity Counter: " + tracker.activityCount;
            case 3:
                return text.StringBuilderUtils.concat(new StringBuilder(), (String) tracker.tag, " onStop() : ");
            case 4:
                return text.StringBuilderUtils.concat(new StringBuilder(), (String) tracker.tag, " onStart() : ");
            case 5:
                return text.StringBuilderUtils.concat(new StringBuilder(), (String) tracker.tag, " processActivityStart() : ");
            default:
                return text.StringBuilderUtils.concat(new StringBuilder(), (String) tracker.tag, " processActivityStart() : ");
        }
    }
}
