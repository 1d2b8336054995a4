// Stand-in for an R8-merged MoEngage in-app log line (app.messages.GeofenceController, MoEngage SDK, not served;
// app.geofence.GeofenceController is another class): the lines of the HTML in-app engine's container and back key.
package app.messages;

import kotlin.jvm.functions.Function0;

public final class GeofenceController implements Function0<String> {
    public final Object engine;
    public final int kind;

    public GeofenceController(Object engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        String tag = "InApp_9.1.0_HtmlInAppViewEngine ";
        switch (kind) {
            case 0:
                return tag + "createLayout() : content posted, setting the back key handling";
            case 1:
                return tag + "handleBackPress() : back pressed, dismissing the in-app";
            default:
                return tag + "handleBackPress() : the back press could not be handled";
        }
    }
}
