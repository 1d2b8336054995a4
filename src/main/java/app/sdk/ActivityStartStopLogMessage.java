/*
 * Formats, when invoke() runs, a log line for an activity start or stop from the tracker's tag,
 * the event wording and the activity's class.
 */
package app.sdk;

import android.app.Activity;

import activities.ActivityLifecycleTracker;

import functions.Function0;

public final class ActivityStartStopLogMessage implements Function0 {
    public final int messageType;
    public final ActivityLifecycleTracker tracker;
    public final Activity activity;

    public ActivityStartStopLogMessage(ActivityLifecycleTracker tracker, Activity activity, int messageType) {
        this.messageType = messageType;
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int messageType = this.messageType;
        Activity activity = this.activity;
        ActivityLifecycleTracker tracker = this.tracker;
        // Only 0 means stop; every other value gives the start text. getName() yields the fully
        // qualified class name, unlike the getSimpleName() used in ActivityCallbackLogMessage.
        switch (messageType) {
            case 0:
                return ((String) tracker.tag) + " onStop() : Activity Stopped: " + activity.getClass().getName();
            default:
                return ((String) tracker.tag) + " onStart() :  Activity Start: " + activity.getClass().getName();
        }
    }
}
