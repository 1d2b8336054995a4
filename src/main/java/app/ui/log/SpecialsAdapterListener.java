/*
 * Holds the SpecialsActivity passed to it at construction, for use with the specials list adapter.
 */
package app.ui.log;

import com.zentenia.marcus.theatres.specials.SpecialsActivity;

public final class SpecialsAdapterListener {
    public final SpecialsActivity activity;

    public SpecialsAdapterListener(SpecialsActivity specialsActivity) {
        this.activity = specialsActivity;
    }
}
