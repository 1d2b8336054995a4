// Stand-in for a Zoho SalesIQ chat internal (app.chat.ui.ChatMessageAdapter; Mobilisten, not served): the
// chat's message list adapter, of which the first-commit LongClickHandler (kind 0) reads only the listener
// that a message's long press goes to.
package app.chat.ui;

import app.chat.listeners.MessageLongClickListener;

public final class ChatMessageAdapter {
    public MessageLongClickListener longClickListener;
}
