/*
 * Base for in-app actions, holding the non-null action type that each subclass passes up.
 */
package app.inapp.action;

import types.ActionType;

import kotlin.jvm.internal.Intrinsics;

public abstract class InAppAction {
    public final ActionType actionType;

    public InAppAction(ActionType actionType) {
        // Fails fast on a null type, so no subclass instance ever stores one.
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        this.actionType = actionType;
    }

    public String toString() {
        return "Action(actionType=" + this.actionType + ")";
    }
}
