// Stand-in for Play services' connection info parcel under its R8 name app.parcel2.CancelableDialog
// (R8 name; exists nowhere here): one of the SafeParcelable types that app.parcel2.ParcelCreator reads (kind 2):
// its extras, the service's features, a request id and the telemetry configuration.
package app.parcel2;

import android.os.Bundle;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;

public final class CancelableDialog {
    public Bundle extras;
    public Feature[] features;
    public int requestId;
    public ConnectionTelemetryConfiguration listener;
}
