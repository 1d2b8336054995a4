// Stand-in for MoEngage's com.moengage.pushbase.push.PushMessageListener (MoEngage push, not
// served): the callbacks an app listener overrides; the base handling has nothing to do here. Its log
// tag (a) is what app.push3.PushPayloadLogger logs it under.
package com.moengage.pushbase.push;

import android.content.Context;
import android.os.Bundle;

public class PushMessageListener {
    public final String a = "PushBase_6.1.0_PushMessageListener";

    /** Custom action of a notification. */
    public void a(Context context, String payload) {
    }

    /** Notification cleared. */
    public void b(Context context, Bundle payload) {
    }

    /** Notification received. */
    public void c(Context context, Bundle payload) {
    }
}
