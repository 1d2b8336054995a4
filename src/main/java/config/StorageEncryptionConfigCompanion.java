/*
 * Returns the single shared StorageEncryptionConfigSerializer instance.
 */
package config;

public final class StorageEncryptionConfigCompanion {
   public final sq.b_2 serializer() {
      return StorageEncryptionConfigSerializer.INSTANCE;
   }
}
