/*
 * Keeps one reference to a PreviousBookingActivity, set once in the constructor and final
 * afterward.
 */
package app.fnb;

import com.zentenia.marcus.theatres.foodandbeverage.PreviousBookingActivity;

public final class PreviousBookingHolder {
    public final PreviousBookingActivity activity;

    public PreviousBookingHolder(PreviousBookingActivity previousBookingActivity) {
        this.activity = previousBookingActivity;
    }
}
