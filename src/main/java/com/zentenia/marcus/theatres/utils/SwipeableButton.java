package com.zentenia.marcus.theatres.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The swipe-to-confirm button of the payment layout (activity_payment_screen__vista, SwipeApply).
 * Its callers bind it by type and reset it (VisibilityRunnable case 26); its swipe animations
 * (app.ui4 SwipeAnimatorDispatcher, SwipeAnimatorUpdater, SwipeEndListener, SwipeButtonViewGetter)
 * are not in the build, so the swiped state is the view's selected state.
 */
public class SwipeableButton extends RelativeLayout {
    public static final int DEFAULT_VALUE = 0;

    public SwipeableButton(Context context) {
        super(context);
    }

    public SwipeableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A tap confirms the button as a full swipe does. */
    public static void handleClick(SwipeableButton button) {
        button.setSelected(true);
    }

    /** Puts the button back to its starting, not swiped state. */
    public void reset() {
        setSelected(false);
    }
}
