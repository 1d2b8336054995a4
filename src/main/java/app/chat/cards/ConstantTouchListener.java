/*
 * Touch listener whose mode fixes whether touches pass through or are consumed.
 */
package app.chat.cards;

import android.view.MotionEvent;
import android.view.View;

public final class ConstantTouchListener implements View.OnTouchListener {
    public final int mode;

    public ConstantTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Mode 0 returns false so the view handles the touch; any other mode returns true,
        // consuming it.
        switch (mode) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
