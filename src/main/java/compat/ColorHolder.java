/*
 * Static forwards to androidx ContextCompat for resolving a colour resource and checking a
 * permission, plus a shared lock object.
 */
package compat;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** Colour and permission look-ups of a context (androidx ContextCompat), with the shared lock. */
public final class ColorHolder {
    public static final Object lock = new Object();
    /**
     * The same object as lock, so synchronizing on either uses one monitor.
     */
    public static final Object value = lock;

    private ColorHolder() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
