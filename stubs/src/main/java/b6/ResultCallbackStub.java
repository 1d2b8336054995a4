// Stand-in for Play services' status callback stub (IStatusCallback) under its R8 name b6.ResultCallbackStub
// (nothing in the tree declares it): code 1 carries the Status of a finished call, which goes to onResult.
package b6;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import r6.BinderStub;

public abstract class ResultCallbackStub extends BinderStub {
    public ResultCallbackStub(String descriptor, int kind) {
        super(descriptor, kind);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        Status status = y6.ForceUpdateListener.readParcelable(data, Status.CREATOR);
        onResult(status);
        return true;
    }

    public abstract void onResult(Status status);
}
