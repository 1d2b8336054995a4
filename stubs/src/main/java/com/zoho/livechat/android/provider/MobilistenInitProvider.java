// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.provider.MobilistenInitProvider (Mobilisten, not
// served): the application the chat was set up with (ZohoSalesIQ.init sets it), null before; the chat's
// code reads it under both names.
package com.zoho.livechat.android.provider;

import android.app.Application;

public final class MobilistenInitProvider {
    public static Application p;
    public static Application application;
}
