// Stand-in for a Zoho SalesIQ chat internal (renamed here app.chat.state.UiUtils; Mobilisten, not
// served): the chat's type faces, dp conversion and network state.
package app.chat.state;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.zoho.salesiqembed.ZohoSalesIQ;

public final class UiUtils {
    public static Typeface defaultTypeface = Typeface.DEFAULT;
    public static Typeface regularTypeface = Typeface.DEFAULT;
    public static Typeface boldTypeface = Typeface.DEFAULT_BOLD;
    public static Typeface typeface = Typeface.DEFAULT;
    public static Typeface mediumTypeface = Typeface.DEFAULT;
    public static Typeface titleTypeface = Typeface.DEFAULT_BOLD;
    /** The id of the chat whose screen is in front, null when none is. */
    public static String openedChatId;
    /** Whether a chat screen is in front. */
    public static boolean isChatOpen;
    /** Whether the chat launcher is enabled (set by the chat set-up). */
    public static boolean isEnabled;

    public static int getScreenHeight() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dp(int dp) {
        return dpToPx(dp);
    }

    /** dp to pixels, as a float (elevations). */
    public static float toPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static boolean isConnected() {
        if (ZohoSalesIQ.application == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) ZohoSalesIQ.application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isConnected();
    }

    public static boolean isOnline() {
        return isConnected();
    }

    /** The chat's preferences, once the chat is set up (null before). */
    public static SharedPreferences getSharedPreferences() {
        return ZohoSalesIQ.application == null ? null
                : ZohoSalesIQ.application.getSharedPreferences("siq_preferences", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences() {
        return getSharedPreferences();
    }

    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** Whether the chat logs its debugging output (off unless a debugging set-up turns it on). */
    public static boolean loggingEnabled;

    /** The chat client's agent string: the Android release and the device. */
    public static String getUserAgent() {
        return "Android " + Build.VERSION.RELEASE + "; " + getDeviceInfo();
    }
}
