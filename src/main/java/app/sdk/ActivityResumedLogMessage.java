/*
 * Formats a log prefix for an activity callback on demand by joining the stored context's tag with
 * a callback name chosen by the message type.
 */
package app.sdk;

import functions.Function0;

public final class ActivityResumedLogMessage implements Function0 {
    public final int messageType;
    public final ActivityContext activityContext;

    public ActivityResumedLogMessage(ActivityContext activityContext, int messageType) {
        this.messageType = messageType;
        this.activityContext = activityContext;
    }

    @Override
    public final Object invoke() {
        int messageType = this.messageType;
        ActivityContext activityContext = this.activityContext;
        // 0 gives resumed and 1 gives started; any other value gives stopped, and every text ends
        // with " : ".
        switch (messageType) {
            case 0:
                return text.StringBuilderUtils.concat(new StringBuilder(), activityContext.tag, " onActivityResumed() : ");
            case 1:
                return text.StringBuilderUtils.concat(new StringBuilder(), activityContext.tag, " onActivityStarted() : ");
            default:
                return text.StringBuilderUtils.concat(new StringBuilder(), activityContext.tag, " onActivityStopped() : ");
        }
    }
}
