// Stand-in for MoEngage's com.moengage.core.MoECoreHelper (MoEngage SDK, not served): signing the
// user out of analytics forgets the events tracked for them and not yet sent.
package com.moengage.core;

import android.content.Context;

import com.moengage.core.internal.data.reports.ReportsManager;

public final class MoECoreHelper {
    public static void logoutUser(Context context) {
        ReportsManager.clear();
    }
}
