// Stand-in for MoEngage push internal app.push3.PushPayloadLogger: the first-commit copy
// (src/main/java/app/push3/PushPayloadLogger.kt) needs a chain of library internals that exist
// nowhere; this carries the members the app calls (its cases 2 and 14). Delete it when the copy comes in.
package app.push3

import android.os.Bundle
import app.core2.PushHandler
import trigger.campaign.CampaignHandler

class PushPayloadLogger(private val caseIndex: Int, private val target: Any?, private val argument: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        2 -> "${(target as PushHandler).tag} handleProgressUpdateAction(): ${(argument as Bundle).getString("gcm_campaign_id")}"
        14 -> "${(target as CampaignHandler).getTag()} onEventPerformed() : processing event $argument"
        else -> "$target $argument"
    }
}
