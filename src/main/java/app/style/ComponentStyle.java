/*
 * Models button and text styles in one class, told apart by styleKind.
 */
package app.style;

public final class ComponentStyle extends BaseStyle {
    public final int styleKind;
    public final int fontSize;

    public ComponentStyle(String backgroundColor, int fontSize, int styleKind) {
        super(backgroundColor);
        this.styleKind = styleKind;
        // Both branches store fontSize unchanged, so styleKind never alters stored values.
        switch (styleKind) {
            case 1:
                this.fontSize = fontSize;
                break;
            default:
                this.fontSize = fontSize;
                break;
        }
    }

    @Override
    public final String toString() {
        int kind = this.styleKind;
        int size = this.fontSize;
        String color = this.backgroundColor;
        // Kind 0 prints as a button and any other value as text. For example, ("#fff", 12, 0)
        // gives "ButtonStyle(fontSize=12, backgroundColor=#fff)", while kind 1 gives
        // "TextStyle(backgroundColor='#fff', fontSize=12)".
        switch (kind) {
            case 0:
                return "ButtonStyle(fontSize=" + size + ", backgroundColor=" + color + ")";
            default:
                return "TextStyle(backgroundColor='" + color + "', fontSize=" + size + ")";
        }
    }
}
