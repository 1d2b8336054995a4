/*
 * Wraps a Status from the location service. FusedLocationProviderCallbackStub reads one through
 * CREATOR from transaction 1 and settles its task from the status field.
 */
package y6;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.Result;
import app.parcel2.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import chat.utils.ParcelWriter;

/**
 * Parcelable holder for a single Status, written as field 1 so callers can read the outcome
 * through Result.
 */
public final class StatusResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<StatusResult> CREATOR = new ParcelCreator(24);

    /**
     * Read directly by FusedLocationProviderCallbackStub as well as through getStatus.
     */
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header value from beginHeader must reach finishHeader once the single status field
        // is written.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.status, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
