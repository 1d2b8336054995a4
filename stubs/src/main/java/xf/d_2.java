// Stand-in for MoEngage's InitConfig (MoEngage SDK, not served; obfuscated xf.d_2): app id, push,
// log and environment settings.
package xf;

public final class d_2 {
    public String a;
    public final Push d = new Push();
    public ze.p_2 e = new ze.p_2(3, false);
    public final Environment n = new Environment();

    public d_2(String appId) {
        this.a = appId;
    }

    /** Push settings: the notification icons and FCM registration. */
    public static final class Push {
        public ze.e0_2 b;
        public ze.i_2 c = new ze.i_2(true);
    }

    /** The environment the app id is meant for. */
    public static final class Environment {
        public lh.c_2.Environment a = lh.c_2.Environment.DEFAULT;
    }
}
