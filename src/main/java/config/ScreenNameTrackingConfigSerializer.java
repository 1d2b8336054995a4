/*
 * Reads and writes ScreenNameTrackingConfig as a structure with two required elements, a boolean
 * at index 0 and a package set at index 1. b collects each element into a local and sets bit 0 or
 * bit 1, then the mask constructor rejects any mask without both bits. d always writes both, the
 * set through the shared child serializer in slot 1.
 */
package config;

import java.util.Set;

public final class ScreenNameTrackingConfigSerializer implements vq.a0_2 {
   public static final ScreenNameTrackingConfigSerializer INSTANCE;
   private static final tq.f_2 descriptor;

   static {
      ScreenNameTrackingConfigSerializer serializer = new ScreenNameTrackingConfigSerializer();
      INSTANCE = serializer;
      vq.s0_2 serialDescriptor = new vq.s0_2("com.moengage.core.config.ScreenNameTrackingConfig", serializer, 2);
      serialDescriptor.k("isPackageFilteringEnabled", false);
      serialDescriptor.k("whitelistedPackages", false);
      descriptor = serialDescriptor;
   }

   public ScreenNameTrackingConfigSerializer() {
   }

   @Override
   public final sq.b_2[] a() {
      sq.b_2[] serializers = ScreenNameTrackingConfig.childSerializers;
      // Slot 0 of the shared array is null, so the boolean entry comes from vq.g_2.a while slot 1
      // is reused.
      return new sq.b_2[]{vq.g_2.a, serializers[1]};
   }

   @Override
   public final Object b(uq.c_2 decoder) {
      sp.a_2.l(decoder, "decoder");
      tq.f_2 serialDescriptor = descriptor;
      uq.a_2 composite = decoder.c(serialDescriptor);
      sq.b_2[] serializers = ScreenNameTrackingConfig.childSerializers;
      composite.l();
      // bit mask of the elements that were read
      int seenMask = 0;
      boolean reading = true;
      boolean filteringEnabled = false;
      // packages stays null unless index 1 appears; with bit 1 clear, that null never reaches a
      // built object.
      Set packages = null;

      while(reading) {
         // Index 0 fills the flag, 1 the set and -1 stops the loop; any other index throws sq.g_2.
         int index = composite.p(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new sq.g_2(index);
               }

               // The earlier set is passed back as the last argument, so a repeated element hands
               // over what was read before.
               packages = (Set)composite.r(serialDescriptor, 1, serializers[1], packages);
               seenMask |= 2;
            } else {
               filteringEnabled = composite.o(serialDescriptor, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.a(serialDescriptor);
      return new ScreenNameTrackingConfig(seenMask, filteringEnabled, packages);
   }

   @Override
   public final void c() {
   }

   @Override
   public final void d(uq.d_2 encoder, Object value) {
      ScreenNameTrackingConfig config = (ScreenNameTrackingConfig)value;
      sp.a_2.l(encoder, "encoder");
      sp.a_2.l(config, "value");
      tq.f_2 serialDescriptor = descriptor;
      uq.b_2 composite = encoder.c(serialDescriptor);
      jr.m_2 jsonEncoder = (jr.m_2)composite;
      jsonEncoder.B(serialDescriptor, 0, config.isPackageFilteringEnabled);
      jsonEncoder.G(serialDescriptor, 1, ScreenNameTrackingConfig.childSerializers[1], config.whitelistedPackages);
      composite.a(serialDescriptor);
   }

   @Override
   public final tq.f_2 e() {
      return descriptor;
   }
}
