/*
 * Holds one rating option: its int value, a description, the look of its selected and unselected
 * states, and optional accessibility data. equals, hashCode and toString are all built from these
 * five fields.
 */
package rating;

import app.clicks2.CommonUtils;

import accessibility.AccessibilityData;

import kotlin.jvm.internal.Intrinsics;

public final class RatingIcon {

    public final AccessibilityData accessibilityData;
    public final String description;

    public final RatingIconState selectedState;
    public final int value;

    public final RatingIconState unselectedState;

    public RatingIcon(int value, String description, RatingIconState selectedState, RatingIconState unselectedState, AccessibilityData accessibilityData) {
        this.value = value;
        this.description = description;
        this.selectedState = selectedState;
        this.unselectedState = unselectedState;
        this.accessibilityData = accessibilityData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingIcon)) {
            return false;
        }
        RatingIcon ratingIcon = (RatingIcon) obj;
        // The cheap int comparison runs first, and the object fields are compared only when the
        // values match.
        if (this.value != ratingIcon.value) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // argument, so equality follows each field type's own equals.
        return Intrinsics.areEqual(this.description, ratingIcon.description) && Intrinsics.areEqual(this.selectedState, ratingIcon.selectedState) && Intrinsics.areEqual(this.unselectedState, ratingIcon.unselectedState) && Intrinsics.areEqual(this.accessibilityData, ratingIcon.accessibilityData);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in constructor order, and the running total is multiplied by 31
        // before each later field's hash is added.
        int i2 = this.value * 31;
        int descriptionHash = CommonUtils.addHashCode(this.description, i2, 31);
        // Both states are dereferenced directly, so a null state makes hashCode throw
        // NullPointerException even though equals accepts it.
        int i3 = (this.selectedState.hashCode() + descriptionHash) * 31;
        int i4 = (this.unselectedState.hashCode() + i3) * 31;
        AccessibilityData accessibilityData = this.accessibilityData;
        // Null accessibility data adds 0 instead of throwing.
        return i4 + (accessibilityData == null ? 0 : accessibilityData.hashCode());
    }

    @Override
    public final String toString() {
        return "RatingIcon(value=" + this.value + ", description=" + this.description + ", selectedState=" + this.selectedState + ", unselectedState=" + this.unselectedState + ", accessibilityData=" + this.accessibilityData + ')';
    }
}
