/*
 * Reads and writes StorageEncryptionConfig as a structure with one required boolean element,
 * isEncryptionEnabled. b reads index 0 into a local and sets bit 0, leaving the presence check to
 * the mask constructor; d writes the flag on every call. StorageSecurityConfigSerializer uses
 * INSTANCE as the child serializer for its nested element.
 */
package config;

public final class StorageEncryptionConfigSerializer implements vq.a0_2 {
   public static final StorageEncryptionConfigSerializer INSTANCE;
   private static final tq.f_2 descriptor;

   static {
      StorageEncryptionConfigSerializer serializer = new StorageEncryptionConfigSerializer();
      INSTANCE = serializer;
      vq.s0_2 serialDescriptor = new vq.s0_2("com.moengage.core.config.StorageEncryptionConfig", serializer, 1);
      // false marks the element required; decoding an empty structure gives mask 0 and so no
      // object.
      serialDescriptor.k("isEncryptionEnabled", false);
      descriptor = serialDescriptor;
   }

   public StorageEncryptionConfigSerializer() {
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
         int index = composite.p(serialDescriptor);
         // -1 ends the loop; any index but 0 throws sq.g_2 carrying that index.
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
      return new StorageEncryptionConfig(seenMask, enabled);
   }

   @Override
   public final void c() {
   }

   @Override
   public final void d(uq.d_2 encoder, Object value) {
      // A value that is not a StorageEncryptionConfig fails this cast with ClassCastException.
      StorageEncryptionConfig config = (StorageEncryptionConfig)value;
      sp.a_2.l(encoder, "encoder");
      sp.a_2.l(config, "value");
      tq.f_2 serialDescriptor = descriptor;
      uq.b_2 composite = encoder.c(serialDescriptor);
      ((jr.m_2)composite).B(serialDescriptor, 0, config.isEncryptionEnabled);
      composite.a(serialDescriptor);
   }

   @Override
   public final tq.f_2 e() {
      return descriptor;
   }
}
