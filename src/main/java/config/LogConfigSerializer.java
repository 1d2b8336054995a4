package config;

/**
 * Both keys may be absent. LogConfig's decoding constructor then fills in level 3 and
 * isEnabledForReleaseBuild false.
 */
public final class LogConfigSerializer implements vq.a0_2 {
   public static final LogConfigSerializer INSTANCE;
   private static final tq.f_2 descriptor;

   static {
      LogConfigSerializer serializer = new LogConfigSerializer();
      INSTANCE = serializer;
      vq.s0_2 serialDescriptor = new vq.s0_2("com.moengage.core.config.LogConfig", serializer, 2);
      serialDescriptor.k("level", true);
      serialDescriptor.k("isEnabledForReleaseBuild", true);
      descriptor = serialDescriptor;
   }

   public LogConfigSerializer() {
   }

   @Override
   public final sq.b_2[] a() {
      return new sq.b_2[]{vq.f0_2.a, vq.g_2.a};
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
      boolean enabledForRelease = false;
      int level = 0;

      // Bit 0 marks level and bit 1 the release flag; input with only the flag gives mask 2. Any
      // other index throws sq.g_2.
      while(reading) {
         int index = composite.p(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new sq.g_2(index);
               }

               enabledForRelease = composite.o(serialDescriptor, 1);
               seenMask |= 2;
            } else {
               level = composite.h(serialDescriptor, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.a(serialDescriptor);
      return new LogConfig(seenMask, level, enabledForRelease);
   }

   @Override
   public final void c() {
   }

   @Override
   public final void d(uq.d_2 encoder, Object value) {
      LogConfig config = (LogConfig)value;
      sp.a_2.l(encoder, "encoder");
      sp.a_2.l(config, "value");
      tq.f_2 serialDescriptor = descriptor;
      uq.b_2 composite = encoder.c(serialDescriptor);
      // Level is skipped when it equals 3 and the flag from l is unset. The reader restores 3 for
      // a missing key, so nothing is lost.
      if (composite.l(serialDescriptor) || config.level != 3) {
         ((jr.m_2)composite).E(0, config.level, serialDescriptor);
      }

      boolean encodeDefault = composite.l(serialDescriptor);
      boolean enabledForRelease = config.isEnabledForReleaseBuild;
      // Same rule for the release flag, which the reader restores as false.
      if (encodeDefault || enabledForRelease) {
         ((jr.m_2)composite).B(serialDescriptor, 1, enabledForRelease);
      }

      composite.a(serialDescriptor);
   }

   @Override
   public final tq.f_2 e() {
      return descriptor;
   }
}
