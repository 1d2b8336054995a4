/*
 * Extends an SdkRequest with a location and a dwell flag.
 */
package geofence.campaigns;

import geo.LatLng;

import core.network.SdkRequest;

public final class LocationRequest2 extends SdkRequest {
    public final LatLng location;
    public final boolean isDwell;

    public LocationRequest2(SdkRequest request, LatLng location, boolean isDwell) {
        // Passes false where PushRequest forwards its isEncrypted argument.
        super(request, false);
        this.location = location;
        this.isDwell = isDwell;
    }
}
