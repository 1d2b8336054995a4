/*
 * Hands out the single shared LogConfigSerializer instance for LogConfig.
 */
package config;

import kotlinx.serialization.KSerializer;

public final class LogConfigCompanion {
   public final KSerializer serializer() {
      return LogConfigSerializer.INSTANCE;
   }
}
