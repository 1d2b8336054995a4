/*
 * Declares two calls, one taking a LocationRequest2 and one a PushRequest, each returning a
 * ListenerRecord.
 */
package app.geofence2;

import app.config.model.ListenerRecord;
import geofence.campaigns.LocationRequest2;
import geofence.campaigns.PushRequest;

public interface GeoFenceApi {
    ListenerRecord fetchGeoFences(LocationRequest2 locationRequest);

    ListenerRecord sendGeoFenceHit(PushRequest pushRequest);
}
