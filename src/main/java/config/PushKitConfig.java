/*
 * Holds a registration flag, set directly or through a mask constructor that requires bit 0 and
 * otherwise reports against FcmConfigSerializer's descriptor.
 */
package config;

public final class PushKitConfig {
   public static final FcmConfigCompanion Companion = new FcmConfigCompanion();
   public final boolean isRegistrationEnabled;

   public PushKitConfig(int seenMask, boolean isRegistrationEnabled) {
      if (1 == (seenMask & 1)) {
         this.isRegistrationEnabled = isRegistrationEnabled;
      } else {
         // reports the missing required field
         sp.a_2.i0(seenMask, 1, FcmConfigSerializer.INSTANCE.e());
         // If the report returns, throw null raises a NullPointerException, so no object is made
         // without the flag.
         throw null;
      }
   }

   public PushKitConfig(boolean isRegistrationEnabled) {
      this.isRegistrationEnabled = isRegistrationEnabled;
   }

   @Override
   public final String toString() {
      return a1.a_2.v(new StringBuilder("(isRegistrationEnabled="), this.isRegistrationEnabled, ')');
   }
}
