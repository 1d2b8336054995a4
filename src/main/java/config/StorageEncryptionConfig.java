/*
 * Holds one encryption flag, set directly or by the mask constructor used when decoding, which
 * requires that bit 0 was recorded.
 */
package config;

public final class StorageEncryptionConfig {
   public static final StorageEncryptionConfigCompanion Companion = new StorageEncryptionConfigCompanion();
   public final boolean isEncryptionEnabled;

   public StorageEncryptionConfig(boolean isEncryptionEnabled) {
      this.isEncryptionEnabled = isEncryptionEnabled;
   }

   public StorageEncryptionConfig(int seenMask, boolean isEncryptionEnabled) {
      if (1 == (seenMask & 1)) {
         this.isEncryptionEnabled = isEncryptionEnabled;
      } else {
         // reports the missing required field
         sp.a_2.i0(seenMask, 1, StorageEncryptionConfigSerializer.INSTANCE.e());
         // If the report returns, throw null stops construction with a NullPointerException, so
         // decoding never yields a default flag.
         throw null;
      }
   }

   @Override
   public final String toString() {
      return a1.a_2.v(new StringBuilder("(isStorageEncryptionEnabled="), this.isEncryptionEnabled, ')');
   }
}
