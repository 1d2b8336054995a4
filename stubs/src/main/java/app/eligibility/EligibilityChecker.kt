// Stand-in for MoEngage geofence internal app.eligibility.EligibilityChecker (MoEngage SDK, not served;
// nothing in the tree declares it; NetworkGeoFenceApi names it eligibility.EligibilityChecker): reads one
// fence of a geofence fetch reply (geoId, campaignId, lat, lng, radius, and the optional transition, expiry,
// loitering, responsiveness and request id) into a GeoCampaign, or null when a required key is missing.
package app.eligibility

import app.config.model.SdkInstance
import app.geofence2.CampaignParseLogMessage
import geo.LatLng
import geofence.campaigns.GeoCampaign
import org.json.JSONObject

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
}
