/*
 * Settles one task from the reply on the IGeofencerCallbacks interface. Transactions 1, 2 and 3
 * each read a status code and then a payload that is only read to move past it: a string array, or
 * for code 3 a PendingIntent. The task is then completed with a Status built from that code. Other
 * codes return false and leave the task alone.
 */
package y6;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import r6.BinderStub;

public final class GeofencerCallbackStub extends BinderStub {
    public final TaskCompletionSource resultSource;

    public GeofencerCallbackStub(TaskCompletionSource resultSource) {
        super("com.google.android.gms.location.internal.IGeofencerCallbacks", 4);
        this.resultSource = resultSource;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        // Codes other than 0 and 1000-1005 are reported as 13
        int fallbackCode = 13;
        boolean handled = true;
        TaskCompletionSource resultSource = this.resultSource;
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    // An unknown code leaves handled false, so onTransact reports it as not
                    // processed.
                    handled = false;
                } else {
                    int statusCode = parcel.readInt();
                    PendingIntent intent = ForceUpdateListener.readParcelable(parcel, PendingIntent.CREATOR);
                    ForceUpdateListener.checkEnd(parcel);
                    // For example 1003 gives a failed task carrying 1003 and 7 gives one carrying
                    // 13, while 0 alone counts as success and completes the task with null.
                    TaskUtil.setResultOrApiException(new Status(statusCode == 0 || statusCode >= 1000 && statusCode < 1006 ? statusCode : fallbackCode, null,
                            null), null, resultSource);
                }
            } else {
                int statusCode = parcel.readInt();
                // The returned ids are discarded; this call only advances the parcel.
                parcel.createStringArray();
                ForceUpdateListener.checkEnd(parcel);
                TaskUtil.setResultOrApiException(new Status(statusCode == 0 || statusCode >= 1000 && statusCode < 1006 ? statusCode : fallbackCode, null, null),
                        null, resultSource);
            }
        } else {
            int statusCode = parcel.readInt();
            parcel.createStringArray();
            ForceUpdateListener.checkEnd(parcel);
            TaskUtil.setResultOrApiException(new Status(statusCode == 0 || statusCode >= 1000 && statusCode < 1006 ? statusCode : fallbackCode, null, null),
                    null, resultSource);
        }
        return handled;
    }
}
