// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ZohoLiveChat (Mobilisten, not served).
package com.zoho.livechat.android;

import com.zoho.salesiqembed.ZohoSalesIQ;

public final class ZohoLiveChat {
    /** The SDK is enabled once ZohoSalesIQ.init has taken the keys. */
    public static boolean isSDKEnabled() {
        return ZohoSalesIQ.application != null;
    }
}
