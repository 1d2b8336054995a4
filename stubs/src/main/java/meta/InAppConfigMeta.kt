// Stand-in for MoEngage in-app internal meta.InAppConfigMeta (MoEngage SDK, not served): the campaign that is shown,
// which chat.utils.reRenderInAppOnOrientationChange hands to the re-render job.
package meta

open class InAppConfigMeta(@JvmField val campaignId: String)
