/*
 * Exposes a one-element int array under the AppBaseTheme name for shared static access.
 */
package cards.ui;

public abstract class CardsAttrs {
    public static final int[] AppBaseTheme = {2130969309};
}
