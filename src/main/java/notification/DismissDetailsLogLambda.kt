/*
 * Builds dismissNotificationAfterClick log lines from the handler's tag and the campaign: case 0
 * appends the campaign id.
 */
package notification

import app.device.ConfigHandler
import app.util.SdkUtils
import cards.ui3.CampaignPayload

class DismissDetailsLogLambda(
    val config: ConfigHandler,
    val campaign: CampaignPayload,
    val caseIndex: Int,
) : Function0<String> {
    override fun invoke(): String {
        // Any other index calls SdkUtils.canShowNotification with the campaign and sdkInstance at
        // invoke time and appends its result.
        return when (caseIndex) {
            0 -> config.tag + " dismissNotificationAfterClick() : Campaign-id: " + campaign.campaignId
            else -> config.tag + " dismissNotificationAfterClick() : is persistent notification? " + SdkUtils.canShowNotification(
                campaign,
                config.sdkInstance
            )
        }
    }
}
