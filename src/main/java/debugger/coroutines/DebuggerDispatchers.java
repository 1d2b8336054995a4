package debugger.coroutines;

import app.dispatchers.Dispatcher;
import app.dispatchers.DispatcherFactory;

/**
 * Three dispatchers, created once at class load and shared; none is ever reassigned.
 */
public abstract class DebuggerDispatchers {
    public static final Dispatcher primaryDispatcher = DispatcherFactory.create();
    public static final Dispatcher secondaryDispatcher = DispatcherFactory.create();
    public static final Dispatcher tertiaryDispatcher = DispatcherFactory.create();
}
