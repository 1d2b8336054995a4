/*
 * In-app action carrying an action type plus a map of custom key-value pairs; its toString prints
 * only the map, not the type.
 */
package app.inapp.action;

import types.ActionType;

import java.util.HashMap;
import java.util.Map;

public final class CustomAction extends InAppAction {
    public final Map keyValuePairs;

    public CustomAction(ActionType actionType, HashMap map) {
        super(actionType);
        // Keeps the caller's map reference as given; a null map is accepted.
        this.keyValuePairs = map;
    }

    @Override // app.inapp.action.InAppAction
    public final String toString() {
        return "CustomAction(keyValuePairs=" + this.keyValuePairs + ")";
    }
}
