/*
 * In-app action that pairs a navigation type with a target URL and optional extra key-value pairs,
 * and prints all three in toString.
 */
package app.inapp.action;

import types.ActionType;
import types.NavigationType;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationAction extends InAppAction {
    public final NavigationType navigationType;

    public final String navigationUrl;

    public final Map keyValuePairs;

    public NavigationAction(ActionType actionType, NavigationType navigationType, String str, HashMap map) {
        super(actionType);
        // Type and URL are rejected when null, but the map is not checked and may be null.
        Intrinsics.checkNotNullParameter(navigationType, "navigationType");
        Intrinsics.checkNotNullParameter(str, "navigationUrl");
        this.navigationType = navigationType;
        this.navigationUrl = str;
        this.keyValuePairs = map;
    }

    @Override // app.inapp.action.InAppAction
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavigationAction(navigationType=");
        sb.append(this.navigationType);
        // The URL is wrapped in single quotes, so an empty URL shows as '' rather than vanishing
        // from the text.
        sb.append(", navigationUrl='");
        sb.append(this.navigationUrl);
        sb.append("', keyValuePairs=");
        sb.append(this.keyValuePairs);
        sb.append(')');
        return sb.toString();
    }
}
