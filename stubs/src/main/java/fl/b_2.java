// Stand-in for Zoho SalesIQ's DeviceConfig (Mobilisten, not served; obfuscated fl.b_2): the screen
// size the launcher is placed in.
package fl;

public final class b_2 {
    public static int screenWidth;
    public static int screenHeight;

    public static void v(int width) {
        screenWidth = width;
    }

    public static void w(int height) {
        screenHeight = height;
    }
}
