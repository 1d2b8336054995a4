/*
 * Reads and writes the environment config as a structure with one required element, environment,
 * at index 0. b loops on the index returned by composite.p, stores the enum value and sets bit 0,
 * then hands the mask to the config's mask constructor, which rejects input lacking the element. d
 * writes the element on every call, through the same shared child serializer that decoding uses.
 */
package config;

public final class MoEngageEnvironmentConfigSerializer implements vq.a0_2 {
   public static final MoEngageEnvironmentConfigSerializer INSTANCE;
   private static final tq.f_2 descriptor;

   static {
      MoEngageEnvironmentConfigSerializer serializer = new MoEngageEnvironmentConfigSerializer();
      INSTANCE = serializer;
      vq.s0_2 serialDescriptor = new vq.s0_2("com.moengage.core.config.MoEngageEnvironmentConfig", serializer, 1);
      // false marks environment as not optional, matching the constructor's bit 0 check.
      serialDescriptor.k("environment", false);
      descriptor = serialDescriptor;
   }

   public MoEngageEnvironmentConfigSerializer() {
   }

   @Override
   public final sq.b_2[] a() {
      // Reused from the config's static array rather than rebuilt, so a, b and d share one
      // instance.
      sq.b_2 environmentSerializer = MoEngageEnvironmentConfig.childSerializers[0];
      return new sq.b_2[]{environmentSerializer};
   }

   @Override
   public final Object b(uq.c_2 decoder) {
      sp.a_2.l(decoder, "decoder");
      tq.f_2 serialDescriptor = descriptor;
      uq.a_2 composite = decoder.c(serialDescriptor);
      sq.b_2[] serializers = MoEngageEnvironmentConfig.childSerializers;
      composite.l();
      boolean reading = true;
      // bit mask of the elements that were read
      int seenMask = 0;
      nh.MoEngageEnvironment environment = null;

      while(reading) {
         // -1 ends the loop; index 0 fills environment and bit 0; any other index throws sq.g_2
         // with that index.
         int index = composite.p(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               throw new sq.g_2(index);
            }

            // The previous value is passed back in; a repeated element is read again and the last
            // result is kept.
            environment = (nh.MoEngageEnvironment)composite.r(serialDescriptor, 0, serializers[0], environment);
            seenMask |= 1;
         } else {
            reading = false;
         }
      }

      composite.a(serialDescriptor);
      return new MoEngageEnvironmentConfig(seenMask, environment);
   }

   @Override
   public final void c() {
   }

   @Override
   public final void d(uq.d_2 encoder, Object value) {
      MoEngageEnvironmentConfig config = (MoEngageEnvironmentConfig)value;
      sp.a_2.l(encoder, "encoder");
      sp.a_2.l(config, "value");
      tq.f_2 serialDescriptor = descriptor;
      uq.b_2 composite = encoder.c(serialDescriptor);
      sq.b_2 environmentSerializer = MoEngageEnvironmentConfig.childSerializers[0];
      nh.MoEngageEnvironment environment = config.environment;
      ((jr.m_2)composite).G(serialDescriptor, 0, environmentSerializer, environment);
      composite.a(serialDescriptor);
   }

   @Override
   public final tq.f_2 e() {
      return descriptor;
   }
}
