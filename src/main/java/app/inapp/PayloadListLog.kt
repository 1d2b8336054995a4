/*
 * Turns a list into a log line for self-handled payloads, click action types or active template
 * campaign counts, selected by caseIndex.
 */
package app.inapp

import kotlin.jvm.internal.Lambda

internal class PayloadListLog(val caseIndex: Int, val items: List<*>) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // Returns Any because the fallback hands back the list itself, not a string; case 2 logs
        // only the list size.
        return when(caseIndex) {
            0 -> "InApp_9.1.0_Utils onSelfHandledCampaignsAvailable() : Payload: $items"

            1 -> "InApp_9.1.0_ViewEngineUtils onClick() : Will try to execute actionType: $items"

            2 -> "RichPush_6.1.0_RichPushUtils clearNotificationsAndCancelAlarms() : active template campaigns: ${items.size}"

            else -> items
        }
    }

}
