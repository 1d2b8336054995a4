/*
 * Keeps a single OurTheatres reference in a final field set at construction.
 */
package app.showtime;

import com.zentenia.marcus.theatres.theatres.OurTheatres;

public final class TheatresHolder {
    public final OurTheatres theatres;

    public TheatresHolder(OurTheatres theatres) {
        this.theatres = theatres;
    }
}
