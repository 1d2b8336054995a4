// Stand-in for a Zoho SalesIQ chat internal (renamed here app.livechat.ui.LocationHolder; Mobilisten,
// not served): the place picked for a chat location message.
package app.livechat.ui;

import com.google.android.gms.maps.model.LatLng;

public class LocationHolder {
    public LatLng location;

    public LocationHolder(LatLng location) {
        this.location = location;
    }
}
