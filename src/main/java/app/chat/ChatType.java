/*
 * Enumeration with a single constant, CHAT, and no other values.
 */
package app.chat;

public enum ChatType {
    CHAT
}
