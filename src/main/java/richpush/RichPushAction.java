/*
 * Holds an action's title, id and JSON action data. toString writes them as JSON-shaped text,
 * placing the title and id between quotes without escaping and the action object through its own
 * toString.
 */
package richpush;

import org.json.JSONObject;

public final class RichPushAction {
    public final String actionId;
    public final JSONObject actions;
    public final String title;

    public RichPushAction(String title, String actionId, JSONObject actions) {
        this.title = title;
        this.actionId = actionId;
        this.actions = actions;
    }

    @Override
    public final String toString() {
        return "{\n\"title\": \"" + this.title + "\" ,\n \"actionId\": \"" + this.actionId + "\" ,\n \"action\": " + this.actions + ",\n}";
    }
}
