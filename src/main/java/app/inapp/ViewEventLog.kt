/*
 * Builds log lines that pair an integer value with a tag or field read from target. The type
 * target must have depends on caseIndex: a campaign action handler, key event, widget, stats
 * writer, operation queue, push helper, carousel card, rich push builder or debugger view model.
 */
package app.inapp

import android.view.KeyEvent
import app.carousel.CarouselCard
import app.inapp.messages.OperationQueue
import app.inapp.stats.StatsWriter
import app.push.PushHelper
import com.moengage.sdk.debugger.internal.viewmodel.DebuggerViewModel
import inapp.widgets.InAppWidget
import push.rich.RichPushBuilder
import kotlin.jvm.internal.Lambda

internal class ViewEventLog(val value: Int, val caseIndex: Int, val target: Any) : Lambda<String>(0), () -> String  {
    override fun invoke(): String {
        // Each case casts target to its own type, so a target of another type throws
        // ClassCastException when invoke() runs, not at construction.
        return when(caseIndex) {
            // The threshold of 2 is fixed text in the message; value is only printed, never
            // compared here.
            0 -> "${(target as CampaignActionHandler).tag} requestNotificationPermissionAction() : " +
							"requestCount:  $value >= 2, redirecting user to Notification " +
							"Settings page."

            // Here value is printed as the key code, while the action comes from the KeyEvent
            // itself.
            1 -> "InApp_9.1.0_ViewEngineUtils setOnKeyListener() : action: ${(target as KeyEvent).action} keyCode: $value"

            2 -> " ${(target as InAppWidget).tag} create() : Minimum height for widget: $value"

            3 -> "${(target as StatsWriter).tag} getTestInAppDataPoints(): Batch Size $value"

            4 -> {
                // Both queue fields are cast to String, so a non-string value in either also fails
                // at invoke().
                val queue = target as OperationQueue
                "${queue.separator as String} update() : " +
							"State Updates: ${queue.operation as String}, Count: $value"
            }

            5 -> "${(target as PushHelper).TAG} updatePushPermissionRequestCount(): $value"

            6 -> "${(target as CarouselCard).tag as String} removeFailedImagesFromPayload() : " +
							"Removing card as image download failed. Index: $value"

            7 -> "${(target as RichPushBuilder).TAG as String} scaleBitmap() : Max height: $value"

            else -> "${(target as DebuggerViewModel).d} enableDebuggerLogs(): logLevel = $value"
        }
    }
}
