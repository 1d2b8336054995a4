/*
 * Builds log prefixes for campaign network calls by joining the record's tag to the call that kind
 * selects.
 */
package app.inapp5

import app.inapp.InAppViewManager
import kotlin.jvm.internal.Lambda

class CampaignFetchLogMessage(val campaignRecord: InAppViewManager, val kind: Int) : Lambda<String>(0), Function0<String> {
  override fun invoke(): String {
    return when (kind) {
      0 -> "${campaignRecord.tag} fetchCampaignMeta() : "
      1 -> "${campaignRecord.tag} fetchCampaignPayload() : "
      2 -> "${campaignRecord.tag} fetchCampaignsPayload() : "
      3 -> "${campaignRecord.tag} fetchTestCampaign() : "
      4 -> "${campaignRecord.tag} uploadStats() : "
      // Kinds 5 and 6 both name the test event upload: 5 adds a progress note, and 6 or any higher
      // kind gives the bare prefix.
      5 -> "${campaignRecord.tag} uploadTestInAppEvents(): Uploading Test InApp Events"
      else -> "${campaignRecord.tag} uploadTestInAppEvents() : "
    }
  }
}
