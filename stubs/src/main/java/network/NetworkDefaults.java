// Stand-in for Retrofit's platform defaults under the renamed name network.NetworkDefaults (app.inapp.messages.OperationQueue's
// build(); the served retrofit2.Platform is package-private): the callback executor, Android's main thread, and the platform.
package network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import platform.PlatformSupport;

public final class NetworkDefaults {
    public static final Executor defaultExecutor = command -> new Handler(Looper.getMainLooper()).post(command);

    public static final PlatformSupport platform = new PlatformSupport();

    private NetworkDefaults() {
    }
}
