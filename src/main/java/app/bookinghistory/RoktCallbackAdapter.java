/*
 * Implements the SDK's loading callbacks with empty bodies, so load, hide, show and unload events
 * are all ignored apart from a null check on the unload reason.
 */
package app.bookinghistory;

import kotlin.jvm.internal.Intrinsics;

import com.raltetia.roktsdk.Rokt;

public final class RoktCallbackAdapter implements Rokt.RoktCallback {
    @Override
    public void onLoad() {
    }
    @Override
    public void onShouldHideLoadingIndicator() {
    }
    @Override
    public void onShouldShowLoadingIndicator() {
    }
    @Override
    public void onUnload(Rokt.UnloadReasons unloadReasons) {
        Intrinsics.checkNotNullParameter(unloadReasons, "reason");
    }
}
