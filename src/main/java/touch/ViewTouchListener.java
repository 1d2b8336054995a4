package touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres;

/**
 * Touch on the food theatres' search field (mode 1): the cursor, hidden when the screen opens,
 * shows once the field is touched. The touch itself goes on to the field.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final FnbTheatres activity;
    public final int mode;

    public ViewTouchListener(FnbTheatres activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mode == 1 && event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.etSearchTheatre.setCursorVisible(true);
        }
        return false;
    }
}
