/*
 * Builds the default security config, with encryption off, and returns the shared serializer for
 * StorageSecurityConfig.
 */
package config;

public final class StorageSecurityConfigCompanion {
   public static StorageSecurityConfig getDefault() {
      StorageEncryptionConfig encryptionConfig = new StorageEncryptionConfig(false);
      return new StorageSecurityConfig(encryptionConfig);
   }

   public final sq.b_2 serializer() {
      return StorageSecurityConfigSerializer.INSTANCE;
   }
}
