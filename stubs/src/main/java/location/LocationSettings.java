// Stand-in for Play services location's internal request parcel under its R8 name location.LocationSettings
// (R8 name; exists nowhere here): one of the SafeParcelable types that app.parcel2.ParcelCreator reads (kind 19):
// the LocationRequest, the clients it is made for, flags and a time.
package location;

import android.os.Parcelable;
import app.parcel2.ParcelCreator;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.LocationRequest;
import java.util.List;

public final class LocationSettings {
    public static final Parcelable.Creator<LocationSettings> CREATOR = new ParcelCreator(19);
    public final LocationRequest locationRequest;
    public final List<ClientIdentity> clients;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final long time;

    public LocationSettings(LocationRequest locationRequest, List<ClientIdentity> clients, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, long time) {
        this.locationRequest = locationRequest;
        this.clients = clients;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.time = time;
    }
}
