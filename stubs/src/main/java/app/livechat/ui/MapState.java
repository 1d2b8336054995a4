// Stand-in for a Zoho SalesIQ chat internal (app.livechat.ui.MapState; Mobilisten, not served): the state of the
// chat's location-share map (y6.TaskCallbackAdapter kind 8): the last location, the centre it gives, the camera
// that follows the centre and the marker drawn at the last location.
package app.livechat.ui;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

public class MapState {
    public Location lastLocation;
    public LatLng center;
    public LatLng cameraTarget;
    public final MarkerRenderer markerRenderer = new MarkerRenderer();

    public void updateCamera() {
        cameraTarget = center;
    }

    public final class MarkerRenderer {
        public LatLng marker;

        public void render() {
            marker = lastLocation == null ? null : new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        }
    }
}
