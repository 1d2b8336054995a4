package oo;

// Stand-in for an R8-renamed action interface (obfuscated oo.d_2, rxjava's Action; absent from the
// tree): runs with no argument, as ResultDispatcher implements it.
public interface d_2 {
    void f();
}
