package kq;

// Stand-in for a kotlinx.coroutines internal node (obfuscated kq.h_2, absent from the tree):
// disposed with b() by CallbackDispatcher's default Throwable case.
public interface h_2 {
    void b();
}
