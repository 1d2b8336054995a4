// Stand-in for MoEngage's com.moengage.core.MoECoreHelper (MoEngage SDK, not served): signing the
// user out of analytics forgets the events tracked for them.
package com.moengage.core;

import android.content.Context;

import app.ui4.MoEngageTracker;

public final class MoECoreHelper {
    public static void logoutUser(Context context) {
        synchronized (MoEngageTracker.trackedEvents) {
            MoEngageTracker.trackedEvents.clear();
        }
    }
}
