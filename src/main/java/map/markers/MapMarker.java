/*
 * Carries a marker label and its two anchor coordinates across a Parcel. writeToParcel and the
 * Parcel constructor must use the same field order, and the shared CREATOR rebuilds instances.
 */
package map.markers;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelFactory;

public final class MapMarker implements Parcelable {
    public final String label;
    public final float anchorX;
    public final float anchorY;
    public static final Parcelable.Creator<MapMarker> CREATOR = new ParcelFactory(23);

    public MapMarker(String label, float anchorX, float anchorY) {
        super();
        this.label = label;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order is label, anchorX, anchorY; the Parcel constructor reads in the same order, and
        // changing one side alone would mix up the values.
        parcel.writeString(this.label);
        parcel.writeFloat(this.anchorX);
        parcel.writeFloat(this.anchorY);
    }

    public MapMarker(Parcel parcel) {
        this.label = parcel.readString();
        this.anchorX = parcel.readFloat();
        this.anchorY = parcel.readFloat();
    }
}
