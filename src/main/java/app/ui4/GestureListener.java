package app.ui4;

import com.zentenia.marcus.theatres.utils.StepRangeSeekBar;

/**
 * Receives drag deltas, a swipe result as a StepRangeSeekBar, and cancellation.
 */
public interface GestureListener {
    void onMove(float dx, float dy);

    void onSwipe(StepRangeSeekBar state);

    void onCancel();
}
