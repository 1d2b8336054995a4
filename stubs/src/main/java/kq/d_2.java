// Stand-in for a kotlinx-coroutines internal node (kq.d_2 in the first commit): library-internal,
// no public counterpart; carries e(value), which DoAsyncLambda calls, holding the value it is given.
package kq;

public class d_2 {
    public Object value;

    public void e(Object value) {
        this.value = value;
    }
}
