// Stand-in for MoEngage in-app internal clickdata.InAppPayload (MoEngage SDK, not served; the first-commit app.inapp2.InAppPayload that InAppController imports is another class, a push payload): what an in-app lifecycle listener gets: the activity the campaign is on and its clickdata.InAppData.
package clickdata

import android.app.Activity

class InAppPayload(@JvmField val activity: Activity, @JvmField val inAppData: InAppData) {
    override fun toString(): String = "InAppPayload(activity=${activity.javaClass.name}, inAppData=$inAppData)"
}
