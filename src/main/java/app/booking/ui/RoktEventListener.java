/*
 * Implements Rokt.RoktCallback with empty bodies, so load, unload and loading-indicator events
 * from the SDK cause no action here.
 */
package app.booking.ui;

import com.raltetia.roktsdk.Rokt;

public final class RoktEventListener
implements Rokt.RoktCallback {
    @Override
    public final void onLoad() {
    }

    @Override
    public final void onShouldHideLoadingIndicator() {
    }

    @Override
    public final void onShouldShowLoadingIndicator() {
    }

    @Override
    public final void onUnload(Rokt.UnloadReasons unloadReasons) {
    }
}
