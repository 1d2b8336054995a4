/*
 * Defers formatting a trackEvent log line that lists the event name, three attribute JSON strings
 * and both flags until invoke is called.
 */
package app.inapp3

import kotlin.jvm.functions.Function0

class TrackEventLogMessage(
    private val instance: UserAttributeManager,
    private val eventName: String,
    private val generalAttrJson: String,
    private val locationAttrJson: String,
    private val dateAttrJson: String,
    private val isNonInteractive: Boolean,
    private val shouldAttachCampaignMeta: Boolean
) : Function0<String> {
    /**
     * The string template renders each Boolean as true or false.
     */
    override fun invoke(): String =
        "${instance.tag} trackEvent() : eventName: $eventName, generalAttrJson: $generalAttrJson, locationAttrJson: $locationAttrJson, dateAttrJson: $dateAttrJson, isNonInteractive: $isNonInteractive, shouldAttachCampaignMeta: $shouldAttachCampaignMeta"
}
