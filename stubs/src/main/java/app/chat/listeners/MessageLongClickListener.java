// Stand-in for a Zoho SalesIQ chat internal (app.chat.listeners.MessageLongClickListener; Mobilisten, not
// served): what a message's long press goes to, the chat screen (ChatFragment), as LongClickHandler casts it.
package app.chat.listeners;

public interface MessageLongClickListener {
}
