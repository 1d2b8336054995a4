/*
 * Reads and writes NetworkAuthorizationConfig as a structure with one required boolean element,
 * isJwtEnabled. Unlike the other serializers here, b checks the read mask itself, then builds the
 * object with the no-argument constructor and sets the public field, since the class has no mask
 * constructor. d writes the flag on every call.
 */
package config;

public final class NetworkAuthorizationConfigSerializer implements vq.a0_2 {
   public static final NetworkAuthorizationConfigSerializer INSTANCE;
   private static final tq.f_2 descriptor;

   static {
      NetworkAuthorizationConfigSerializer serializer = new NetworkAuthorizationConfigSerializer();
      INSTANCE = serializer;
      vq.s0_2 serialDescriptor = new vq.s0_2("com.moengage.core.config.NetworkAuthorizationConfig", serializer, 1);
      serialDescriptor.k("isJwtEnabled", false);
      descriptor = serialDescriptor;
   }

   public NetworkAuthorizationConfigSerializer() {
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
      boolean jwtEnabled = false;

      while(reading) {
         // Index -1 stops the loop; only index 0 is accepted, and any other index throws sq.g_2.
         int index = composite.p(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               throw new sq.g_2(index);
            }

            jwtEnabled = composite.o(serialDescriptor, 0);
            seenMask |= 1;
         } else {
            reading = false;
         }
      }

      composite.a(serialDescriptor);
      // Bit 0 set means the element was read; for example, an empty structure leaves the mask at 0
      // and takes the else branch.
      if (1 == (seenMask & 1)) {
         NetworkAuthorizationConfig config = new NetworkAuthorizationConfig();
         config.isJwtEnabled = jwtEnabled;
         return config;
      } else {
         // reports the missing required field
         sp.a_2.i0(seenMask, 1, descriptor);
         // throw null raises a NullPointerException if the preceding call returns, so a missing
         // flag never yields an object.
         throw null;
      }
   }

   @Override
   public final void c() {
   }

   @Override
   public final void d(uq.d_2 encoder, Object value) {
      NetworkAuthorizationConfig config = (NetworkAuthorizationConfig)value;
      sp.a_2.l(encoder, "encoder");
      sp.a_2.l(config, "value");
      tq.f_2 serialDescriptor = descriptor;
      uq.b_2 composite = encoder.c(serialDescriptor);
      ((jr.m_2)composite).B(serialDescriptor, 0, config.isJwtEnabled);
      composite.a(serialDescriptor);
   }

   @Override
   public final tq.f_2 e() {
      return descriptor;
   }
}
