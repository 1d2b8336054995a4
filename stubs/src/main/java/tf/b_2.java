package tf;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Stand-in for MoEngage's GlobalResources (MoEngage SDK, not served; obfuscated tf.b_2): the shared
// background executor (a()) and main-thread handler (b) that ResultDispatcher and
// CallbackDispatcher post to.
public final class b_2 {
    public static final Handler b = new Handler(Looper.getMainLooper());
    private static ExecutorService executor;

    public static synchronized ExecutorService a() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }
}
