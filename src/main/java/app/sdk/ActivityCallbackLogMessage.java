/*
 * Builds a log line for one activity lifecycle callback, but only when invoke() is called. The
 * constructor stores a callbacks object, the activity and a message type, and invoke() joins the
 * callbacks object's x string, the callback name chosen by the type, and the activity's simple
 * class name.
 */
package app.sdk;

import android.app.Activity;

import com.google.android.gms.internal.measurement.g1_2;

import kotlin.jvm.functions.Function0;

public final class ActivityCallbackLogMessage implements Function0 {
    public final int messageType;
    public final g1_2 lifecycleCallbacks;
    public final Activity activity;

    public ActivityCallbackLogMessage(g1_2 lifecycleCallbacks, Activity activity, int messageType) {
        this.messageType = messageType;
        this.lifecycleCallbacks = lifecycleCallbacks;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int messageType = this.messageType;
        Activity activity = this.activity;
        g1_2 lifecycleCallbacks = this.lifecycleCallbacks;
        // Types 0 to 5 select created, stopped, save-instance-state, paused, resumed and started;
        // any other value, such as 6 or -1, falls to onActivityDestroyed.
        switch (messageType) {
            case 0:
                // x is cast to String, so a non-String value throws ClassCastException here.
                return ((String) lifecycleCallbacks.x) + " onActivityCreated(): " + activity.getClass().getSimpleName();
            case 1:
                return ((String) lifecycleCallbacks.x) + " onActivityStopped(): " + activity.getClass().getSimpleName();
            case 2:
                return ((String) lifecycleCallbacks.x) + " onActivitySaveInstanceState(): " + activity.getClass().getSimpleName();
            case 3:
                return ((String) lifecycleCallbacks.x) + " onActivityPaused(): " + activity.getClass().getSimpleName();
            case 4:
                return ((String) lifecycleCallbacks.x) + " onActivityResumed(): " + activity.getClass().getSimpleName();
            case 5:
                return ((String) lifecycleCallbacks.x) + " onActivityStarted(): " + activity.getClass().getSimpleName();
            default:
                return ((String) lifecycleCallbacks.x) + " onActivityDestroyed(): " + activity.getClass().getSimpleName();
        }
    }
}
