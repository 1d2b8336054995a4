// Stand-in for MoEngage geofence internal app.eligibility.EligibilityChecker (MoEngage SDK, not served;
// nothing in the tree declares it; NetworkGeoFenceApi names it eligibility.EligibilityChecker): reads one
// fence of a geofence fetch reply (geoId, campaignId, lat, lng, radius, and the optional transition, expiry,
// loitering, responsiveness and request id) into a GeoCampaign, or null when a required key is missing.
// Its kind 2 (app.inapp.MultiTaskRunnable kind 9) processes a tapped push's extras: the click is tracked as an event.
package app.eligibility

import app.config.model.SdkInstance
import app.geofence2.CampaignParseLogMessage
import geo.LatLng
import geofence.campaigns.GeoCampaign
import org.json.JSONObject
import android.content.Context
import android.os.Bundle

class EligibilityChecker(@JvmField val sdkInstance: SdkInstance, @JvmField val kind: Int) {
    @JvmField
    val tag = "Geofence_5.0.0_ResponseParser"

    fun parseCampaign(json: JSONObject): GeoCampaign? = try {
        GeoCampaign(
            json.optInt("transitionType", 1),
            LatLng(json.getDouble("lat"), json.getDouble("lng")),
            json.getDouble("radius").toFloat(),
            json.optLong("expiry", -1L),
            json.optInt("loiteringDelay", 0),
            json.optInt("responsiveness", 0),
            json.getString("geoId"),
            json.getString("campaignId"),
            json.optString("requestId", json.getString("geoId"))
        )
    } catch (e: org.json.JSONException) {
        sdkInstance.logger.log(1, e, message = CampaignParseLogMessage(this, 0))
        null
    }

    /** A tapped push: its click is tracked (NOTIFICATION_CLICKED_MOE, with the push's campaign id). */
    fun processExtras(context: Context, extras: Bundle) {
        val campaignId = extras.getString("gcm_campaign_id")
        sdkInstance.logger.log(3) { "PushBase_9.1.0_PushClickProcessor onClick() : campaign $campaignId" }
        app.ui4.MoEngageTracker.trackEvent(com.moengage.core.Properties().addAttribute(campaignId, "gcm_campaign_id"), "NOTIFICATION_CLICKED_MOE")
    }
}
