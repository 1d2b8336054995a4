/*
 * Returns the single shared RttConfigSerializer instance.
 */
package config;

public final class RttConfigCompanion {
   public final sq.b_2 serializer() {
      return RttConfigSerializer.INSTANCE;
   }
}
