/*
 * Returns the shared NetworkDataSecurityConfigSerializer singleton for NetworkDataSecurityConfig.
 */
package config;

public final class NetworkDataSecurityConfigCompanion {
    public final sq.b_2 serializer() {
        return NetworkDataSecurityConfigSerializer.INSTANCE;
    }
}
