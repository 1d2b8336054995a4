package app.fnb;

import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres;

/**
 * Holds one FnbTheatres reference, fixed at construction.
 */
public final class FnbTheatresHolder {
    public final FnbTheatres theatres;

    public FnbTheatresHolder(FnbTheatres theatres) {
        this.theatres = theatres;
    }
}
