// Stand-in for MoEngage's SdkInstanceManager (MoEngage SDK, not served; obfuscated bf.q_2): adds an
// instance to the SDK's instances (registry.SdkRegistry, which the core files name) at once, the first as
// the default one; c is that default as the app side names it.
package bf;

public final class q_2 {
    public static cg.e0_2 c;

    /** Adds the instance unless one for its app id is there already. */
    public static boolean a(cg.e0_2 sdkInstance) {
        synchronized (registry.SdkRegistry.instances) {
            if (registry.SdkRegistry.instances.putIfAbsent(sdkInstance.a.appId, sdkInstance.instance) != null) {
                return false;
            }
            if (registry.SdkRegistry.defaultInstance == null) {
                registry.SdkRegistry.defaultInstance = sdkInstance.instance;
                sdkInstance.instance.instanceMeta.isDefaultInstance = true;
                c = sdkInstance;
            }
        }
        return true;
    }
}
