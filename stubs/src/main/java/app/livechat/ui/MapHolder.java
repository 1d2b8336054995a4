// Stand-in for a Zoho SalesIQ chat internal (app.livechat.ui.MapHolder; Mobilisten, not served): the listener of
// the chat's location-share map that y6.TaskCallbackAdapter kind 8 hands the device's last location to.
package app.livechat.ui;

public class MapHolder {
    public final MapState state = new MapState();
}
