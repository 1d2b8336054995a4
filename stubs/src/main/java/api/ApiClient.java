// Stand-in for Play services' GoogleApi under its R8 name api.ApiClient: the app's connection to Google Play services,
// a device that can't be had here. It runs a built TaskApiCall (actions.ResponseDialogAction) on a client of its
// API's service and gives the call's task, which the service completes through the call's callback
// (app.geofence.GeofenceController: the location service stand-in api.LocationServiceDevice).
package api;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import actions.ResponseDialogAction;

public class ApiClient {
    public final Context context;
    public final ApiDescriptor api;

    public ApiClient(Context context, ApiDescriptor api) {
        this.context = context;
        this.api = api;
    }

    /** type 0 reads, 1 writes; both run at once on the caller's thread. A call that throws fails its task. */
    public final Task execute(int type, ResponseDialogAction call) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        try {
            call.runner.accept(api.buildClient(), source);
        } catch (Exception e) {
            source.trySetException(e);
        }
        return source.getTask();
    }
}
