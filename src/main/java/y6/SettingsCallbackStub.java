package y6;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.parcel.DetailRecord;
import app.parcel.ResultAdapter;
import tasks.TaskResultSource;
import r6.BinderStub;
import sp.TaskHelper;

/**
 * Settings callback used by kind 0. Only code 1 is handled, and it reads a single DetailRecord.
 */
public final class SettingsCallbackStub extends BinderStub {
    public final TaskResultSource resultSource;

    public SettingsCallbackStub(TaskResultSource resultSource) {
        super("com.google.android.gms.location.internal.ISettingsCallbacks", 4);
        this.resultSource = resultSource;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            return false;
        }
        DetailRecord detailRecord = (DetailRecord) ForceUpdateListener.readParcelable(parcel, DetailRecord.CREATOR);
        ForceUpdateListener.checkEnd(parcel);
        Status status = detailRecord.status;
        // The task takes the record's status and a kind 2 ResultAdapter wrapping the whole record
        // as its result.
        TaskHelper.completeTask(status, new ResultAdapter(detailRecord, 2), this.resultSource);
        return true;
    }
}
