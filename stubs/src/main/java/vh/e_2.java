// Stand-in for MoEngage's GeofenceInstanceProvider (MoEngage geofence, not served; obfuscated
// vh.e_2): the geofence-hit listeners of each instance.
package vh;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class e_2 {
    private static final Map<cg.e0_2, Cache> caches = new HashMap<>();

    public static synchronized Cache a(cg.e0_2 sdkInstance) {
        Cache cache = caches.get(sdkInstance);
        if (cache == null) {
            cache = new Cache();
            caches.put(sdkInstance, cache);
        }
        return cache;
    }

    public static final class Cache {
        public final List<geofence3.GeofenceListener> a = new ArrayList<>();
    }
}
