/*
 * Returns an in-app log message on invocation, prefixed with the manager's tag; the integer code
 * picks the step described.
 */
package app.inapp

import campaign.InAppCampaign as Campaign

/** Builds a log message for the in-app flow; [type] selects which message. */
class InAppLogLambda(
    private val sdk: InAppManager,
    private val campaign: Campaign,
    private val type: Int
) : Function0<Any> {
    /**
     * Codes 0 to 4 map to fixed messages; any other value gives the triggered-campaign message.
     */
    override fun invoke() = when (type) {

        // Codes 0 and 1 read campaign meta fields, while the others print the whole campaign.
        0 -> "${sdk.tag} filterNudges() :  ${campaign.campaignMeta.campaignId}: position: ${campaign.campaignMeta.position} "
        1 -> "${sdk.tag} filterNudges() : ${campaign.campaignMeta.campaignId}, mandatory parameter position is missing"

        2 -> "${sdk.tag} getSelfHandledInApp() : Suitable InApp: $campaign"

        3 -> "${sdk.tag} showGeneralInApp() : Suitable InApp $campaign"

        4 -> "${sdk.tag} showSessionChangeInApp() : Suitable InApp $campaign"

        else -> "${sdk.tag} showTriggeredInApp() : suitable campaign: $campaign, will fetch payload"
    }
}
