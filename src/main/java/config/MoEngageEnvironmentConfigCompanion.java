/*
 * Returns the single shared serializer instance for the environment config.
 */
package config;

public final class MoEngageEnvironmentConfigCompanion {
   public final sq.b_2 serializer() {
      return MoEngageEnvironmentConfigSerializer.INSTANCE;
   }
}
