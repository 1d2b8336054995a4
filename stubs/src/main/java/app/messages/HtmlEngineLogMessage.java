// Stand-in for an R8-merged MoEngage in-app log line (app.messages.HtmlEngineLogMessage, MoEngage SDK, not served):
// the HTML in-app engine's window insets steps.
package app.messages;

import kotlin.jvm.functions.Function0;

public final class HtmlEngineLogMessage implements Function0<String> {
    public final Object engine;
    public final int kind;

    public HtmlEngineLogMessage(Object engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        String tag = "InApp_9.1.0_HtmlInAppViewEngine createLayout() : ";
        switch (kind) {
            case 0:
                return tag + "checking the window insets";
            case 1:
                return tag + "portrait, no window insets listener";
            case 2:
                return tag + "the window insets listener could not be set";
            default:
                return tag + "no activity in front, no window insets listener";
        }
    }
}
