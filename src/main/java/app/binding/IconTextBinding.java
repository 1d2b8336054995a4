/*
 * Pairs an image view with a text view; ItemHeaderBinding nests one of these as its header.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

public final class IconTextBinding {
    public final ImageView icon;
    public final TextView text;

    public IconTextBinding(ImageView icon, TextView text) {
        this.icon = icon;
        this.text = text;
    }
}
