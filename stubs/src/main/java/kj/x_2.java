// Stand-in for MoEngage's PushBaseInstanceProvider (MoEngage push, not served; obfuscated kj.x_2):
// the push message listener of each instance.
package kj;

import com.moengage.pushbase.push.PushMessageListener;

import java.util.HashMap;
import java.util.Map;

public final class x_2 {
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
        public PushMessageListener a = new PushMessageListener();
    }
}
