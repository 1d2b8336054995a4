// Stand-in for MoEngage push's local repository (R8 name sj.f_2, exists nowhere here) that the first-commit
// app.push2.PushListenerDelegate is built on; storage.PushDataStore is it.
package sj;

public interface f_2 extends b_2 {
}
