/*
 * Wraps a nested StorageEncryptionConfig, built directly, by the companion's default or by the
 * mask constructor used when decoding, which requires the nested element.
 */
package config;

public final class StorageSecurityConfig {
   public static final StorageSecurityConfigCompanion Companion = new StorageSecurityConfigCompanion();
   public final StorageEncryptionConfig storageEncryptionConfig;

   /**
    * The argument is stored as given, with no copy and no null check here.
    */
   public StorageSecurityConfig(StorageEncryptionConfig storageEncryptionConfig) {
      this.storageEncryptionConfig = storageEncryptionConfig;
   }

   public StorageSecurityConfig(int seenMask, StorageEncryptionConfig storageEncryptionConfig) {
      if (1 == (seenMask & 1)) {
         this.storageEncryptionConfig = storageEncryptionConfig;
      } else {
         // reports the missing required field
         sp.a_2.i0(seenMask, 1, StorageSecurityConfigSerializer.INSTANCE.e());
         throw null;
      }
   }

   @Override
   public final String toString() {
      return "(storageEncryptionConfig=" + this.storageEncryptionConfig + ')';
   }
}
