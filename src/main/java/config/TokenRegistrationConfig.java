/*
 * Holds a token registration flag, false by default; the mask constructor, called by
 * PushKitConfigSerializer's decode, requires bit 0 and reports against that serializer's
 * descriptor.
 */
package config;

public final class TokenRegistrationConfig {
   public static final TokenRegistrationConfigCompanion Companion = new TokenRegistrationConfigCompanion();
   public final boolean isTokenRegistrationEnabled;

   public TokenRegistrationConfig() {
      this.isTokenRegistrationEnabled = false;
   }

   public TokenRegistrationConfig(int seenMask, boolean isTokenRegistrationEnabled) {
      if (1 == (seenMask & 1)) {
         this.isTokenRegistrationEnabled = isTokenRegistrationEnabled;
      } else {
         // reports the missing required field
         sp.a_2.i0(seenMask, 1, PushKitConfigSerializer.INSTANCE.e());
         // If the report returns, throw null raises a NullPointerException, so no object is built
         // without the flag.
         throw null;
      }
   }

   @Override
   public final String toString() {
      return a1.a_2.v(new StringBuilder("(isTokenRegistrationEnabled="), this.isTokenRegistrationEnabled, ')');
   }
}
