/*
 * Holds a fixed two-element int array, set once in a static initializer and exposed through a
 * public static field.
 */
package app.seatlayout.res;

public abstract class SeatStyleIds {
    public static final int[] ids;

    static {
        int[] attrs = {2130968842, 2130970450};
        ids = attrs;
    }
}
