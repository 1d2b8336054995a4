/*
 * Turns the first location result into a task result: onLocationResult completes resultSource with
 * the result's last location, then passes client.request a listener key built from this callback
 * under the type GetCurrentLocation, together with a new task source whose outcome nothing here
 * reads.
 */
package y6;

import android.os.RemoteException;

import com.google.android.gms.location.LocationResult;

import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import app.parcel3.ParcelReader;

public final class CurrentLocationListener extends LocationCallback {
    public final TaskCompletionSource resultSource;
    public final ChatScrollListener client;

    public CurrentLocationListener(ChatScrollListener client, TaskCompletionSource resultSource) {
        this.resultSource = resultSource;
        this.client = client;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        // trySetResult returns false instead of throwing when the task is already complete, so a
        // second location result is harmless.
        this.resultSource.trySetResult(locationResult.getLastLocation());
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ChatScrollListener client = this.client;
            ParcelReader.checkNotEmpty("Listener type must not be empty", "GetCurrentLocation");
            client.request(ListenerHolders.createListenerKey(this, "GetCurrentLocation"), false, new TaskCompletionSource());
        } catch (RemoteException e) {
        }
    }
}
