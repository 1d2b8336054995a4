/*
 * Builds log prefixes for parsing campaign responses from the record's tag; kinds 0, 1 and
 * anything above 2 give the same plural text, while kind 2 gives the singular.
 */
package app.inapp5

import cards.ui3.ActionHandler
import kotlin.jvm.internal.Lambda

class CampaignResponseLogMessage(val responseRecord: ActionHandler, val kind: Int) : Lambda<String>(0), Function0<String> {
  override fun invoke(): String {
    return when (kind) {
      0 -> "${responseRecord.tag} campaignsFromResponse() : "
      1 -> "${responseRecord.tag} campaignsFromResponse() : "
      2 -> "${responseRecord.tag} campaignFromResponse() : "
      else -> "${responseRecord.tag} campaignsFromResponse() : "
    }
  }
}
