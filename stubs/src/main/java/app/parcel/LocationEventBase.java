// Stand-in for Play services location's location-callback binder stub under its R8 name app.parcel.LocationEventBase
// (nothing in the tree declares it): the binder a location callback (y6.LocationCallbackStub) is registered as. Its
// one call (code 1) tells it its updates were removed, as code 2 of the fused-provider callback does (SuccessTarget).
package app.parcel;

import android.os.Parcel;

import r6.BinderStub;

public abstract class LocationEventBase extends BinderStub implements SuccessTarget {
    protected LocationEventBase(String descriptor, int kind) {
        super(descriptor, kind);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        onSuccess();
        return true;
    }
}
