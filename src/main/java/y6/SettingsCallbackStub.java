package y6;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import r6.BinderStub;

/**
 * Settings callback used by kind 0. Only code 1 is handled, and it reads a single LocationSettingsResult.
 */
public final class SettingsCallbackStub extends BinderStub {
    public final TaskCompletionSource resultSource;

    public SettingsCallbackStub(TaskCompletionSource resultSource) {
        super("com.google.android.gms.location.internal.ISettingsCallbacks", 4);
        this.resultSource = resultSource;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            return false;
        }
        LocationSettingsResult detailRecord = ForceUpdateListener.readParcelable(parcel, LocationSettingsResult.CREATOR);
        ForceUpdateListener.checkEnd(parcel);
        Status status = detailRecord.getStatus();
        // The task takes the record's status and a LocationSettingsResponse wrapping the whole record
        // as its result.
        TaskUtil.setResultOrApiException(status, new LocationSettingsResponse(detailRecord), this.resultSource);
        return true;
    }
}
