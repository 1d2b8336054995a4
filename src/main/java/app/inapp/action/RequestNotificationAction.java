/*
 * In-app action whose only data beyond its type is a request count, rendered in its toString.
 */
package app.inapp.action;

import text.StringBuilderUtils;

import types.ActionType;

public final class RequestNotificationAction extends InAppAction {
    public final int requestCount;

    public RequestNotificationAction(ActionType actionType) {
        super(actionType);
        // Fixed at -1 here; this constructor offers no way to pass another count.
        this.requestCount = -1;
    }

    @Override // app.inapp.action.InAppAction
    public final String toString() {
        StringBuilder sb = new StringBuilder("RequestNotificationAction(requestCount=");
        return StringBuilderUtils.appendAndBuild(sb, this.requestCount, ')');
    }
}
