// Stand-in for Play services location's client under its R8 name com.google.android.gms.internal.cast.n_2 (kind 2:
// the geofencing client of app.geofence.GeofenceController): an api.ApiClient of parcel.LocationApis.api.
package com.google.android.gms.internal.cast;

import android.content.Context;

import api.ApiClient;
import parcel.LocationApis;

public final class n_2 extends ApiClient {
    public final int kind;

    public n_2(Context context, int kind) {
        super(context, LocationApis.api);
        this.kind = kind;
    }
}
