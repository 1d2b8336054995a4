package oo;

// Stand-in for an R8-renamed consumer interface (obfuscated oo.c_2, rxjava's Consumer; absent from
// the tree): takes one value, as ResultDispatcher, KindConsumer and on.i_2 implement it.
public interface c_2<T> {
    void d(T value);
}
