// Stand-in for constraintlayout-core's package-private Pools.SimplePool (R8-renamed), as the first-commit
// app.core2.PushHandler names it: a pool of up to its capacity of objects. Called members only.
package solver;

public final class Pool {
    public final int capacity;
    public final int kind;

    public Pool(int capacity, int kind) {
        this.capacity = capacity;
        this.kind = kind;
    }
}
