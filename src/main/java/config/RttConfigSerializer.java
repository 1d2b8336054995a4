/*
 * Reads and writes RttConfig as a structure with one required boolean element,
 * isBackgroundSyncEnabled. b records in a bitmask whether index 0 was seen and leaves the presence
 * check to RttConfig's mask constructor. d writes the flag on every call, even when it equals the
 * default true.
 */
package config;

public final class RttConfigSerializer implements vq.a0_2 {
   public static final RttConfigSerializer INSTANCE;
   private static final tq.f_2 descriptor;

   static {
      RttConfigSerializer serializer = new RttConfigSerializer();
      INSTANCE = serializer;
      vq.s0_2 serialDescriptor = new vq.s0_2("com.moengage.core.config.RttConfig", serializer, 1);
      // false makes the element required, so an absent key fails rather than falling back to true.
      serialDescriptor.k("isBackgroundSyncEnabled", false);
      descriptor = serialDescriptor;
   }

   public RttConfigSerializer() {
   }

   @Override
   public final sq.b_2[] a() {
      return new sq.b_2[]{vq.g_2.a};
   }

   @Override
   public final Object b(uq.c_2 decoder) {
      sp.a_2.l(decoder, "decoder");
      tq.f_2 serialDescriptor = descriptor;
      uq.a_2 composite = decoder.c(serialDescriptor);
      composite.l();
      // bit mask of the elements that were read
      int seenMask = 0;
      boolean reading = true;
      // The local starts false, but that value could reach RttConfig only with bit 0 clear, and
      // then no object is constructed.
      boolean enabled = false;

      while(reading) {
         int index = composite.p(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               throw new sq.g_2(index);
            }

            enabled = composite.o(serialDescriptor, 0);
            seenMask |= 1;
         } else {
            reading = false;
         }
      }

      composite.a(serialDescriptor);
      return new RttConfig(seenMask, enabled);
   }

   @Override
   public final void c() {
   }

   @Override
   public final void d(uq.d_2 encoder, Object value) {
      RttConfig config = (RttConfig)value;
      sp.a_2.l(encoder, "encoder");
      sp.a_2.l(config, "value");
      tq.f_2 serialDescriptor = descriptor;
      uq.b_2 composite = encoder.c(serialDescriptor);
      ((jr.m_2)composite).B(serialDescriptor, 0, config.isBackgroundSyncEnabled);
      composite.a(serialDescriptor);
   }

   @Override
   public final tq.f_2 e() {
      return descriptor;
   }
}
