/*
 * Pairs a rating style with an icon string for one display state, such as the selected or
 * unselected look used by RatingIcon. equals, hashCode and toString are built from both fields.
 */
package rating;

import ratings.RatingStyle;

import kotlin.jvm.internal.Intrinsics;

public final class RatingIconState {
    public final String icon;
    public final RatingStyle style;

    public RatingIconState(RatingStyle ratingStyle, String str) {
        this.style = ratingStyle;
        this.icon = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingIconState)) {
            return false;
        }
        RatingIconState ratingIconState = (RatingIconState) obj;
        return Intrinsics.areEqual(this.style, ratingIconState.style) && Intrinsics.areEqual(this.icon, ratingIconState.icon);
    }

    @Override
    public final int hashCode() {
        // The result is style.hashCode() * 31 + icon.hashCode(). Both fields are dereferenced, so
        // neither may be null here, although equals tolerates nulls.
        int styleHash = this.style.hashCode();
        return (styleHash * 31) + this.icon.hashCode();
    }

    @Override
    public final String toString() {
        return "RatingIconState(style=" + this.style + ", icon=" + this.icon + ')';
    }
}
