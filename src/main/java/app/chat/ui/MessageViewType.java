/*
 * Four kinds of message view: info, left side, right side, typing.
 */
package app.chat.ui;

public enum MessageViewType {
    Info,
    LeftSide,
    RightSide,
    Typing,
}
