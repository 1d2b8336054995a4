/*
 * Single constant Trigger, matched to the JSON string trigger.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;

public enum TriggerKind {
    @SerializedName("trigger")
    Trigger;

    TriggerKind() {
    }
}
