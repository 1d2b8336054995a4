package reflect;

// Stand-in for an R8-renamed listener interface (obfuscated reflect.u_2, absent from the tree):
// told a value with the argument it was registered with (CallbackDispatcher 17).
public interface u_2 {
    void a(Object value, Object arg);
}
