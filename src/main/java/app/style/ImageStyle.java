/*
 * A style that holds only a background color; its toString prints the color in single quotes
 * inside ImageStyle(...).
 */
package app.style;

import text.StringBuilderUtils;

public final class ImageStyle extends BaseStyle {
    public ImageStyle(String backgroundColor) {
        super(backgroundColor);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendToString(new StringBuilder("ImageStyle(backgroundColor='"), this.backgroundColor, "')");
    }
}
