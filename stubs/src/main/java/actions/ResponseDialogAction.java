// Stand-in for Play services' TaskApiCall builder under its R8 name actions.ResponseDialogAction (its served builder
// keeps these fields private): the remote call to run on the connected client and the call's method key (2424 adds
// geofences, 2425 removes them: app.geofence.GeofenceController). build() gives the call api.ApiClient runs.
package actions;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;

import app.parcel3.ParcelReader;

public final class ResponseDialogAction {
    public RemoteCall<Api.AnyClient, Object> runner;
    public int methodKey;

    public ResponseDialogAction build() {
        ParcelReader.checkArgument("execute parameter required", runner != null);
        return this;
    }
}
