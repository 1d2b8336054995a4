/*
 * Returns PushKitConfigSerializer's INSTANCE, the serializer whose decode builds
 * TokenRegistrationConfig.
 */
package config;

public final class TokenRegistrationConfigCompanion {
   public final sq.b_2 serializer() {
      return PushKitConfigSerializer.INSTANCE;
   }
}
