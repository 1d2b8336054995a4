// Stand-in for Zoho SalesIQ's application-context holder (app.chat.ui.AppContextProvider, Mobilisten, not
// served): the application that the chat was set up with (ZohoSalesIQ.init), null before.
package app.chat.ui;

import android.content.Context;

import com.zoho.salesiqembed.ZohoSalesIQ;

public final class AppContextProvider {
    public static android.app.Application application() {
        return ZohoSalesIQ.application;
    }

    public static android.app.Application getApplication() {
        return ZohoSalesIQ.application;
    }

    public static Context getContext() {
        return ZohoSalesIQ.application;
    }
}
