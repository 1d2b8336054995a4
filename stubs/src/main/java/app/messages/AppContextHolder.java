// Stand-in for an R8-merged MoEngage in-app log line (app.messages.AppContextHolder, MoEngage SDK, not served;
// the app.sdk.core and app.serialization.json classes of that name are others): the gravity the HTML nudge takes.
package app.messages;

import kotlin.jvm.functions.Function0;

public final class AppContextHolder implements Function0<String> {
    public final int gravity;
    public final int kind;

    public AppContextHolder(int gravity, int kind) {
        this.gravity = gravity;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return "InApp_9.1.0_HtmlNudgeViewEngine createLayout() : gravity: " + gravity;
    }
}
