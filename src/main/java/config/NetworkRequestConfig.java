/*
 * Bundles the data-security and authorization settings with a connection-caching flag. The
 * mask-taking constructor builds it from decoded values; the two-argument one builds it from given
 * settings with caching on.
 */
package config;

public final class NetworkRequestConfig {
    public static final NetworkRequestConfigCompanion Companion = new NetworkRequestConfigCompanion();
    public final NetworkAuthorizationConfig networkAuthorizationConfig;
    public final boolean shouldCacheConnection;
    /**
     * Unlike the other two fields this one is not final, so it can be replaced after construction.
     */
    public NetworkDataSecurityConfig networkDataSecurityConfig;

    /**
     * Bits 1, 2 and 4 mark the three fields. A mask without all three stops construction before
     * any field is set.
     */
    public NetworkRequestConfig(int seenFields, NetworkDataSecurityConfig networkDataSecurityConfig, NetworkAuthorizationConfig networkAuthorizationConfig, boolean shouldCacheConnection) {
        // all three fields are required
        if (7 != (seenFields & 7)) {
            sp.a_2.i0(seenFields, 7, NetworkRequestConfigSerializer.INSTANCE.e());
            throw null;
        }
        this.networkDataSecurityConfig = networkDataSecurityConfig;
        this.networkAuthorizationConfig = networkAuthorizationConfig;
        this.shouldCacheConnection = shouldCacheConnection;
    }

    /**
     * Used by NetworkRequestConfigCompanion.createDefault.
     */
    public NetworkRequestConfig(NetworkDataSecurityConfig networkDataSecurityConfig, NetworkAuthorizationConfig networkAuthorizationConfig) {
        this.networkDataSecurityConfig = networkDataSecurityConfig;
        this.networkAuthorizationConfig = networkAuthorizationConfig;
        this.shouldCacheConnection = true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkRequestConfig(networkDataSecurityConfig=");
        sb.append(this.networkDataSecurityConfig);
        sb.append(", networkAuthorizationConfig=");
        sb.append(this.networkAuthorizationConfig);
        sb.append(", shouldCacheConnection=");
        sb.append(this.shouldCacheConnection);
        sb.append(')');
        return sb.toString();
    }
}
