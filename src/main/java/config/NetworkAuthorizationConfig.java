/*
 * Carries a mutable JWT flag, false after the implicit constructor and set after construction by
 * its serializer's decode path.
 */
package config;

public final class NetworkAuthorizationConfig {
   public static final NetworkAuthorizationConfigCompanion Companion = new NetworkAuthorizationConfigCompanion();
   public boolean isJwtEnabled;

   @Override
   public final String toString() {
      return a1.a_2.v(new StringBuilder("NetworkAuthorizationConfig(isJwtEnabled="), this.isJwtEnabled, ')');
   }
}
