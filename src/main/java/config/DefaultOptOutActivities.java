/*
 * Holds a static Set built by r3.h_2.Y from five fully qualified activity class names;
 * OptOutConfig copies it into each new instance.
 */
package config;

import java.util.Set;

public abstract class DefaultOptOutActivities {
   public static final Set activityClassNames = r3.h_2.Y(new String[]{"com.moengage.pushbase.activities.PushTracker", "com.moengage.pushbase.activities.SnoozeTracker", "com.moengage.pushbase.internal.activity.PermissionActivity", "com.moengage.inapp.internal.activity.MoEInAppActivity", "com.moengage.sdk.debugger.MoEDebuggerActivity"});
}
