package y6;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import tasks.TaskResultSource;
import r6.BinderStub;
import sp.TaskHelper;

public final class LocationStatusCallbackStub extends BinderStub {
    public final TaskResultSource resultSource;

    public LocationStatusCallbackStub(TaskResultSource resultSource) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback", 4);
        this.resultSource = resultSource;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            return false;
        }
        // Status is read before Location, matching the callback's write order. The task completes
        // with that status and the location as its result.
        Status status = (Status) ForceUpdateListener.readParcelable(parcel, Status.CREATOR);
        Location location = (Location) ForceUpdateListener.readParcelable(parcel, Location.CREATOR);
        ForceUpdateListener.checkEnd(parcel);
        TaskHelper.completeTask(status, location, this.resultSource);
        return true;
    }
}
