/*
 * Holds a package filtering flag and a set of allowed packages, off and hp.r_2.p by default; the
 * mask constructor, called when decoding, requires both elements. The static child serializer
 * array leaves slot 0 null and fills slot 1 for the set, which the serializer fetches by index.
 */
package config;

import java.util.Set;

public final class ScreenNameTrackingConfig {
   public static final ScreenNameTrackingConfigCompanion Companion = new ScreenNameTrackingConfigCompanion();
   public static final sq.b_2[] childSerializers;
   public final boolean isPackageFilteringEnabled;
   public final Set whitelistedPackages;

   static {
      sq.b_2[] serializers = new sq.b_2[]{null, null};
      serializers[1] = new vq.d_2(vq.c1_2.a, 1);
      childSerializers = serializers;
   }

   public ScreenNameTrackingConfig() {
      this.isPackageFilteringEnabled = false;
      this.whitelistedPackages = hp.r_2.p;
   }

   public ScreenNameTrackingConfig(int seenMask, boolean isPackageFilteringEnabled, Set whitelistedPackages) {
      // seenMask & 3 must equal 3, so both bits are needed; for example, mask 1, where only the
      // flag was read, takes the else branch.
      if (3 == (seenMask & 3)) {
         this.isPackageFilteringEnabled = isPackageFilteringEnabled;
         this.whitelistedPackages = whitelistedPackages;
      } else {
         // reports the missing required fields
         sp.a_2.i0(seenMask, 3, ScreenNameTrackingConfigSerializer.INSTANCE.e());
         throw null;
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("(isPackageFilteringEnabled=");
      builder.append(this.isPackageFilteringEnabled);
      builder.append(", whitelistedPackages=");
      return oc.p_2.k(builder, hp.n_2.N0(this.whitelistedPackages, null, null, null, null, 63), ')');
   }
}
