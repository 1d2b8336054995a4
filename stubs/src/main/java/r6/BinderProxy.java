// Stand-in for Play services' base binder proxy under its R8 name r6.BinderProxy (exists nowhere here): the client side
// of a Play services binder interface. It starts a call's data with the interface token and sends it to the remote
// binder, whose reply carries the service's exception, if any. The service behind it is the device's.
package r6;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    /** The kind the R8-merged base was made with; every kind sends its calls alike. */
    public final int kind;

    public BinderProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /** A call's data, begun with the interface token. */
    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * Sends the data as the call of the given code and reads the service's exception from the reply; both parcels are
     * recycled. A RemoteException goes on unchanged to the caller that catches it (the decompiled callers carry no
     * throws clause).
     */
    public final void transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw BinderProxy.<RuntimeException>rethrow(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
