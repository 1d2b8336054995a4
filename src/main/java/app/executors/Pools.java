/*
 * Holds two shared pools, created once at class load with arguments 4 and 5.
 */
package app.executors;

import app.transport.event.SharedPool;

public abstract class Pools
{
    public static final SharedPool primaryPool = new SharedPool(4);
    public static final SharedPool secondaryPool = new SharedPool(5);
}
