/*
 * Update listener that passes the button and the firing animator to one static SwipeableButton
 * method chosen by kind: 0 position, 1 width, 2 alpha.
 */
package app.ui4;

import android.animation.ValueAnimator;

import com.zentenia.marcus.theatres.utils.SwipeableButton;

public final class SwipeAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final SwipeableButton button;

    public SwipeAnimatorUpdater(SwipeableButton swipeableButton, int kind) {
        this.kind = kind;
        this.button = swipeableButton;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        SwipeableButton swipeableButton = this.button;
        switch (i) {
            case 0:
                SwipeableButton.animatePosition(swipeableButton, valueAnimator);
                return;
            case 1:
                SwipeableButton.animateWidth(swipeableButton, valueAnimator);
                return;
            case 2:
                SwipeableButton.animateAlpha(swipeableButton, valueAnimator);
                return;
            // Kind 3 and every value outside 0 to 2 animate color, so any kind still runs one of
            // the four handlers.
            default:
                SwipeableButton.animateColor(swipeableButton, valueAnimator);
                return;
        }
    }
}
