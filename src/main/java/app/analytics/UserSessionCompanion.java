package app.analytics;

public final class UserSessionCompanion {
   /**
    * Always returns the one shared TrafficSourceSerializer.INSTANCE rather than building a
    * serializer.
    */
   public final sq.b_2 serializer() {
      return TrafficSourceSerializer.INSTANCE;
   }
}
