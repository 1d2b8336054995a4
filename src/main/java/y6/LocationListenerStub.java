/*
 * On onError, posts a kind 9 TaskCallbackAdapter through the holder's ListenerHolder;
 * notifyListener's default branch then calls release on this stub's holder.
 */
package y6;

import app.parcel.LocationListenerBase;

public final class LocationListenerStub extends LocationListenerBase {
    public final ListenerHolder holder;

    public LocationListenerStub(TaskCallbackAdapter taskCallbackAdapter) {
        super("com.google.android.gms.location.ILocationListener", 4);
        this.holder = taskCallbackAdapter;
    }

    @Override
    public final void onError() {
        this.holder.getHolder().notifyListener(new TaskCallbackAdapter(this, 9));
    }
}
