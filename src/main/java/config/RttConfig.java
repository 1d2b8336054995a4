/*
 * Holds a background sync flag that is true by default, or the value read when built through the
 * mask constructor, which requires bit 0 to be set.
 */
package config;

public final class RttConfig {
   public static final RttConfigCompanion Companion = new RttConfigCompanion();
   public final boolean isBackgroundSyncEnabled;

   public RttConfig() {
      this.isBackgroundSyncEnabled = true;
   }

   public RttConfig(int seenMask, boolean isBackgroundSyncEnabled) {
      if (1 == (seenMask & 1)) {
         this.isBackgroundSyncEnabled = isBackgroundSyncEnabled;
      } else {
         // reports the missing required field
         sp.a_2.i0(seenMask, 1, RttConfigSerializer.INSTANCE.e());
         // Reached only when bit 0 is clear; throw null ensures construction never completes.
         throw null;
      }
   }

   @Override
   public final String toString() {
      return a1.a_2.v(new StringBuilder("(isBackgroundSyncEnabled="), this.isBackgroundSyncEnabled, ')');
   }
}
