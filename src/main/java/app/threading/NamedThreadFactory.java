/*
 * Creates threads from the platform's default factory. Each task is wrapped in a WrappedRunnable,
 * and each thread is named with a fixed prefix plus a counter kept per factory.
 */
package app.threading;

import app.transport.event.WrappedRunnable;

public final class NamedThreadFactory implements java.util.concurrent.ThreadFactory
{
    public final String namePrefix;
    public final java.util.concurrent.atomic.AtomicInteger threadCounter;
    public final java.util.concurrent.ThreadFactory defaultFactory;

    public NamedThreadFactory()
    {
        threadCounter = new java.util.concurrent.atomic.AtomicInteger();
        defaultFactory = java.util.concurrent.Executors.defaultThreadFactory();
        namePrefix = "GAC_Executor";
    }

    @Override
    public final Thread newThread(final Runnable r)
    {
        final WrappedRunnable runnable = new WrappedRunnable(r, 0);
        final Thread newThread = defaultFactory.newThread(runnable);
        // getAndIncrement returns the value from before the increment, so names run
        // GAC_Executor[0], then [1], and so on. The atomic counter keeps the numbers distinct
        // across concurrent calls.
        final int incrementAndGet = threadCounter.getAndIncrement();
        newThread.setName(this.namePrefix + "[" + incrementAndGet + "]");
        return newThread;
    }
}
