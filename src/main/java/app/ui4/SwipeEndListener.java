/*
 * Runs when a swipe animation ends. Kind 0 completes the swipe on and checks the button; any other
 * kind completes it off and unchecks it. In each branch the specific on or off listener fires
 * before the general swiped listener, and the checked state is set last.
 */
package app.ui4;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zentenia.marcus.theatres.utils.SwipeableButton;

public final class SwipeEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final SwipeableButton button;

    public SwipeEndListener(SwipeableButton swipeableButton, int kind) {
        this.kind = kind;
        this.button = swipeableButton;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        SwipeableButton swipeableButton = this.button;
        switch (i) {
            case 0:
                tp.a_2 onListener;
                // Listeners run after finishSwipeOn but before setChecked(true); a listener that
                // is null is skipped.
                super.onAnimationEnd(animator);
                swipeableButton.finishSwipeOn();
                onListener = swipeableButton.getOnSwipedOnListener();
                if (onListener != null) {
                    onListener.invoke();
                }
                onListener = swipeableButton.getOnSwipedListener();
                if (onListener != null) {
                    onListener.invoke();
                }
                swipeableButton.setChecked(true);
                return;
            default:
                tp.a_2 offListener;
                // Mirror of kind 0, using the off finisher, the off listener and
                // setChecked(false).
                super.onAnimationEnd(animator);
                swipeableButton.finishSwipeOff();
                offListener = swipeableButton.getOnSwipedOffListener();
                if (offListener != null) {
                    offListener.invoke();
                }
                offListener = swipeableButton.getOnSwipedListener();
                if (offListener != null) {
                    offListener.invoke();
                }
                swipeableButton.setChecked(false);
                return;
        }
    }
}
