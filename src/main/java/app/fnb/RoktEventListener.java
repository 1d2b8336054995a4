/*
 * Implements Rokt.RoktCallback with empty bodies for all four callbacks, so load, unload and
 * loading-indicator events are received and ignored.
 */
package app.fnb;

import com.raltetia.roktsdk.Rokt;

public final class RoktEventListener implements Rokt.RoktCallback {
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
