// Stand-in for MoEngage's SdkInstanceManager (MoEngage SDK, not served; obfuscated bf.q_2): the
// initialised instances by app id; the first is the default one.
package bf;

import java.util.LinkedHashMap;
import java.util.Map;

public final class q_2 {
    public static final Map<String, cg.e0_2> instances = new LinkedHashMap<>();
    public static cg.e0_2 c;

    /** Adds the instance unless one for its app id is there already. */
    public static synchronized boolean a(cg.e0_2 sdkInstance) {
        if (instances.containsKey(sdkInstance.a.appId)) {
            return false;
        }
        instances.put(sdkInstance.a.appId, sdkInstance);
        if (c == null) {
            c = sdkInstance;
        }
        return true;
    }
}
