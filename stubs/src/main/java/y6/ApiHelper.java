// Stand-in for Play services location's request to remove geofences under its R8 name y6.ApiHelper (an internal
// parcelable of play-services-location): the request ids to remove, or the PendingIntent whose geofences go, and a
// tag; y6.TaskCallbackAdapter kind 4 writes it to the location service.
package y6;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ApiHelper implements Parcelable {
    public final List<String> requestIds;
    public final PendingIntent pendingIntent;
    public final String tag;

    public ApiHelper(List<String> requestIds, PendingIntent pendingIntent, String tag) {
        this.requestIds = requestIds;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(requestIds);
        parcel.writeParcelable(pendingIntent, flags);
        parcel.writeString(tag);
    }

    public static final Creator<ApiHelper> CREATOR = new Creator<ApiHelper>() {
        @Override
        public ApiHelper createFromParcel(Parcel parcel) {
            ArrayList<String> requestIds = parcel.createStringArrayList();
            PendingIntent pendingIntent = parcel.readParcelable(PendingIntent.class.getClassLoader());
            return new ApiHelper(requestIds, pendingIntent, parcel.readString());
        }

        @Override
        public ApiHelper[] newArray(int size) {
            return new ApiHelper[size];
        }
    };
}
