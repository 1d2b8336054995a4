/*
 * Wraps one int as a safe-parcel object: writeToParcel opens an object header, writes the value as
 * field 2 right after its field header, then closes the header with the start position it got
 * back.
 */
package app.theatres;

import android.os.Parcel;
import android.os.Parcelable;

import auth.signin.parcel.SignInParcelCreator;

import chat.utils.ParcelWriter;

import safeparcel.SafeParcelBase;

public final class IntParcel extends SafeParcelBase {
    public static final Parcelable.Creator<IntParcel> CREATOR = new SignInParcelCreator(18);

    public final int value;

    public IntParcel(int i) {
        this.value = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
