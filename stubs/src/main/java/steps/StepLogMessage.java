// Stand-in for an R8-merged MoEngage in-app log line (steps.StepLogMessage, MoEngage SDK, not served): the lines
// app.inapp.ActivityTracker logs with an activity's name.
package steps;

import kotlin.jvm.functions.Function0;

public final class StepLogMessage implements Function0<String> {
    public final String activityName;
    public final int kind;

    public StepLogMessage(String activityName, int kind) {
        this.activityName = activityName;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        if (kind == 1) {
            return "InApp_9.1.0_InAppModuleManager clearActivityData() : clearing the records of " + activityName;
        }
        return "InApp_9.1.0_InAppModuleManager getActivityName() : current activity " + activityName;
    }
}
