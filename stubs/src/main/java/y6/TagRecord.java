// Stand-in for Play services location's parcelable geofence under its R8 name y6.TagRecord (not on the build's
// path; nothing in the tree declares it): the geofence that app.geofence.GeofenceController.buildGeofences makes
// from a campaign once its values are checked: request id, transitions, place, radius, expiry (elapsed-realtime
// time, -1 for none), responsiveness and loitering delay. It is parcelled to the location service and back in a
// geofencing event (api.LocationServiceDevice, androidx.activity.result.i_2).
package y6;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.GeofenceEntry;

public final class TagRecord implements GeofenceEntry, Parcelable {
    public final String requestId;
    public final int transitionTypes;
    public final short type;
    public final double latitude;
    public final double longitude;
    public final float radius;
    public final long expirationTime;
    public final int responsiveness;
    public final int loiteringDelay;

    public TagRecord(String requestId, int transitionTypes, short type, double latitude, double longitude, float radius,
                     long expirationTime, int responsiveness, int loiteringDelay) {
        this.requestId = requestId;
        this.transitionTypes = transitionTypes;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.expirationTime = expirationTime;
        this.responsiveness = responsiveness;
        this.loiteringDelay = loiteringDelay;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(requestId);
        parcel.writeInt(transitionTypes);
        parcel.writeInt(type);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeFloat(radius);
        parcel.writeLong(expirationTime);
        parcel.writeInt(responsiveness);
        parcel.writeInt(loiteringDelay);
    }

    public static final Creator<TagRecord> CREATOR = new Creator<TagRecord>() {
        @Override
        public TagRecord createFromParcel(Parcel parcel) {
            return new TagRecord(parcel.readString(), parcel.readInt(), (short) parcel.readInt(), parcel.readDouble(),
                    parcel.readDouble(), parcel.readFloat(), parcel.readLong(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public TagRecord[] newArray(int size) {
            return new TagRecord[size];
        }
    };

    @Override
    public String toString() {
        return "Geofence[CIRCLE id:" + requestId + " transitions:" + transitionTypes + " " + latitude + ", " + longitude
                + " " + radius + "m, resp=" + responsiveness + "s, dwell=" + loiteringDelay + "ms, @" + expirationTime + "]";
    }
}
