/*
 * Holds a log level and a release-build flag, built either directly or from a deserializer bitmask
 * that fills defaults for any field not read.
 */
package config;

public final class LogConfig {
   public static final LogConfigCompanion Companion = new LogConfigCompanion();
   public final int level;
   public final boolean isEnabledForReleaseBuild;

   /**
    * Cleared bits pick the defaults: without bit 0 the level becomes 3, and without bit 1 the flag
    * becomes false, so mask 0 gives level 3 with the flag off.
    */
   public LogConfig(int seenMask, int level, boolean isEnabledForReleaseBuild) {
      if ((seenMask & 1) == 0) {
         level = 3;
      }

      this.level = level;
      if ((seenMask & 2) == 0) {
         isEnabledForReleaseBuild = false;
      }

      this.isEnabledForReleaseBuild = isEnabledForReleaseBuild;
   }

   public LogConfig(int level, boolean isEnabledForReleaseBuild) {
      this.level = level;
      this.isEnabledForReleaseBuild = isEnabledForReleaseBuild;
   }

   @Override
   public final String toString() {
      return a1.a_2.v(new StringBuilder("LogConfig(level=").append(this.level).append(", isEnabledForReleaseBuild="), this.isEnabledForReleaseBuild, ')');
   }
}
