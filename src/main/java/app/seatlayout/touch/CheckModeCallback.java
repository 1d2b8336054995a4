package app.seatlayout.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Gesture callback of SeatTouchListener: a single tap up counts as consumed. */
public final class CheckModeCallback extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
