// Stand-in for a Zoho SalesIQ chat internal (renamed here app.chat.listeners.CardFactory; Mobilisten, not
// served): what builds a chat card's answer for the chat screen; the card holders keep it as their
// layoutHelper.
package app.chat.listeners;

public interface CardFactory {
}
