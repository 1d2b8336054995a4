// Stand-in for MoEngage's track-event job (app.work.task.TrackEventTask, exists nowhere here) that
// app.util.SdkUtils' in-app events queue: the event goes to the event tracker.
package app.work.task

import android.content.Context
import app.config.model.SdkInstance
import app.ui4.MoEngageTracker
import com.moengage.core.Properties

class TrackEventTask(
    private val sdkInstance: SdkInstance,
    private val context: Context?,
    private val eventName: String,
    private val properties: Properties,
    private val kind: Int
) : Runnable {
    override fun run() = MoEngageTracker.trackEvent(properties, eventName)
}
