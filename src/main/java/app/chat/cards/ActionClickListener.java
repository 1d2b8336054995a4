/*
 * Click handler for a phone-input card that passes the bound message to the chat screen's bot card
 * image opener.
 */
package app.chat.cards;

import android.view.View;

import app.chat.listeners.CardActionListener;
import app.chat.model.Message2;
import app.chat.ui.ChatFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final PhoneInputCardHolder holder;
    public final Message2 message;

    public ActionClickListener(PhoneInputCardHolder phoneInputCardHolder, Message2 message) {
        holder = phoneInputCardHolder;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        // The holder's action handler must be a ChatFragment, or the cast below throws.
        CardActionListener callBack = holder.actionHandler;
        ((ChatFragment) callBack).openBotCardImage(message);
    }
}
