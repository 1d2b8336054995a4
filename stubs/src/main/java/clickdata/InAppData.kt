// Stand-in for MoEngage in-app internal clickdata.InAppData (MoEngage SDK, not served; nothing in the tree declares it): what an in-app lifecycle listener is told about a campaign: its id, name and context (a push.rich.RichPushBuilder) and the account (app id) it ran for.
package clickdata

import app.parcel2.DismissClickListener
import push.rich.RichPushBuilder

class InAppData(@JvmField val campaignData: RichPushBuilder, @JvmField val accountMeta: DismissClickListener) {
    override fun toString(): String =
        "InAppData(campaignId=${campaignData.campaignId}, campaignName=${campaignData.campaignName}, account=${accountMeta.key})"
}
