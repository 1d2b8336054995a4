// Stand-in for MoEngage's GeofenceData (MoEngage geofence, not served; obfuscated bi.a_2): the
// intent a geofence hit came with.
package bi;

import android.content.Intent;

public final class a_2 {
    public final Intent y;

    public a_2(Intent intent) {
        this.y = intent;
    }
}
