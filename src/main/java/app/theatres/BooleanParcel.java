/*
 * Wraps one boolean as a safe-parcel object: writeToParcel opens an object header, writes field 2
 * as an int that is 1 for true and 0 for false, then closes the header with the start position it
 * got back.
 */
package app.theatres;

import android.os.Parcel;
import android.os.Parcelable;

import auth.signin.parcel.SignInParcelCreator;

import chat.utils.ParcelWriter;

import safeparcel.SafeParcelBase;

public final class BooleanParcel extends SafeParcelBase {

    public static final Parcelable.Creator<BooleanParcel> CREATOR = new SignInParcelCreator(17);

    public final boolean enabled;

    public BooleanParcel(boolean z) {
        this.enabled = z;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
