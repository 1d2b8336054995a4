// Stand-in for Firebase internal sync.SyncTarget (Firebase Messaging's background sync task; not in
// the build; nothing in the tree declares it): a sync that waits for a network connection.
package sync;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class SyncTarget implements Runnable {
    private final Context context;
    private final Runnable sync;

    public SyncTarget(Context context, Runnable sync) {
        this.context = context;
        this.sync = sync;
    }

    public Context getContext() {
        return context;
    }

    public boolean isDeviceConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
        sync.run();
    }
}
