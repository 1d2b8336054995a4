package reflect;

// Stand-in for an R8-renamed listener-registry entry (obfuscated reflect.r_2, absent from the
// tree): a listener (a) and its argument (b), as CallbackDispatcher (17) reads them.
public class r_2 {
    public final Object a;
    public final Object b;

    public r_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
