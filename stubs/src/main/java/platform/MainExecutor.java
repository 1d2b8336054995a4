// Stand-in for an R8-named Firebase executor (platform.MainExecutor; exists nowhere here): runs each task on
// the main thread.
package platform;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainExecutor {
    public static final Executor EXECUTOR = new Handler(Looper.getMainLooper())::post;

    private MainExecutor() {
    }
}
