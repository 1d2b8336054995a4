// Stand-in for MoEngage's GeofenceInstanceProvider (MoEngage geofence, not served; obfuscated
// vh.e_2): the geofence-hit listeners of each instance, which are its app.geofence.GeofenceListenerSet
// (GeofenceRegistry.getListenerSet, which GeofenceController.handleGeofenceIntent asks).
package vh;

import java.util.Set;

import app.geofence.GeofenceRegistry;

public final class e_2 {
    public static Cache a(cg.e0_2 sdkInstance) {
        return new Cache(GeofenceRegistry.getListenerSet(sdkInstance.instance).listeners);
    }

    public static final class Cache {
        public final Set<geofence3.GeofenceListener> a;

        Cache(Set<geofence3.GeofenceListener> listeners) {
            this.a = listeners;
        }
    }
}
