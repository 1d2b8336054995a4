// Stand-in for Play services location's geofencing event under its R8 name androidx.activity.result.i_2: what the
// geofence PendingIntent's intent carries when the device fires it (api.LocationServiceDevice): b(intent) reads its
// error code (p, -1 for none), transition (x: 1 enter, 2 exit, 4 dwell), triggered geofences (y, y6.TagRecord) and
// triggering location (z) (app.geofence.GeofenceReceiverHandler, GeofenceController).
package androidx.activity.result;

import android.content.Intent;
import android.location.Location;

import java.util.List;

import y6.TagRecord;

public final class i_2 {
    public static final String EXTRA_ERROR_CODE = "geofencing_event.error_code";
    public static final String EXTRA_TRANSITION = "geofencing_event.transition";
    public static final String EXTRA_GEOFENCES = "geofencing_event.geofences";
    public static final String EXTRA_LOCATION = "geofencing_event.location";

    public final int p;
    public final int x;
    public final List<TagRecord> y;
    public final Location z;

    private i_2(int errorCode, int transition, List<TagRecord> geofences, Location location) {
        this.p = errorCode;
        this.x = transition;
        this.y = geofences;
        this.z = location;
    }

    /** The event an intent carries; null for no intent. */
    public static i_2 b(Intent intent) {
        if (intent == null) {
            return null;
        }
        return new i_2(intent.getIntExtra(EXTRA_ERROR_CODE, -1), intent.getIntExtra(EXTRA_TRANSITION, -1),
                intent.getParcelableArrayListExtra(EXTRA_GEOFENCES), (Location) intent.getParcelableExtra(EXTRA_LOCATION));
    }
}
