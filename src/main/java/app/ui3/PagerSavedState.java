/*
 * Saved state for a pager: the current position and the adapter's own saved Parcelable, stored
 * after the base state. The parcel constructor and writeToParcel read and write the fields in the
 * same order, base state then position then adapter state. Changing either side without the other
 * corrupts restored state.
 */
package app.ui3;

import android.os.Parcel;
import android.os.Parcelable;

import app.clicks2.CommonUtils;

import creators.StateCreator;

import savedstate.SavedStateBase;

public final class PagerSavedState extends SavedStateBase {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new StateCreator(5);
    public int position;
    public Parcelable adapterState;
    public ClassLoader loader;

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // With no class loader given, the adapter state is unparcelled with this class's loader.
        // That same loader is kept in loader for later restoring.
        if (classLoader == null) {
            classLoader = PagerSavedState.class.getClassLoader();
        }
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
        this.loader = classLoader;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FragmentPager.SavedState{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" position=");
        // The text reads "FragmentPager.SavedState{", the identity hash in hex and " position=".
        // appendIntAndString then adds the position and the closing brace.
        return CommonUtils.appendIntAndString(builder, this.position, "}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, flags);
    }

    /**
     * Wraps only the parent state. position starts at 0 and adapterState at null until the owner
     * sets them.
     */
    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
