/*
 * Gives callers the shared UserRegistrationConfigSerializer instance for UserRegistrationConfig.
 */
package config;

public final class UserRegistrationConfigCompanion {
    public final sq.b_2 serializer() {
        return UserRegistrationConfigSerializer.INSTANCE;
    }
}
