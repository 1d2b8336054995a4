/*
 * On onSuccess, posts a kind 7 TaskCallbackAdapter through the holder's Play services
 * ListenerHolder; delivering it calls release on this stub's own holder.
 */
package y6;

import app.parcel.LocationEventBase;

public final class LocationCallbackStub extends LocationEventBase {
    public final ListenerHolder holder;

    public LocationCallbackStub(ListenerHolder holder) {
        super("com.google.android.gms.location.ILocationCallback", 4);
        this.holder = holder;
    }

    @Override
    public final void onSuccess() {
        this.holder.getHolder().notifyListener(new TaskCallbackAdapter(this, 7));
    }
}
