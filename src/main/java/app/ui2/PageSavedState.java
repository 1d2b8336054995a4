/*
 * Saved view state that stores one page position. writeToParcel appends it after the superclass
 * state, so it must be read back in that order.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import android.support.v4.media.a_2;

public final class PageSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<PageSavedState> CREATOR = new a_2(18);
    public int position;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
    }

    public PageSavedState(Parcel parcel) {
        super(parcel);
    }

    public PageSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
