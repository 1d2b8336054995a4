/*
 * Maps a structure with one required boolean element, isRegistrationEnabled, to and from
 * TokenRegistrationConfig. b reads index 0 into a local, records bit 0 and passes both to
 * TokenRegistrationConfig's mask constructor, which refuses input without the element. d writes
 * isTokenRegistrationEnabled under that element on every call.
 */
package config;

public final class PushKitConfigSerializer implements vq.a0_2 {
   public static final PushKitConfigSerializer INSTANCE;
   private static final tq.f_2 descriptor;

   static {
      PushKitConfigSerializer serializer = new PushKitConfigSerializer();
      INSTANCE = serializer;
      vq.s0_2 serialDescriptor = new vq.s0_2("com.moengage.core.config.PushKitConfig", serializer, 1);
      // false marks the element required, matching the bit 0 check in the constructor.
      serialDescriptor.k("isRegistrationEnabled", false);
      descriptor = serialDescriptor;
   }

   public PushKitConfigSerializer() {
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
      boolean enabled = false;

      while(reading) {
         // -1 ends the loop; any index other than 0 throws sq.g_2.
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
      return new TokenRegistrationConfig(seenMask, enabled);
   }

   @Override
   public final void c() {
   }

   @Override
   public final void d(uq.d_2 encoder, Object value) {
      // A value that is not a TokenRegistrationConfig fails this cast with ClassCastException.
      TokenRegistrationConfig config = (TokenRegistrationConfig)value;
      sp.a_2.l(encoder, "encoder");
      sp.a_2.l(config, "value");
      tq.f_2 serialDescriptor = descriptor;
      uq.b_2 composite = encoder.c(serialDescriptor);
      ((jr.m_2)composite).B(serialDescriptor, 0, config.isTokenRegistrationEnabled);
      composite.a(serialDescriptor);
   }

   @Override
   public final tq.f_2 e() {
      return descriptor;
   }
}
