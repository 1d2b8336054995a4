// Stand-in for a Firebase settings internal (config.Settings; the crash reporter's settings, not served): the
// settings a settings JSON gives, with the time they expire (app.chat.core2.TaggedPayloadHolder.parseSettings).
package config;

public final class Settings {
    public final int version;
    public final long cacheDurationSeconds;
    public final long expiresAtMillis;

    public Settings(int version, long cacheDurationSeconds, long expiresAtMillis) {
        this.version = version;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.expiresAtMillis = expiresAtMillis;
    }
}
