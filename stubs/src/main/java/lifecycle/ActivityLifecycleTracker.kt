// Stand-in for MoEngage internal lifecycle.ActivityLifecycleTracker (MoEngage SDK, not served;
// nothing in the tree declares it): the activity callbacks the core registers; it keeps the
// resumed activity for the in-app module.
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import app.config.model.SdkInstance
import app.inapp.InAppManager

class ActivityLifecycleTracker(@JvmField val sdkInstance: SdkInstance, @JvmField val callbackHandler: Handler) :
    Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        InAppManager.setCurrentActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (InAppManager.getCurrentActivity() === activity) InAppManager.setCurrentActivity(null)
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
