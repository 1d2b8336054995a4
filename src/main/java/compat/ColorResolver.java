package compat;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** The colour of a colour resource in a context (androidx ContextCompat.getColor). */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int resolveColor(Context context, int id) {
        return getColor(context, id);
    }

    public static int resolve(Context context, int id) {
        return getColor(context, id);
    }
}
