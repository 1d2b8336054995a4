package config;

public final class LogConfigCompanion {
   public final sq.b_2 serializer() {
      // Returns the shared LogConfigSerializer singleton rather than building a new one.
      return LogConfigSerializer.INSTANCE;
   }
}
