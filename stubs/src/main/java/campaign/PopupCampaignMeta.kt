// Stand-in for MoEngage in-app internal campaign.PopupCampaignMeta (MoEngage SDK, not served; nothing in the tree declares it; InAppController names the native kind identity.NativeCampaignIdentity): the meta of a native pop-up campaign on screen, which app.inapp.ConfigChangeHandler keeps to show again after the screen turns.
package campaign

import app.campaign.CampaignIdentity

class PopupCampaignMeta : CampaignIdentity()
