/*
 * Holds one environment value, the DEFAULT constant when built with no arguments; the mask
 * constructor, called when decoding, requires that the environment element was read.
 */
package config;

public final class MoEngageEnvironmentConfig {
   public static final MoEngageEnvironmentConfigCompanion Companion = new MoEngageEnvironmentConfigCompanion();
   public static final sq.b_2[] childSerializers;
   public final nh.MoEngageEnvironment environment;

   static {
      // Slot 0 holds the environment serializer, which the serializer's decode and encode methods
      // fetch by index.
      sq.b_2 environmentSerializer = d9.a_2.l("com.moengage.core.model.environment.MoEngageEnvironment", nh.MoEngageEnvironment.values());
      childSerializers = new sq.b_2[]{environmentSerializer};
   }

   public MoEngageEnvironmentConfig() {
      this.environment = nh.MoEngageEnvironment.DEFAULT;
   }

   public MoEngageEnvironmentConfig(int seenMask, nh.MoEngageEnvironment environment) {
      if (1 == (seenMask & 1)) {
         this.environment = environment;
      } else {
         // reports the missing required field
         sp.a_2.i0(seenMask, 1, MoEngageEnvironmentConfigSerializer.INSTANCE.e());
         // If the reporting call returns, throw null raises a NullPointerException, so no instance
         // is made without the element.
         throw null;
      }
   }

   @Override
   public final String toString() {
      return "MoEngageEnvironmentConfig(environment=" + this.environment + ')';
   }
}
