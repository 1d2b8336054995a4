// Stand-in for MoEngage in-app internal app.payload.CampaignData (MoEngage SDK, not served): a campaign's
// id, name, display type, context and template type ("NON_INTRUSIVE" for a nudge), and a native campaign's primary container; HTML campaigns extend it.
package app.payload

import inapp.component.InAppComponent
import session.InAppType

open class CampaignData(
    @JvmField val campaignId: String,
    @JvmField val campaignName: String,
    @JvmField val displayType: String
) {
    /** A native campaign's primary container, whose style (an app.model.PrimaryContainerStyle) lays it out. */
    lateinit var primaryContainer: InAppComponent

    /** Whether the campaign is native or HTML (an HTML campaign's payload says HTML). */
    open val state: InAppType
        get() = InAppType.NATIVE
    /** The campaign's context (the contexts it may show in), as its payload gives it. */
    @JvmField
    var campaignContext: Any? = null

    /** Its template: "POP_UP", "FULL_SCREEN", "EMBEDDED", "SELF_HANDLED" ... */
    @JvmField
    var templateType = ""

    constructor(base: CampaignData) : this(base.campaignId, base.campaignName, base.displayType)

    override fun toString(): String = "${javaClass.simpleName}(campaignId=$campaignId, displayType=$displayType)"
}
