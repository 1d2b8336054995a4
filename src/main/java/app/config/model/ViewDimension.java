/*
 * A mutable width and height pair with value equality. equals compares width first and then
 * height, and hashCode combines the two in the same order, so equal instances hash alike.
 */
package app.config.model;

import text.StringBuilderUtils;

public final class ViewDimension {
    public int height;
    public int width;

    /**
     * Takes width first, even though height is the field declared first.
     */
    public ViewDimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewDimension)) {
            return false;
        }
        ViewDimension viewDimension = (ViewDimension) obj;
        if (width != viewDimension.width) {
            return false;
        }
        return height == viewDimension.height;
    }

    public final int hashCode() {
        // Example: width 2 and height 5 hash to 67, and so do width 1 and height 36, so unequal
        // sizes can share a hash.
        return (width * 31) + height;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ViewDimension(width=");
        sb.append(width);
        sb.append(", height=");
        return StringBuilderUtils.r(sb, height, ')');
    }
}
