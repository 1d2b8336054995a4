// Stand-in for MoEngage's com.moengage.core.analytics.MoEAnalyticsHelper (MoEngage SDK, not
// served): records the app status events it is given.
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.model.AppStatus;

import java.util.ArrayList;
import java.util.List;

public final class MoEAnalyticsHelper {
    public static final List<AppStatus> appStatusEvents = new ArrayList<>();

    public static void setAppStatus(Context context, AppStatus status) {
        synchronized (appStatusEvents) {
            appStatusEvents.add(status);
        }
    }
}
