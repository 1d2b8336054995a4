/*
 * Wraps a remote binder, descriptor and code in BinderProxy and adds no transactions of its own.
 */
package y6;

import android.os.IBinder;

import r6.BinderProxy;

public final class FusedLocationProviderProxy extends BinderProxy implements InAppInstanceRegistry {
    public FusedLocationProviderProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
