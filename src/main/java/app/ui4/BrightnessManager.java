/*
 * Keeps the system screen-brightness setting under app control. requestBrightnessAccess records
 * the current level in savedBrightness and reports through a stored Boolean callback;
 * changeBrightness writes a new level when the app may write system settings; resetBrightness
 * writes the saved level back. onRequestPermissionsResult reports to that same stored callback, so
 * requestBrightnessAccess must run first for a result to reach anyone. All state is static and
 * shared by every caller, and canPrompt allows the explanation dialog once per process. Each
 * method rethrows any failure unchanged through sneakyThrow.
 */
package app.ui4;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import dialogs.DialogBuilder;
import callbacks.CallbackDispatcher;

public final class BrightnessManager {

    /**
     * Level that resetBrightness restores. It starts at 40 and is overwritten with the live
     * setting whenever that reading is not exactly 200.
     */
    public static int savedBrightness;
    /**
     * Cleared after the first dialog, so later calls without write access report false instead of
     * asking again.
     */
    public static boolean canPrompt;
    /**
     * Last callback given to requestBrightnessAccess; permission results are delivered to it as
     * well.
     */
    public static Function1 onResult;
    public static final BrightnessManager instance = new BrightnessManager();

    static {
        savedBrightness = 40;
        canPrompt = true;
    }

    public static void changeBrightness(int brightness, Context context) {
        try {
            // Without write permission nothing is written. getInt throws
            // Settings.SettingNotFoundException for a missing setting, and that passes on through
            // sneakyThrow.
            if (Settings.System.canWrite(context)) {
                Log.d("BrightnessManager", "changeBrightness() called with: currentBrightness = " + Settings.System.getInt(context.getContentResolver(), "screen_brightness"));
                Settings.System.putInt(context.getContentResolver(), "screen_brightness", brightness);
                Log.d("BrightnessManager", "changeBrightness()2 called with: currentBrightness = " + Settings.System.getInt(context.getContentResolver(), "screen_brightness"));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void requestBrightnessAccess(Context context, CallbackDispatcher callbackDispatcher) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            // Stored before any branch so that a later onRequestPermissionsResult answers the same
            // caller.
            onResult = callbackDispatcher;
            if (Settings.System.canWrite(context)) {
                // A current value of exactly 200 is not saved, so savedBrightness keeps its
                // previous value, for example 40 on first use.
                if (Settings.System.getInt(context.getContentResolver(), "screen_brightness") != 200) {
                    savedBrightness = Settings.System.getInt(context.getContentResolver(), "screen_brightness");
                }
                callbackDispatcher.invoke(Boolean.TRUE);
            } else if (canPrompt) {
                canPrompt = false;
                // The dialog's outcome is left to its handler, and setCancelable(false) keeps the
                // back key from closing it.
                DialogBuilder.build(context, "The QR code is difficult to scan in low light.", "Would you like to increase the brightness?", new ContextDialogHandler(context, 1)).show().setCancelable(false);
            } else {
                Function1 cardListener = onResult;
                if (cardListener != null) {
                    cardListener.invoke(Boolean.FALSE);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void onRequestPermissionsResult(Context context, int requestCode, int[] grantResults) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            // Any other request code, or a null result array, reports false.
            if (requestCode == 123 && grantResults != null) {
                Log.d("BrightnessManager", "onRequestPermissionsResult() called with: currentBrightness " + requestCode + "----- " + (grantResults.length > 0 ? grantResults[0] : ""));
                boolean z = true;
                // z stays true only for a non-empty array whose first entry is 0
                // (PackageManager.PERMISSION_GRANTED). For example, {} or {-1} give false.
                if (!(!(grantResults.length == 0)) || grantResults[0] != 0) {
                    z = false;
                }
                // The callback fires only when writing is allowed and the level is not 200;
                // otherwise this path reports nothing.
                if (Settings.System.canWrite(context) && Settings.System.getInt(context.getContentResolver(), "screen_brightness") != 200) {
                    savedBrightness = Settings.System.getInt(context.getContentResolver(), "screen_brightness");
                    Function1 cardListener = onResult;
                    if (cardListener != null) {
                        cardListener.invoke(Boolean.valueOf(z));
                    }
                    Log.d("BrightnessManager", "onRequestPermissionsResult() called with: currentBrightness " + z);
                }
            } else {
                Function1 cardListener2 = onResult;
                if (cardListener2 != null) {
                    cardListener2.invoke(Boolean.FALSE);
                }
            }
            Log.d("BrightnessManager", "onRequestPermissionsResult() called with: currentBrightness false");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void resetBrightness(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Log.d("BrightnessManager", "resetBrightness() called with: currentBrightness = " + savedBrightness);
            // If write access has since been lost, changeBrightness leaves the setting as it is.
            changeBrightness(savedBrightness, context);
            Log.d("BrightnessManager", "resetBrightness()2 called with: currentBrightness = " + Settings.System.getInt(context.getContentResolver(), "screen_brightness"));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the original throwable escapes
        // unwrapped. The declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
