/*
 * Holds a final reference to a ShowtimeActivity, set once by the constructor.
 */
package app.showtime.listeners;

import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;

public final class ShowtimeHolder {
    public final ShowtimeActivity activity;

    public ShowtimeHolder(ShowtimeActivity activity) {
        this.activity = activity;
    }
}
