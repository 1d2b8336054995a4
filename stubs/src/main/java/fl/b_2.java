// Stand-in for Zoho SalesIQ's DeviceConfig (Mobilisten, not served; obfuscated fl.b_2): the screen
// size the launcher is placed in, and whether the device is online (u).
package fl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class b_2 {
    public static boolean u() {
        Context context = u3.j_2.f;
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int screenWidth;
    public static int screenHeight;

    public static void v(int width) {
        screenWidth = width;
    }

    public static void w(int height) {
        screenHeight = height;
    }
}
