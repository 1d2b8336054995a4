package app.color;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads a font resource (R.font) for a view's typeface.
 */
public final class FontUtils {

    public static Typeface getFont(int font, Context context) {
        return ResourcesCompat.getFont(context, font);
    }

    public static Typeface loadFont(int font, Context context) {
        return ResourcesCompat.getFont(context, font);
    }
}
