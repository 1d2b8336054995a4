// Stand-in for MoEngage in-app internal campaign.HtmlCampaignMeta (MoEngage SDK, not served; nothing in the tree declares it; InAppController names the HTML kind identity.HtmlCampaignIdentity): the meta of a HTML campaign on screen, which app.inapp.ConfigChangeHandler keeps to show again after the screen turns.
package campaign

import app.campaign.CampaignIdentity

class HtmlCampaignMeta : CampaignIdentity()
