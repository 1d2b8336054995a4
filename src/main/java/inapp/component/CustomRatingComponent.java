/*
 * In-app component for a custom rating control that keeps a map of rating icons beside its style.
 * It has no content or accessibility data, so it passes null for both to the superclass.
 */
package inapp.component;

import java.util.HashMap;
import java.util.Map;

import styles.InAppStyle;

public final class CustomRatingComponent extends InAppComponent {
    public final Map ratingIcons;

    public CustomRatingComponent(InAppStyle inAppStyle, HashMap ratingIcons) {
        super(null, inAppStyle, null);
        this.ratingIcons = ratingIcons;
    }

    @Override
    public final String toString() {
        return "CustomRatingComponent{style=" + super.toString() + ",ratingIcons=" + this.ratingIcons + '}';
    }
}
