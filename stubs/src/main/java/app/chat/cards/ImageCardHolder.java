// Stand-in for a Zoho SalesIQ chat internal (app.chat.cards.ImageCardHolder; Mobilisten, not served): the
// image widget card whose image click ClickDispatchListener (kind 9) hands to the chat screen; it holds that
// screen as its listener.
package app.chat.cards;

import app.chat.listeners.CardActionListener;

public final class ImageCardHolder {
    public CardActionListener listener;
}
