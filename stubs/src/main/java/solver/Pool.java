// Stand-in for constraintlayout-core's package-private Pools.SimplePool (R8-renamed), as the first-commit
// app.core2.PushHandler names it: a pool that keeps up to its capacity of released objects.
// Called members only.
package solver;

public final class Pool {
    public final int kind;
    private final Object[] pool;

    public Pool(int capacity, int kind) {
        this.pool = new Object[capacity];
        this.kind = kind;
    }
}
