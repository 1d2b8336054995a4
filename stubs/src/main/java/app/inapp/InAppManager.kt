// Stand-in for MoEngage internal app.inapp.InAppManager (MoEngage SDK, not served; nothing in the
// tree declares it): the activity in the foreground, kept by the core's lifecycle callbacks.
package app.inapp

import android.app.Activity

object InAppManager {
    @Volatile
    private var activity: Activity? = null

    @JvmStatic
    fun getCurrentActivity(): Activity? = activity

    @JvmStatic
    fun setCurrentActivity(current: Activity?) {
        activity = current
    }
}
