// Stand-in for Play services' connection result parcel under its R8 name api.ErrorInfo (exists nowhere here; the served
// ConnectionResult's four-value constructor is not public): one of the SafeParcelable types that
// app.parcel2.ParcelCreator reads (kind 5): version, status code, resolution and message.
package api;

import android.app.PendingIntent;

public final class ErrorInfo {
    public final int version;
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ErrorInfo(int version, int statusCode, PendingIntent resolution, String message) {
        this.version = version;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }
}
