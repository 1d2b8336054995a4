/*
 * Holds the background color shared by the style subclasses, set once at construction.
 */
package app.style;

public abstract class BaseStyle {
    public final String backgroundColor;

    public BaseStyle(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
