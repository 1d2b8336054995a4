// Stand-in for a Zoho SalesIQ chat internal (renamed here app.chat.listeners.CardActionListener;
// Mobilisten, not served): what a chat card reports its actions to (the chat screen).
package app.chat.listeners;

public interface CardActionListener {
}
