package app.chat.model;

/**
 * Single-constant enum whose one annotated name is "trigger".
 */
public enum TriggerKind {
    @fb.b_2("trigger")
    Trigger;

    TriggerKind() {
    }
}
