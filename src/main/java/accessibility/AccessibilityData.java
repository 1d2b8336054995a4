/*
 * Immutable holder for one content description whose equality, hash code and text form all come
 * from that single field, so two instances with equal descriptions, or both null, are equal and
 * hash alike.
 */
package accessibility;

import app.clicks2.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityData {
    public final String contentDescription;

    public AccessibilityData(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityData)) {
            return false;
        }
        AccessibilityData accessibilityData = (AccessibilityData) obj;
        // Intrinsics.areEqual treats two nulls as equal, so null descriptions match each other.
        if (!Intrinsics.areEqual(this.contentDescription, accessibilityData.contentDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String description = this.contentDescription;
        // Null hashes to 0 to stay consistent with equals.
        if (description == null) {
            return 0;
        }
        return description.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.appendStringAndChar(new StringBuilder("AccessibilityData(contentDescription="), this.contentDescription, ')');
    }
}
