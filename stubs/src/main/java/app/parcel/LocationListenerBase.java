// Stand-in for Play services location's location-listener binder stub under its R8 name app.parcel.LocationListenerBase
// (nothing in the tree declares it): the binder a location listener (y6.LocationListenerStub) is registered as. Its
// one call (code 1) tells it its updates were removed, as code 2 of the fused-provider callback does (ErrorTarget).
package app.parcel;

import android.os.Parcel;

import r6.BinderStub;

public abstract class LocationListenerBase extends BinderStub implements ErrorTarget {
    protected LocationListenerBase(String descriptor, int kind) {
        super(descriptor, kind);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        onError();
        return true;
    }
}
