// Stand-in for an R8-named Firebase executor (background.BackgroundExecutor; exists nowhere here): runs each
// task on one background thread, in order.
package background;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Messaging-Rpc");
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundExecutor() {
    }
}
