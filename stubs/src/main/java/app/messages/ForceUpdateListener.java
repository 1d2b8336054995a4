// Stand-in for an R8-merged MoEngage in-app log line (app.messages.ForceUpdateListener, MoEngage SDK, not served;
// app.ui.callbacks.ForceUpdateListener is another class): the HTML nudge engine's container and margin steps.
package app.messages;

import kotlin.jvm.functions.Function0;

public final class ForceUpdateListener implements Function0<String> {
    public final Object engine;
    public final int kind;

    public ForceUpdateListener(Object engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        String tag = "InApp_9.1.0_HtmlNudgeViewEngine ";
        switch (kind) {
            case 0:
                return tag + "createLayout() : creating the nudge container";
            case 1:
                return tag + "createLayout() : setting the container's margins";
            case 2:
                return tag + "createLayout() : the container's margins could not be set";
            default:
                return tag + "calculateMargins() : adding the system bars to the margins";
        }
    }
}
