package core.navigation;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import action.ActionTarget;
import action.ActionType;

/**
 * Only navigationType passes through Intrinsics.checkNotNullParameter. The other arguments are stored exactly as given,
 * and null is accepted for them.
 */
public final class NavigationAction {
    public final String value;
    public final ActionType actionType;
    public final Map kvPair;
    public final ActionTarget navigationType;

    public NavigationAction(ActionType actionType, String value, ActionTarget navigationType, Map kvPair) {
        Intrinsics.checkNotNullParameter(navigationType, "navigationType");
        this.actionType = actionType;
        this.value = value;
        this.navigationType = navigationType;
        this.kvPair = kvPair;
    }

    public final String toString() {
        return "NavigationAction(actionType=" + this.actionType + ", value='" + this.value + "', navigationType=" + this.navigationType + ", kvPair=" + this.kvPair + ')';
    }
}
