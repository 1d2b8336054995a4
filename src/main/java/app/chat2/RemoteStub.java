/*
 * Binds an IBinder, descriptor and code to BaseProxy, and exposes the result as an ObjectHandle.
 */
package app.chat2;

import android.os.IBinder;

import remote.BaseProxy;

public final class RemoteStub extends BaseProxy implements ObjectHandle {
    public RemoteStub(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
