/*
 * Holds one public static array of eight fixed integer values.
 */
package app.chat;

public abstract class ThemeAttrs {
    public static final int[] themeAttrIds = { 2130970096, 2130970097, 2130970098, 2130970099, 2130970100, 2130970134, 2130970171, 2130970172 };
}
