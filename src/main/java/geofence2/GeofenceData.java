/*
 * Holds a non-null Intent next to the RemoteLog given to BaseData; toString prints the base
 * accountMeta field, cast to RemoteLog, together with the intent.
 */
package geofence2;

import android.content.Intent;

import app.parcel2.RemoteLog;

import model.BaseData;

public final class GeofenceData extends BaseData {
    public final Intent intent;

    public GeofenceData(RemoteLog remoteLog, Intent intent) {
        super(remoteLog);
        // A null intent is rejected.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
        this.intent = intent;
    }

    @Override
    public String toString() {
        return "GeofenceData(accountMeta=" + ((RemoteLog) this.accountMeta) + ", intent=" + this.intent + ')';
    }
}
