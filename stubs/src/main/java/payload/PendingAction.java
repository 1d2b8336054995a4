// Stand-in for a Play services parcel of one PendingIntent under its R8 name payload.PendingAction
// (R8 name; exists nowhere here): one of the SafeParcelable types that app.parcel2.ParcelCreator reads (kind 28).
package payload;

import android.app.PendingIntent;

public final class PendingAction {
    public final PendingIntent pendingIntent;

    public PendingAction(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
