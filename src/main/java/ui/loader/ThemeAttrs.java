/*
 * Holds a fixed array of six theme attribute resource ids in THEME_ATTRS.
 */
package ui.loader;

public abstract class ThemeAttrs {
    public static final int[] THEME_ATTRS = new int[]{
            2130969309,
            2130969313,
            2130969543,
            2130969548,
            2130969573,
            2130969577
    };
}
