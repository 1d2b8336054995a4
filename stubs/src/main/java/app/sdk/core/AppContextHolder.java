// Stand-in for a Zoho SalesIQ chat internal (app.sdk.core.AppContextHolder; Mobilisten, not served): the
// application the chat was started with (ZohoSalesIQ.init), or null before.
package app.sdk.core;

import android.content.Context;

import com.zoho.salesiqembed.ZohoSalesIQ;

public final class AppContextHolder {
    public static Context getContext() {
        return ZohoSalesIQ.application;
    }
}
