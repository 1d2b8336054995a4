package geofence2;

import android.content.Intent;

import app.parcel2.RemoteLog;

import model.BaseData;

public final class GeofenceData extends BaseData {
    public final Intent intent;

    public GeofenceData(RemoteLog remoteLog, Intent intent) {
        // A null intent is rejected before the base class is initialised.
        sp.a_2.l(intent, "intent");
        super(remoteLog);
        this.intent = intent;
    }

    @Override
    public String toString() {
        return "GeofenceData(accountMeta=" + ((RemoteLog) this.accountMeta) + ", intent=" + this.intent + ')';
    }
}
