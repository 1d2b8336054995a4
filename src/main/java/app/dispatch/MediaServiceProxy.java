/*
 * Binds a service client to a binder, passing the path and context code unchanged to its base
 * class.
 */
package app.dispatch;

import android.os.IBinder;

import binder.ServiceClientBase;

public final class MediaServiceProxy extends ServiceClientBase {
    public MediaServiceProxy(IBinder binder, String path, int contextCode) {
        super(binder, path, contextCode);
    }
}
