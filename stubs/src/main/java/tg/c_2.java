// Stand-in for MoEngage's RemoteConfig (MoEngage SDK, not served; obfuscated tg.c_2): the
// configuration an instance starts with, before any is fetched.
package tg;

public final class c_2 {
    public final boolean isAppEnabled;

    public c_2(boolean isAppEnabled) {
        this.isAppEnabled = isAppEnabled;
    }

    public static c_2 a() {
        return new c_2(true);
    }
}
