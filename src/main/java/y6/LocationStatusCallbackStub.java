/*
 * Settles one task from an ILocationStatusCallback reply. Transaction 1 carries a Status and then
 * a Location: a successful status makes that Location the task's result, while any other fails it
 * with an ApiException. Other codes return false without touching the task.
 */
package y6;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import r6.BinderStub;

public final class LocationStatusCallbackStub extends BinderStub {
    public final TaskCompletionSource resultSource;

    public LocationStatusCallbackStub(TaskCompletionSource resultSource) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback", 4);
        this.resultSource = resultSource;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            return false;
        }
        // Status must be read before Location, matching their order in the parcel.
        Status status = ForceUpdateListener.readParcelable(parcel, Status.CREATOR);
        Location location = ForceUpdateListener.readParcelable(parcel, Location.CREATOR);
        ForceUpdateListener.checkEnd(parcel);
        TaskUtil.setResultOrApiException(status, location, this.resultSource);
        return true;
    }
}
