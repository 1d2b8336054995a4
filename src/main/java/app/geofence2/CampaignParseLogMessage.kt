/*
 * Builds a log prefix from the record's tag and the parsing step chosen by kind: 0 campaign JSON,
 * 1 fetch response, any other the hit response.
 */
package app.geofence2

import app.eligibility.EligibilityChecker
import kotlin.jvm.internal.Lambda

class CampaignParseLogMessage(
  val campaignRecord: EligibilityChecker,
  val kind: Int,
) : Lambda<String>(0), Function0<String> {
  override fun invoke(): String {
    return when (kind) {
      0 -> "${campaignRecord.tag} campaignFromJson() : "
      1 -> "${campaignRecord.tag} parseFetchResponse() : "
      else -> "${campaignRecord.tag} parseHitResponse() : "
    }
  }
}
