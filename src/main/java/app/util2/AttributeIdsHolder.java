/*
 * Holds a static one-element array of integer attribute resource ids.
 */
package app.util2;

public abstract class AttributeIdsHolder {

    public static final int[] attributeIds = {
            2130970211
    };
}
