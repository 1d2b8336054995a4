/*
 * Reacts to a LiveData value according to the id given at construction: ids 0 and 1 ignore it, id
 * 4 posts a DelayedRunnable(21) to the main looper after 3000 ms, and every other id treats the
 * value as an RTomatoResp and reads its status.
 */
package app.booking.dialogs;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.api.ApiModels.showtimerottentomato.RTomatoResp;

import chat.utils.DelayedRunnable;

public final class ApiResultObserver implements Observer<Object> {
    public final int id;

    public ApiResultObserver(int id) {
        this.id = id;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                // cancel-booking results need no handling here
                return;
            case 1:
                return;
            case 4:
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(21), 3000L);
                return;
            default:
                // The cast sits outside the try, so only an exception from getSTATUS is caught and
                // printed.
                RTomatoResp rTomatoResp = (RTomatoResp) obj;
                try {
                    rTomatoResp.getSTATUS();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
