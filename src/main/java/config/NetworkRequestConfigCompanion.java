/*
 * Builds the default NetworkRequestConfig from a NetworkDataSecurityConfig made with false and an
 * authorization config with JWT off, with caching on, and gives the serializer.
 */
package config;

public final class NetworkRequestConfigCompanion {
    public static NetworkRequestConfig createDefault() {
        NetworkDataSecurityConfig networkDataSecurityConfig = new NetworkDataSecurityConfig(false);
        NetworkAuthorizationConfig networkAuthorizationConfig = new NetworkAuthorizationConfig();
        // isJwtEnabled is set after construction, so that field must stay writable.
        networkAuthorizationConfig.isJwtEnabled = false;
        return new NetworkRequestConfig(networkDataSecurityConfig, networkAuthorizationConfig);
    }

    public final sq.b_2 serializer() {
        return NetworkRequestConfigSerializer.INSTANCE;
    }
}
