package app.ui4;

/**
 * Receives drag deltas, a swipe result as a ZoomState, and cancellation.
 */
public interface GestureListener {
    void onMove(float dx, float dy);

    void onSwipe(ZoomState state);

    void onCancel();
}
