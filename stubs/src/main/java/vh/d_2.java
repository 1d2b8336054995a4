package vh;

// Stand-in for MoEngage's geofence controller (MoEngage SDK, not served; obfuscated vh.d_2): the
// instance (a) whose logger (d) CallbackDispatcher and ResultDispatcher log through.
public class d_2 {
    public Instance a = new Instance();

    public static final class Instance {
        public bg.f_2 d = new bg.f_2(new ze.p_2(3, false));
    }
}
