/*
 * Reads and writes StorageSecurityConfig as a structure with one required element,
 * storageEncryptionConfig, whose value goes through the StorageEncryptionConfigSerializer INSTANCE
 * as a nested structure. b stores the nested result and sets bit 0, and the mask constructor
 * rejects input without it. d always writes the nested value with that same serializer.
 */
package config;

public final class StorageSecurityConfigSerializer implements vq.a0_2 {
   public static final StorageSecurityConfigSerializer INSTANCE;
   private static final tq.f_2 descriptor;

   static {
      StorageSecurityConfigSerializer serializer = new StorageSecurityConfigSerializer();
      INSTANCE = serializer;
      vq.s0_2 serialDescriptor = new vq.s0_2("com.moengage.core.config.StorageSecurityConfig", serializer, 1);
      serialDescriptor.k("storageEncryptionConfig", false);
      descriptor = serialDescriptor;
   }

   public StorageSecurityConfigSerializer() {
   }

   @Override
   public final sq.b_2[] a() {
      // Lists the same nested serializer that b and d pass for index 0.
      return new sq.b_2[]{StorageEncryptionConfigSerializer.INSTANCE};
   }

   @Override
   public final Object b(uq.c_2 decoder) {
      sp.a_2.l(decoder, "decoder");
      tq.f_2 serialDescriptor = descriptor;
      uq.a_2 composite = decoder.c(serialDescriptor);
      composite.l();
      boolean reading = true;
      // Stays null unless index 0 appears; a null reaches the constructor only with bit 0 clear,
      // and then no object is built.
      StorageEncryptionConfig encryptionConfig = null;
      // bit mask of the elements that were read
      int seenMask = 0;

      while(reading) {
         int index = composite.p(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               throw new sq.g_2(index);
            }

            // The earlier nested value is passed back in; for a repeated element the last result
            // is kept.
            encryptionConfig = (StorageEncryptionConfig)composite.r(serialDescriptor, 0, StorageEncryptionConfigSerializer.INSTANCE, encryptionConfig);
            seenMask |= 1;
         } else {
            reading = false;
         }
      }

      composite.a(serialDescriptor);
      return new StorageSecurityConfig(seenMask, encryptionConfig);
   }

   @Override
   public final void c() {
   }

   @Override
   public final void d(uq.d_2 encoder, Object value) {
      StorageSecurityConfig config = (StorageSecurityConfig)value;
      sp.a_2.l(encoder, "encoder");
      sp.a_2.l(config, "value");
      tq.f_2 serialDescriptor = descriptor;
      uq.b_2 composite = encoder.c(serialDescriptor);
      StorageEncryptionConfigSerializer encryptionSerializer = StorageEncryptionConfigSerializer.INSTANCE;
      StorageEncryptionConfig encryptionConfig = config.storageEncryptionConfig;
      ((jr.m_2)composite).G(serialDescriptor, 0, encryptionSerializer, encryptionConfig);
      composite.a(serialDescriptor);
   }

   @Override
   public final tq.f_2 e() {
      return descriptor;
   }
}
