// Stand-in for a kotlinx-coroutines channels internal (fq.d_2 in the first commit; no public
// counterpart): carries the field x that HomeBindingLambda (5) reads.
package fq;

public class d_2 {
    public Object x;
}
