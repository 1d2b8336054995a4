// Stand-in for a kotlinx-coroutines channels internal (fq.f_2 in the first commit; no public
// counterpart): carries the marker object l that HomeBindingLambda (5) compares elements with.
package fq;

public final class f_2 {
    public static final Object l = new Object();

    private f_2() {
    }
}
