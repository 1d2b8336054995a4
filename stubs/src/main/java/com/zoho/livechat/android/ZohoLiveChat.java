// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ZohoLiveChat (Mobilisten, not served).
package com.zoho.livechat.android;

import android.content.Context;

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

    /** The chat takes the app's context (AppStartupTask kind 9): the launcher's, which getContext() gives. */
    public static void b(Context context) {
        applicationManager.context = context.getApplicationContext();
    }

    /** The launcher is redrawn on the screen in front, on the main thread (AppStartupTask kind 10). */
    public static void d(Context context) {
        applicationManager.p.post(applicationManager::refresh);
    }
}
