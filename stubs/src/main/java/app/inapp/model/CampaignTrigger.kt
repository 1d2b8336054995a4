// Stand-in for MoEngage in-app internal app.inapp.model.CampaignTrigger (MoEngage SDK, not served; nothing in the
// tree declares it): the trigger of an event-triggered campaign, its condition as JSON, from which the trigger
// evaluator builds the campaign's path (app.inapp.TriggeredInAppHandler.scheduleCampaignPathCreation).
package app.inapp.model

import org.json.JSONObject

class CampaignTrigger(@JvmField val condition: JSONObject)
