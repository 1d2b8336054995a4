// Stand-in for MoEngage's com.moengage.core.MoECoreHelper (MoEngage SDK, not served): signing the
// user out of analytics first sends what was tracked for them, so the next user's data goes in a batch of its own.
package com.moengage.core;

import android.content.Context;

import com.moengage.core.internal.data.reports.ReportsManager;

public final class MoECoreHelper {
    public static void logoutUser(Context context) {
        ReportsManager.onAppClose(context);
    }
}
