// Stand-in for MoEngage geofence's module (MoEngage geofence, not served; obfuscated bd.t_2). A() initialises it.
// When the app comes to the foreground (onAppOpen, from ReportsManager) the module
// takes the device's last fix (the Locus stand-in; without location permission there is none) and hands it to each
// instance's app.geofence.GeofenceController as its location task's result (app.callbacks2.DispatchingCallback, which
// starts the GEOFENCE_FETCH job), and the device follows its location (LocationManager): each fix goes to the
// device's location service (api.LocationServiceDevice), which fires the PendingIntent of a geofence it enters.
package bd;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import com.calrira.locus.Locus;
import com.google.android.gms.tasks.Tasks;

import api.LocationServiceDevice;
import app.callbacks2.DispatchingCallback;
import app.config.model.SdkInstance;
import app.geofence.GeofenceRegistry;
import kotlin.Unit;
import registry.SdkRegistry;

public final class t_2 {
    private static LocationListener watcher;

    public static void A() {
    }

    public static void onAppOpen(Context context) {
        Context app = context.getApplicationContext();
        Locus.INSTANCE.getCurrentLocation(app, result -> {
            Location fix = result.getLocation();
            if (fix != null) {
                for (SdkInstance sdkInstance : SdkRegistry.getAllInstances().values()) {
                    new DispatchingCallback(0, GeofenceRegistry.getController(sdkInstance), app).onComplete(Tasks.forResult(fix));
                }
            }
            return Unit.INSTANCE;
        });
        if (watcher == null) {
            watcher = location -> LocationServiceDevice.INSTANCE.onLocation(app, location);
        }
        try {
            app.getSystemService(LocationManager.class)
                    .requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, watcher, Looper.getMainLooper());
        } catch (SecurityException e) {
            Log.e("Geofence", "onAppOpen() : " + e);
        }
    }
}
