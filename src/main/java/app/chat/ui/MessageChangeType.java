/*
 * Kinds of message change that ChatDiffCallback payloads can name.
 */
package app.chat.ui;

public enum MessageChangeType {
    StatusChange,
    Progress,
    LastMessageChange,
}
