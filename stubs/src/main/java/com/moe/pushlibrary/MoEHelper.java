// Stand-in for MoEngage's helper com.moe.pushlibrary.MoEHelper (MoEngage is not served): the event call
// the app makes, handed to the app's event tracker stand-in.
package com.moe.pushlibrary;

import android.content.Context;

import com.moengage.core.Properties;

import app.ui4.MoEngageTracker;

public final class MoEHelper {
    private static final MoEHelper INSTANCE = new MoEHelper();

    public static MoEHelper getInstance(Context context) {
        return INSTANCE;
    }

    public void trackEvent(String eventName, Properties properties) {
        MoEngageTracker.trackEvent(properties, eventName);
    }
}
