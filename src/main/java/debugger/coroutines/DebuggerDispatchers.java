/*
 * Holds three process-wide coroutine mutexes, each created unlocked, shared through static fields
 * by whatever code locks them.
 */
package debugger.coroutines;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public abstract class DebuggerDispatchers {
    public static final Mutex primaryDispatcher = MutexKt.Mutex(false);
    public static final Mutex secondaryDispatcher = MutexKt.Mutex(false);
    public static final Mutex tertiaryDispatcher = MutexKt.Mutex(false);
}
