// Stand-in for Play services location's parcelable geofence under its R8 name y6.TagRecord (not on the build's
// path; nothing in the tree declares it): the geofence that app.geofence.GeofenceController.buildGeofences makes
// from a campaign once its values are checked: request id, transitions, place, radius, expiry (elapsed-realtime
// time, -1 for none), responsiveness and loitering delay.
package y6;

import parcel.GeofenceEntry;

public final class TagRecord implements GeofenceEntry {
    public final String requestId;
    public final int transitionTypes;
    public final short type;
    public final double latitude;
    public final double longitude;
    public final float radius;
    public final long expirationTime;
    public final int responsiveness;
    public final int loiteringDelay;

    public TagRecord(String requestId, int transitionTypes, short type, double latitude, double longitude, float radius,
                     long expirationTime, int responsiveness, int loiteringDelay) {
        this.requestId = requestId;
        this.transitionTypes = transitionTypes;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.expirationTime = expirationTime;
        this.responsiveness = responsiveness;
        this.loiteringDelay = loiteringDelay;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public String toString() {
        return "Geofence[CIRCLE id:" + requestId + " transitions:" + transitionTypes + " " + latitude + ", " + longitude
                + " " + radius + "m, resp=" + responsiveness + "s, dwell=" + loiteringDelay + "ms, @" + expirationTime + "]";
    }
}
