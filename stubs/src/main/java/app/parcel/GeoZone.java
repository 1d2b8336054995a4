// Stand-in for Play services location's geofencing request under its R8 name app.parcel.GeoZone (not on the
// build's path; the first-commit app.parcel.MultiTypeParcelCreator, left out, names it): the geofences to add,
// the transitions that trigger at once on adding (5: enter and dwell) and a tag (app.geofence.GeofenceController);
// parcelled to the location service (api.LocationServiceDevice).
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import y6.TagRecord;

public final class GeoZone implements Parcelable {
    public final int initialTrigger;
    public final String tag;
    public final List geofences;

    public GeoZone(int initialTrigger, String tag, List geofences) {
        this.initialTrigger = initialTrigger;
        this.tag = tag;
        this.geofences = geofences;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(initialTrigger);
        parcel.writeString(tag);
        parcel.writeTypedList((List<TagRecord>) geofences);
    }

    public static final Creator<GeoZone> CREATOR = new Creator<GeoZone>() {
        @Override
        public GeoZone createFromParcel(Parcel parcel) {
            return new GeoZone(parcel.readInt(), parcel.readString(), parcel.createTypedArrayList(TagRecord.CREATOR));
        }

        @Override
        public GeoZone[] newArray(int size) {
            return new GeoZone[size];
        }
    };
}
