// Stand-in for a Zoho SalesIQ chat internal (app.chat.cards.RecentBookingListener; Mobilisten, not served):
// a card whose image click ClickDispatchListener (kind 13) hands to the chat screen; it holds that screen as
// its listener.
package app.chat.cards;

import app.chat.listeners.CardActionListener;

public final class RecentBookingListener {
    public CardActionListener listener;
}
