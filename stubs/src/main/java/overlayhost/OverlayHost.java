// Stand-in for a vision sample host overlayhost.OverlayHost (not served; nothing in the tree declares it): the camera
// overlay new graphics are drawn on, and the listener told of each newly detected item.
package overlayhost;

import com.google.android.gms.samples.vision.barcodereader.ui.camera.GraphicOverlay;

import java.util.function.Consumer;

import wallet.creators.TrackedPayload;

public final class OverlayHost {
    public final Object overlay;
    private final Consumer<TrackedPayload> listener;

    public OverlayHost(GraphicOverlay overlay, Consumer<TrackedPayload> listener) {
        this.overlay = overlay;
        this.listener = listener;
    }

    /** A newly detected item: the listener hears of it. */
    public void attachPayload(TrackedPayload payload) {
        if (listener != null) {
            listener.accept(payload);
        }
    }
}
