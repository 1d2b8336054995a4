/*
 * Returns the single TrafficSourceSerializer instance through serializer() and creates nothing per
 * call.
 */
package app.analytics;

public final class UserSessionCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return TrafficSourceSerializer.INSTANCE;
   }
}
