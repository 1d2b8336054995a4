// Stand-in for MoEngage's com.moengage.core.model.GeoLocation (MoEngage SDK, not served; the first
// commit names it mh.LatLng2): a latitude/longitude pair set as a user attribute.
package com.moengage.core.model;

public final class GeoLocation {
    public final double latitude;
    public final double longitude;

    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "GeoLocation(" + latitude + ", " + longitude + ")";
    }
}
