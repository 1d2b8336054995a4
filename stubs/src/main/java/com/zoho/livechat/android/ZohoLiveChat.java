// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ZohoLiveChat (Mobilisten, not served).
package com.zoho.livechat.android;

import com.zoho.salesiqembed.ZohoSalesIQ;

import ui.launcher.ApplicationManager;

public final class ZohoLiveChat {
    /** The SDK is enabled once ZohoSalesIQ.init has taken the keys. */
    public static boolean isSDKEnabled() {
        return ZohoSalesIQ.application != null;
    }

    private static final ApplicationManager applicationManager = new ApplicationManager();

    /** The chat launcher over the app's screens. */
    public static ApplicationManager getApplicationManager() {
        return applicationManager;
    }
}
