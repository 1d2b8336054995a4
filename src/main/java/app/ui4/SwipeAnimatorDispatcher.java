/*
 * Update listener that forwards each frame to one of eight static SwipeableButton animation
 * methods. It passes the button, a second animator captured at construction, and the animator that
 * fired. Kind selects the method from on/off pairs for position, width, alpha and color.
 */
package app.ui4;

import android.animation.ValueAnimator;

import com.zentenia.marcus.theatres.utils.SwipeableButton;

public final class SwipeAnimatorDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ValueAnimator capturedAnimator;
    public final SwipeableButton button;

    public SwipeAnimatorDispatcher(SwipeableButton swipeableButton, ValueAnimator valueAnimator, int kind) {
        this.kind = kind;
        this.button = swipeableButton;
        this.capturedAnimator = valueAnimator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        ValueAnimator otherAnimator = this.capturedAnimator;
        SwipeableButton swipeableButton = this.button;
        // For kinds 0 to 6, even values pick the "on" variant and odd values the "off" one; for
        // example, kind 3 calls animateOffWidth.
        switch (i) {
            case 0:
                SwipeableButton.animateOnPosition(swipeableButton, otherAnimator, valueAnimator);
                return;
            case 1:
                SwipeableButton.animateOffPosition(swipeableButton, otherAnimator, valueAnimator);
                return;
            case 2:
                SwipeableButton.animateOnWidth(swipeableButton, otherAnimator, valueAnimator);
                return;
            case 3:
                SwipeableButton.animateOffWidth(swipeableButton, otherAnimator, valueAnimator);
                return;
            case 4:
                SwipeableButton.animateOnAlpha(swipeableButton, otherAnimator, valueAnimator);
                return;
            case 5:
                SwipeableButton.animateOffAlpha(swipeableButton, otherAnimator, valueAnimator);
                return;
            case 6:
                SwipeableButton.animateOnColor(swipeableButton, otherAnimator, valueAnimator);
                return;
            // Kind 7 and any value outside 0 to 6 end here, so an out-of-range kind animates the
            // off color without any error.
            default:
                SwipeableButton.animateOffColor(swipeableButton, otherAnimator, valueAnimator);
                return;
        }
    }
}
