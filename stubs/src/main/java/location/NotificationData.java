// Stand-in for Play services location's geofence removal parcel under its R8 name location.NotificationData
// (R8 name; exists nowhere here): one of the SafeParcelable types that app.parcel2.ParcelCreator reads (kind 22):
// request ids, the PendingIntent and a tag.
package location;

import android.app.PendingIntent;
import java.util.List;

public final class NotificationData {
    public final List<String> requestIds;
    public final PendingIntent pendingIntent;
    public final String tag;

    public NotificationData(List<String> requestIds, PendingIntent pendingIntent, String tag) {
        this.requestIds = requestIds;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }
}
