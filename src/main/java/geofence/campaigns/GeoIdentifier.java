/*
 * Pairs a geofence ID with the ID of its campaign; both are stored as given.
 */
package geofence.campaigns;

public final class GeoIdentifier {
    public final String geoId;
    public final String campaignId;

    public GeoIdentifier(String geoId, String campaignId) {
        super();
        this.geoId = geoId;
        this.campaignId = campaignId;
    }
}
