/*
 * Object pool whose acquire and release share one private lock. Callers on different threads
 * therefore cannot interleave changes to the pool's storage. The pool size is passed straight to
 * SimpleObjectPool, together with a constant 1.
 */
package app.pool;

import pools.SimpleObjectPool;

import support.KotlinSupport;

public final class SynchronizedPool extends SimpleObjectPool {
    /**
     * A dedicated lock object, rather than this, keeps outside code that synchronizes on the pool
     * from blocking it.
     */
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize, 1);
    }

    @Override
    public final Object acquire() {
        Object item;
        synchronized (this.lock) {
            item = super.acquire();
        }
        return item;
    }

    @Override
    public final boolean release(Object instance) {
        KotlinSupport.checkNotNullParameter(instance, "instance");
        boolean released;
        synchronized (this.lock) {
            released = super.release(instance);
        }
        return released;
    }
}
