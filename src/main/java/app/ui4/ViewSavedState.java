/*
 * Holds a view's progress, pivot, orientation and scale values while the view's state is saved and
 * restored.
 */
package app.ui4;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import parcel.ParcelFactory;

public final class ViewSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new ParcelFactory(21);
    public float progress;
    public float pivotX;
    public float pivotY;
    public int orientation;
    public float scaleX;
    public float scaleY;

    /**
     * Writes the superclass state first, then the six fields in a fixed order: progress, pivotX,
     * pivotY, orientation, scaleX, scaleY. Whatever reads the parcel back must use that same
     * order.
     */
    @Override // android.view.View.BaseSavedState, android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(this.progress);
        out.writeFloat(this.pivotX);
        out.writeFloat(this.pivotY);
        out.writeInt(this.orientation);
        out.writeFloat(this.scaleX);
        out.writeFloat(this.scaleY);
    }

    public ViewSavedState(Parcel source) {
        super(source);
    }

    public ViewSavedState(Parcelable viewState) {
        super(viewState);
    }
}
