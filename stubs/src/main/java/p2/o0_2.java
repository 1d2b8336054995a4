// Stand-in for the androidx.work internal exception that stops a worker (p2.o0_2 in the first
// commit; work-runtime is not in android-deps): carries the stop reason p that DoAsyncLambda reads.
package p2;

public final class o0_2 extends RuntimeException {
    public final int p;

    public o0_2(int reason) {
        this.p = reason;
    }
}
