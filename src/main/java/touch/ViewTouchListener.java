package touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres;

import filter.DateFilterFragment;

/**
 * Touch on the food theatres' search field (mode 1): the cursor, hidden when the screen opens,
 * shows once the field is touched, and the touch goes on to the field. Touch on the date filter's
 * date field (mode 2): the fragment's date picker opens and the touch is consumed.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final Object activity;
    public final int mode;

    public ViewTouchListener(Object activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mode == 1 && event.getAction() == MotionEvent.ACTION_DOWN) {
            ((FnbTheatres) activity).etSearchTheatre.setCursorVisible(true);
        }
        if (mode == 2 && event.getAction() == MotionEvent.ACTION_DOWN) {
            ((DateFilterFragment) activity).dpd.show();
            return true;
        }
        return false;
    }
}
