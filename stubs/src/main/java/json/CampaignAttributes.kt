// Stand-in for MoEngage in-app internal json.CampaignAttributes (MoEngage SDK, not served; nothing in the tree declares it): a test campaign's attributes.
package json

import org.json.JSONObject

class CampaignAttributes(@JvmField val attributes: JSONObject)
