// Stand-in for an R8-merged MoEngage in-app log line (app.inapp.FetchChatByIdLambda, MoEngage SDK, not served):
// the nudge position app.inapp.ActivityTracker stops preparing.
package app.inapp;

import kotlin.jvm.functions.Function0;
import position.NudgePosition;

public final class FetchChatByIdLambda implements Function0<String> {
    public final NudgePosition position;
    public final int kind;

    public FetchChatByIdLambda(NudgePosition position, int kind) {
        this.position = position;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return "InApp_9.1.0_InAppModuleManager removeProcessingPosition() : position: " + position;
    }
}
