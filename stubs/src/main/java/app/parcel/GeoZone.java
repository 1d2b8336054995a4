// Stand-in for Play services location's geofencing request under its R8 name app.parcel.GeoZone (not on the
// build's path; the first-commit app.parcel.MultiTypeParcelCreator, left out, names it): the geofences to add,
// the transitions that trigger at once on adding (5: enter and dwell) and a tag (app.geofence.GeofenceController).
package app.parcel;

import java.util.List;

public final class GeoZone {
    public final int initialTrigger;
    public final String tag;
    public final List geofences;

    public GeoZone(int initialTrigger, String tag, List geofences) {
        this.initialTrigger = initialTrigger;
        this.tag = tag;
        this.geofences = geofences;
    }
}
