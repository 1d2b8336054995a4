/*
 * Immutable record of one geofence campaign: a transition type, a centre LatLng with a radius,
 * timing values (expiry duration, loitering delay, responsiveness) and three string identifiers.
 * Nothing here validates or converts these values; the constructor stores them as given, and
 * toString prints every field.
 */
package geofence.campaigns;

import geo.LatLng;

import text.StringBuilderUtils;

public final class GeoCampaign {
    public final int transitionType;
    public final LatLng location;
    public final float radius;
    public final long expiryDuration;
    public final int loiteringDelay;
    public final int responsiveness;
    public final String geoId;
    public final String campaignId;
    public final String requestId;

    public GeoCampaign(int transitionType, LatLng location, float radius, long expiryDuration, int loiteringDelay, int responsiveness, String geoId, String campaignId, String requestId) {
        super();
        this.transitionType = transitionType;
        this.location = location;
        this.radius = radius;
        this.expiryDuration = expiryDuration;
        this.loiteringDelay = loiteringDelay;
        this.responsiveness = responsiveness;
        this.geoId = geoId;
        this.campaignId = campaignId;
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        // Prints numbers bare and wraps geoId, campaignId and requestId in single quotes. For
        // example, geoId g1 appears as geoId='g1'. The requestId value and the closing "')" are
        // added by StringBuilderUtils.appendStrings.
        return StringBuilderUtils.appendStrings(new StringBuilder("GeoCampaign(transitionType=").append(this.transitionType).append(", location=").append(this.location)
                .append(", radius=").append(this.radius).append(", expiryDuration=").append(this.expiryDuration).append(", loiteringDelay=")
                .append(this.loiteringDelay).append(", responsiveness=").append(this.responsiveness).append(", geoId='").append(this.geoId)
                .append("', campaignId='").append(this.campaignId).append("', requestId='"), this.requestId, "')");
    }
}
