// Stand-in for Zoho SalesIQ's com.zoho.salesiqembed.android.tracking.UTSUtil (Mobilisten, not
// served): the visitor-tracking calls the app makes, kept in order as they come.
package com.zoho.salesiqembed.android.tracking;

import app.context.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public final class UTSUtil {
    public static final List<Object> tracked = new ArrayList<>();

    /** A bot trigger finished with the given message. */
    public static void c(AnalyticsTracker tracker, String message) {
        tracked.add(tracker);
        tracked.add(message);
    }

    /** A tracking source reported itself done. */
    public static void d(Object source) {
        tracked.add(source);
    }

    /** Whether a launcher tap waits for a bot trigger before opening; the stand-in has no triggers. */
    public static boolean shouldWaitForWidgetInteractionTrigger() {
        return false;
    }
}
